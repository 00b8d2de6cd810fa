/*
 * Wraps one PoiInfo as tag 0. readFrom reads it with the shared cache_stPoiInfo and true as the
 * last argument, and writeTo writes the field under the same tag.
 */
package ZENRILOR;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class GetPoiByFakeIdRsp
  extends JceStruct
{
  public static PoiInfo cache_stPoiInfo = new PoiInfo();
  private static final long serialVersionUID = 0L;
  public PoiInfo stPoiInfo = null;
  
  public GetPoiByFakeIdRsp() {}
  
  public GetPoiByFakeIdRsp(PoiInfo stPoiInfo)
  {
    this.stPoiInfo = stPoiInfo;
  }
  
  @Override
  public void readFrom(c_2 inputStream)
  {
    this.stPoiInfo = ((PoiInfo)inputStream.g(cache_stPoiInfo, 0, true));
  }
  
  @Override
  public void writeTo(d_2 outputStream)
  {
    outputStream.k(this.stPoiInfo, 0);
  }
}
