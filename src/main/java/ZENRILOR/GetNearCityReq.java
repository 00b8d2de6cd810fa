/*
 * Carries a GPS position as tag 0 and a language code as tag 1, and reads and writes them in the
 * same tag order.
 */
package ZENRILOR;

import com.qq.taf.jce.JceStruct;
import pelvinix.GPS;

import o7.c_2;
import o7.d_2;

public class GetNearCityReq
  extends JceStruct
{
  public static GPS cache_stGps = new GPS();
  private static final long serialVersionUID = 0L;
  public int iLanguage = 0;
  public GPS stGps = null;
  
  public GetNearCityReq() {}
  
  public GetNearCityReq(GPS stGps)
  {
    this.stGps = stGps;
  }
  
  public GetNearCityReq(GPS stGps, int iLanguage)
  {
    this.stGps = stGps;
    this.iLanguage = iLanguage;
  }
  
  @Override
  public void readFrom(c_2 inputStream)
  {
    this.stGps = ((GPS)inputStream.g(cache_stGps, 0, true));
    // Unlike the tag 0 read, this read passes false as its last argument, and it passes the
    // current iLanguage, 0 unless set, as its first.
    this.iLanguage = inputStream.e(this.iLanguage, 1, false);
  }
  
  @Override
  public void writeTo(d_2 outputStream)
  {
    outputStream.k(this.stGps, 0);
    outputStream.i(this.iLanguage, 1);
  }
}
