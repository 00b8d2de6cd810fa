/*
 * Carries a list of POI id strings as tag 0, and reads and writes the list under that same tag.
 */
package ZENRILOR;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class GetPoiInfoByPoiidReq
  extends JceStruct
{
  public static ArrayList<String> cache_vPoiIdList = new ArrayList();
  private static final long serialVersionUID = 0L;
  public ArrayList<String> vPoiIdList = null;
  
  /**
   * The single empty string in the cache list is a sample that marks the elements as String for
   * the tag 0 read. It is not one of the requested ids.
   */
  static
  {
    cache_vPoiIdList.add("");
  }
  
  public GetPoiInfoByPoiidReq() {}
  
  public GetPoiInfoByPoiidReq(ArrayList<String> vPoiIdList)
  {
    this.vPoiIdList = vPoiIdList;
  }
  
  @Override
  public void readFrom(c_2 inputStream)
  {
    this.vPoiIdList = ((ArrayList)inputStream.h(cache_vPoiIdList, 0, true));
  }
  
  @Override
  public void writeTo(d_2 outputStream)
  {
    outputStream.n(this.vPoiIdList, 0);
  }
}
