/*
 * Carries a Long-to-Long map at position 0, with the same shape as GetUserPkStatusRsp: a shared
 * sample map for reading and a null check before writing.
 */
package welvelin;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import o7.c_2;
import o7.d_2;

public final class RegistShadowAccountRsp
  extends JceStruct
{
  public static Map<Long, Long> cache_mapAccountInfo;
  public Map<Long, Long> mapAccountInfo;
  
  /**
   * The sample holds a single 0L to 0L entry and is built once when the class loads; the instance
   * field starts null.
   */
  static
  {
    Long zero = Long.valueOf(0L);
    HashMap map = new HashMap();
    cache_mapAccountInfo = map;
    map.put(zero, zero);
  }
  
  public RegistShadowAccountRsp()
  {
    this.mapAccountInfo = null;
  }
  
  public RegistShadowAccountRsp(Map<Long, Long> mapAccountInfo)
  {
    this.mapAccountInfo = mapAccountInfo;
  }
  
  @Override
  public void readFrom(c_2 input)
  {
    this.mapAccountInfo = ((Map)input.h(cache_mapAccountInfo, 0, false));
  }
  
  @Override
  public void writeTo(d_2 output)
  {
    Map map = this.mapAccountInfo;
    if (map != null) {
      output.o(map, 0);
    }
  }
}
