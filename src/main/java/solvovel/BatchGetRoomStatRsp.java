/*
 * Response mapping Long keys to RoomStat, carried under number 0. readFrom replaces the map, and
 * writeTo skips it when it is null.
 */
package solvovel;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import o7.c_2;
import o7.d_2;

import welrivik.RoomStat;

public final class BatchGetRoomStatRsp extends JceStruct {

    /**
     * 房间状态信息
     */
    public Map<Long, RoomStat> mapRoomStat = null;
    public static Map<Long, RoomStat> cache_mapRoomStat = new HashMap<>();

    static {
        // Seeds the shared cache map with one entry: key 0L mapped to a blank RoomStat.
        Long key = 0l;
        cache_mapRoomStat.put(key, new RoomStat());
    }

    public BatchGetRoomStatRsp() {}

    public BatchGetRoomStatRsp(Map<Long, RoomStat> mapRoomStat) {
        this.mapRoomStat = mapRoomStat;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        mapRoomStat = (Map<Long, RoomStat>) jceInputStream.h(cache_mapRoomStat, 0, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        if (null != this.mapRoomStat) {
            jceOutputStream.o(this.mapRoomStat, 0);
        }
    }
}
