/*
 * Carries one string map as field 0; readFrom passes true along with the shared sample map, and
 * writeTo writes mapData without checking for null.
 */
package dravitia;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import o7.c_2;
import o7.d_2;

public class QzaReportReq
  extends JceStruct
{
  private static final long serialVersionUID = 0L;
  public static Map<String, String> cache_mapData = new HashMap();
  /**
   * Null after the default constructor; only the one-argument constructor or readFrom sets it.
   */
  public Map<String, String> mapData = null;
  
  static
  {
    cache_mapData.put("", "");
  }
  
  public QzaReportReq() {}
  
  public QzaReportReq(Map<String, String> mapData)
  {
    this.mapData = mapData;
  }
  
  @Override
  public void readFrom(c_2 input)
  {
    this.mapData = ((Map)input.h(cache_mapData, 0, true));
  }
  
  @Override
  public void writeTo(d_2 output)
  {
    output.o(this.mapData, 0);
  }
}
