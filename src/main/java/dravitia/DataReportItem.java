/*
 * Wraps a single string map in field 0 of a JceStruct; readFrom replaces mData and writeTo emits
 * it only when it is not null.
 */
package dravitia;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import o7.c_2;
import o7.d_2;

public class DataReportItem
  extends JceStruct
{
  private static final long serialVersionUID = 0L;
  /**
   * Static sample map shared across instances, filled with one empty-string pair by the static
   * block and handed to the read call.
   */
  public static Map<String, String> cache_mData = new HashMap();
  public Map<String, String> mData = null;
  
  static
  {
    cache_mData.put("", "");
  }
  
  public DataReportItem() {}
  
  public DataReportItem(Map<String, String> mData)
  {
    this.mData = mData;
  }
  
  @Override
  public void readFrom(c_2 input)
  {
    this.mData = ((Map)input.h(cache_mData, 0, false));
  }
  
  @Override
  public void writeTo(d_2 output)
  {
    Map map = this.mData;
    // Skipping null means a default instance writes no field.
    if (map != null) {
      output.o(map, 0);
    }
  }
}
