/*
 * Pairs an int type at field 0 with a list of string maps at field 1. Both are read with true and
 * written with no null check, and the static list holding one single-entry map is the sample
 * passed when reading field 1.
 */
package dravitia;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import o7.c_2;
import o7.d_2;

public class ReportItem
  extends JceStruct
{
  private static final long serialVersionUID = 0L;
  /**
   * Not used by readFrom, which passes the instance's iType instead.
   */
  public static int cache_iType = 0;
  public static ArrayList<Map<String, String>> cache_vecData = new ArrayList();
  public int iType = 0;
  public ArrayList<Map<String, String>> vecData = null;
  
  static
  {
    HashMap map = new HashMap();
    map.put("", "");
    cache_vecData.add(map);
  }
  
  public ReportItem() {}
  
  public ReportItem(int iType)
  {
    // Leaves vecData null, which writeTo then passes to the write call unchecked.
    this.iType = iType;
  }
  
  public ReportItem(int iType, ArrayList<Map<String, String>> vecData)
  {
    this.iType = iType;
    this.vecData = vecData;
  }
  
  @Override
  public void readFrom(c_2 input)
  {
    // Fields are read and written in tag order, 0 then 1.
    this.iType = input.e(this.iType, 0, true);
    this.vecData = ((ArrayList)input.h(cache_vecData, 1, true));
  }
  
  @Override
  public void writeTo(d_2 output)
  {
    output.i(this.iType, 0);
    output.n(this.vecData, 1);
  }
}
