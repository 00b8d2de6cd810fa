/*
 * Wraps a single GPS position as tag 0. readFrom reads it with the shared cache_stGps and true as
 * the last argument, and writeTo writes it under the same tag.
 */
package ZENRILOR;

import com.qq.taf.jce.JceStruct;
import pelvinix.GPS;

import o7.c_2;
import o7.d_2;

public class GetNearSchoolReq
  extends JceStruct
{
  public static GPS cache_stGps = new GPS();
  private static final long serialVersionUID = 0L;
  public GPS stGps = null;
  
  public GetNearSchoolReq() {}
  
  public GetNearSchoolReq(GPS stGps)
  {
    this.stGps = stGps;
  }
  
  @Override
  public void readFrom(c_2 inputStream)
  {
    this.stGps = ((GPS)inputStream.g(cache_stGps, 0, true));
  }
  
  @Override
  public void writeTo(d_2 outputStream)
  {
    outputStream.k(this.stGps, 0);
  }
}
