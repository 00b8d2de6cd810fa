/*
 * Carries a map from Long keys to RoomInfo values at position 0. It is read through a shared
 * sample map and written only when the field is not null.
 */
package welvelin;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import o7.c_2;
import o7.d_2;

import dorlevel.RoomInfo;

public final class QueryRoomInfoRsp
  extends JceStruct
{
  public static Map<Long, RoomInfo> cache_mapLiveInfo;
  public Map<Long, RoomInfo> mapLiveInfo;
  
  /**
   * The sample map pairs key 0L with a default-constructed RoomInfo. It is created once when the
   * class loads and shared by every instance.
   */
  static
  {
    Long zero = Long.valueOf(0L);
    RoomInfo roomInfo = new RoomInfo();
    HashMap map = new HashMap();
    cache_mapLiveInfo = map;
    map.put(zero, roomInfo);
  }
  
  public QueryRoomInfoRsp()
  {
    this.mapLiveInfo = null;
  }
  
  public QueryRoomInfoRsp(Map<Long, RoomInfo> mapLiveInfo)
  {
    this.mapLiveInfo = mapLiveInfo;
  }
  
  @Override
  public void readFrom(c_2 input)
  {
    this.mapLiveInfo = ((Map)input.h(cache_mapLiveInfo, 0, false));
  }
  
  @Override
  public void writeTo(d_2 output)
  {
    Map map = this.mapLiveInfo;
    if (map != null) {
      output.o(map, 0);
    }
  }
}
