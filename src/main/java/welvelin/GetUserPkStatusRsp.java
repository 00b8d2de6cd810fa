/*
 * Carries one Long-to-Long map at position 0. It is read through a shared sample map and written
 * only when the field is not null.
 */
package welvelin;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import o7.c_2;
import o7.d_2;

public final class GetUserPkStatusRsp
  extends JceStruct
{
  public static Map<Long, Long> cache_mapStatusInfo;
  public Map<Long, Long> mapStatusInfo;
  
  /**
   * The sample map holds a single 0L to 0L entry and is passed to every readFrom call. The default
   * constructor leaves mapStatusInfo null until a read or an assignment sets it.
   */
  static
  {
    Long zero = Long.valueOf(0L);
    HashMap map = new HashMap();
    cache_mapStatusInfo = map;
    map.put(zero, zero);
  }
  
  public GetUserPkStatusRsp()
  {
    this.mapStatusInfo = null;
  }
  
  public GetUserPkStatusRsp(Map<Long, Long> mapStatusInfo)
  {
    this.mapStatusInfo = mapStatusInfo;
  }
  
  @Override
  public void readFrom(c_2 input)
  {
    this.mapStatusInfo = ((Map)input.h(cache_mapStatusInfo, 0, false));
  }
  
  @Override
  public void writeTo(d_2 output)
  {
    Map map = this.mapStatusInfo;
    if (map != null) {
      output.o(map, 0);
    }
  }
}
