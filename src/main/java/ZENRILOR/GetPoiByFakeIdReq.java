/*
 * Carries a POI fake id as tag 0 and a client IP as tag 1. writeTo leaves tag 1 out when the IP is
 * null.
 */
package ZENRILOR;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class GetPoiByFakeIdReq
  extends JceStruct
{
  private static final long serialVersionUID = 0L;
  public String strClientIp = "";
  public String strPoiFakeid = "";
  
  public GetPoiByFakeIdReq() {}
  
  public GetPoiByFakeIdReq(String strPoiFakeid)
  {
    this.strPoiFakeid = strPoiFakeid;
  }
  
  public GetPoiByFakeIdReq(String strPoiFakeid, String strClientIp)
  {
    this.strPoiFakeid = strPoiFakeid;
    this.strClientIp = strClientIp;
  }
  
  @Override
  public void readFrom(c_2 inputStream)
  {
    this.strPoiFakeid = inputStream.y(0, true);
    this.strClientIp = inputStream.y(1, false);
  }
  
  @Override
  public void writeTo(d_2 outputStream)
  {
    outputStream.m(this.strPoiFakeid, 0);
    // strPoiFakeid at tag 0 is written with no null check, but a null strClientIp means tag 1
    // never reaches the output.
    String clientIp = this.strClientIp;
    if (clientIp != null) {
      outputStream.m(clientIp, 1);
    }
  }
}
