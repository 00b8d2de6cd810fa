/*
 * Holds the list of nearby cities as tag 0, and uses that tag in both readFrom and writeTo.
 */
package ZENRILOR;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class GetNearCityRsp
  extends JceStruct
{
  public static ArrayList<NearCity> cache_vCityList = new ArrayList();
  private static final long serialVersionUID = 0L;
  public ArrayList<NearCity> vCityList = null;
  
  /**
   * Puts one NearCity into the shared cache list, so the tag 0 list read gets a sample element of
   * the right type even though erasure drops the generic type.
   */
  static
  {
    cache_vCityList.add(new NearCity());
  }
  
  public GetNearCityRsp() {}
  
  public GetNearCityRsp(ArrayList<NearCity> vCityList)
  {
    this.vCityList = vCityList;
  }
  
  @Override
  public void readFrom(c_2 inputStream)
  {
    this.vCityList = ((ArrayList)inputStream.h(cache_vCityList, 0, true));
  }
  
  @Override
  public void writeTo(d_2 outputStream)
  {
    outputStream.n(this.vCityList, 0);
  }
}
