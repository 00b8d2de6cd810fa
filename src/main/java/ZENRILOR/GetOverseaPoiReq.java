/*
 * Holds a POI search request made of a GPS position (tag 0), a result limit (tag 1), a distance
 * (tag 2) and a page number (tag 3). readFrom and writeTo both handle the fields in that tag
 * order.
 */
package ZENRILOR;

import com.qq.taf.jce.JceStruct;
import pelvinix.GPS;

import o7.c_2;
import o7.d_2;

public class GetOverseaPoiReq
  extends JceStruct
{
  public static GPS cache_stGps = new GPS();
  private static final long serialVersionUID = 0L;
  /**
   * The defaults are distance 300.0, page 1 and limit 10, and a constructor with fewer arguments
   * keeps them. For example, new GetOverseaPoiReq(gps, 20) writes limit 20, distance 300.0 and
   * page 1.
   */
  public double distance = 300.0D;
  public int iPage = 1;
  public int limit = 10;
  public GPS stGps = null;
  
  public GetOverseaPoiReq() {}
  
  public GetOverseaPoiReq(GPS stGps)
  {
    this.stGps = stGps;
  }
  
  public GetOverseaPoiReq(GPS stGps, int limit)
  {
    this.stGps = stGps;
    this.limit = limit;
  }
  
  public GetOverseaPoiReq(GPS stGps, int limit, double distance)
  {
    this.stGps = stGps;
    this.limit = limit;
    this.distance = distance;
  }
  
  public GetOverseaPoiReq(GPS stGps, int limit, double distance, int iPage)
  {
    this.stGps = stGps;
    this.limit = limit;
    this.distance = distance;
    this.iPage = iPage;
  }
  
  /**
   * Only tags 0 and 1 pass true as the last argument. distance, the only double, goes through c
   * here and g in writeTo instead of e and i, and each primitive read gets the field's current
   * value first.
   */
  @Override
  public void readFrom(c_2 inputStream)
  {
    this.stGps = ((GPS)inputStream.g(cache_stGps, 0, true));
    this.limit = inputStream.e(this.limit, 1, true);
    this.distance = inputStream.c(this.distance, 2, false);
    this.iPage = inputStream.e(this.iPage, 3, false);
  }
  
  @Override
  public void writeTo(d_2 outputStream)
  {
    outputStream.k(this.stGps, 0);
    outputStream.i(this.limit, 1);
    outputStream.g(this.distance, 2);
    outputStream.i(this.iPage, 3);
  }
}
