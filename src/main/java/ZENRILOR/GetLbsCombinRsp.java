/*
 * Holds the combined location reply: a GPS position, geographic info, a POI reply and weather,
 * carried as tags 0 to 3 in both readFrom and writeTo. Each nested struct is read with its shared
 * static cache_ object as the first argument and true as the last.
 */
package ZENRILOR;

import com.qq.taf.jce.JceStruct;
import pelvinix.GPS;

import o7.c_2;
import o7.d_2;

public class GetLbsCombinRsp
  extends JceStruct
{
  /**
   * All four cache objects are created once, when the class loads, and every instance's readFrom
   * reuses them.
   */
  public static GPS cache_stGps = new GPS();
  public static GeoInfo cache_stGeoInfo = new GeoInfo();
  public static GetPoiInfoRsp cache_stPoiInfo = new GetPoiInfoRsp();
  public static WeatherInfo cache_stWeather = new WeatherInfo();
  private static final long serialVersionUID = 0L;
  public GPS stGps = null;
  public GeoInfo stGeoInfo = null;
  public GetPoiInfoRsp stPoiInfo = null;
  public WeatherInfo stWeather = null;
  
  public GetLbsCombinRsp() {}
  
  public GetLbsCombinRsp(GPS stGps)
  {
    this.stGps = stGps;
  }
  
  public GetLbsCombinRsp(GPS stGps, GeoInfo stGeoInfo)
  {
    this.stGps = stGps;
    this.stGeoInfo = stGeoInfo;
  }
  
  public GetLbsCombinRsp(GPS stGps, GeoInfo stGeoInfo, GetPoiInfoRsp stPoiInfo)
  {
    this.stGps = stGps;
    this.stGeoInfo = stGeoInfo;
    this.stPoiInfo = stPoiInfo;
  }
  
  /**
   * Fills all four fields. The shorter constructors leave the later fields null, and writeTo still
   * passes those nulls to the stream.
   */
  public GetLbsCombinRsp(GPS stGps, GeoInfo stGeoInfo, GetPoiInfoRsp stPoiInfo, WeatherInfo stWeather)
  {
    this.stGps = stGps;
    this.stGeoInfo = stGeoInfo;
    this.stPoiInfo = stPoiInfo;
    this.stWeather = stWeather;
  }
  
  @Override
  public void readFrom(c_2 inputStream)
  {
    this.stGps = ((GPS)inputStream.g(cache_stGps, 0, true));
    this.stGeoInfo = ((GeoInfo)inputStream.g(cache_stGeoInfo, 1, true));
    this.stPoiInfo = ((GetPoiInfoRsp)inputStream.g(cache_stPoiInfo, 2, true));
    this.stWeather = ((WeatherInfo)inputStream.g(cache_stWeather, 3, true));
  }
  
  @Override
  public void writeTo(d_2 outputStream)
  {
    outputStream.k(this.stGps, 0);
    outputStream.k(this.stGeoInfo, 1);
    outputStream.k(this.stPoiInfo, 2);
    outputStream.k(this.stWeather, 3);
  }
}
