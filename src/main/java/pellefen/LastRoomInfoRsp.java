/*
 * Holds a map from Long keys to RoomInfo under number 0, read into mapRoomInfo and written back
 * only when non-null.
 */
package pellefen;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import o7.c_2;
import o7.d_2;

import dorlevel.RoomInfo;

public final class LastRoomInfoRsp
  extends JceStruct
{
  public static Map<Long, RoomInfo> cache_mapRoomInfo = new HashMap();
  public Map<Long, RoomInfo> mapRoomInfo = null;
  
  /**
   * Adds one entry, key 0 with a default RoomInfo, to the sample map created by the field
   * initializer, which runs first.
   */
  static
  {
    Long anchorId = Long.valueOf(0L);
    RoomInfo roomInfo = new RoomInfo();
    cache_mapRoomInfo.put(anchorId, roomInfo);
  }
  
  public LastRoomInfoRsp() {}
  
  public LastRoomInfoRsp(Map<Long, RoomInfo> mapRoomInfo)
  {
    this.mapRoomInfo = mapRoomInfo;
  }
  
  @Override
  public void readFrom(c_2 input)
  {
    this.mapRoomInfo = ((Map)input.h(cache_mapRoomInfo, 0, false));
  }
  
  @Override
  public void writeTo(d_2 output)
  {
    if (this.mapRoomInfo != null) {
      output.o(this.mapRoomInfo, 0);
    }
  }
}
