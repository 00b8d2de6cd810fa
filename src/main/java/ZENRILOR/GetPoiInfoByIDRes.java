/*
 * Holds a list of PoiInfo results as tag 0, and readFrom and writeTo both use that tag.
 */
package ZENRILOR;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class GetPoiInfoByIDRes
  extends JceStruct
{
  public static ArrayList<PoiInfo> cache_vPoiList = new ArrayList();
  private static final long serialVersionUID = 0L;
  public ArrayList<PoiInfo> vPoiList = null;
  
  /**
   * Seeds the shared cache list with one PoiInfo, so the tag 0 list read has an element of the
   * right type to work from at run time.
   */
  static
  {
    cache_vPoiList.add(new PoiInfo());
  }
  
  public GetPoiInfoByIDRes() {}
  
  public GetPoiInfoByIDRes(ArrayList<PoiInfo> vPoiList)
  {
    this.vPoiList = vPoiList;
  }
  
  @Override
  public void readFrom(c_2 inputStream)
  {
    this.vPoiList = ((ArrayList)inputStream.h(cache_vPoiList, 0, true));
  }
  
  @Override
  public void writeTo(d_2 outputStream)
  {
    outputStream.n(this.vPoiList, 0);
  }
}
