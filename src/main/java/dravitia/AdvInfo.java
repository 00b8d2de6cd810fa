/*
 * Carries one optional string-to-string map as field 0 of a JceStruct; readFrom replaces mapExtend
 * and writeTo emits it only when it is set.
 */
package dravitia;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import o7.c_2;
import o7.d_2;

public class AdvInfo
  extends JceStruct
{
  private static final long serialVersionUID = 0L;
  /**
   * Public static sample map shared by every instance, seeded once with a single empty-string pair
   * and passed to the read call in readFrom.
   */
  public static Map<String, String> cache_mapExtend = new HashMap();
  public Map<String, String> mapExtend = null;
  
  static
  {
    cache_mapExtend.put("", "");
  }
  
  public AdvInfo() {}
  
  public AdvInfo(Map<String, String> mapExtend)
  {
    this.mapExtend = mapExtend;
  }
  
  @Override
  public void readFrom(c_2 input)
  {
    this.mapExtend = ((Map)input.h(cache_mapExtend, 0, false));
  }
  
  @Override
  public void writeTo(d_2 output)
  {
    Map map = this.mapExtend;
    // A null map is skipped, so a default-constructed instance writes nothing.
    if (map != null) {
      output.o(map, 0);
    }
  }
}
