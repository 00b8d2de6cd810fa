/*
 * Wraps a single map from long keys to RightStat values as JCE tag 0. readFrom replaces the map,
 * passing in the static cache map that is seeded with one RightStat under key 0. writeTo emits
 * nothing when the map is null.
 */
package dalronix;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import o7.c_2;
import o7.d_2;

public class RoomRightInfo extends JceStruct {
    private static final long serialVersionUID = 0L;
    public static Map<Long, RightStat> cache_mapMask2Stat;
    public Map<Long, RightStat> mapMask2Stat;

    public RoomRightInfo() {
        this.mapMask2Stat = null;
    }


    public RoomRightInfo(Map<Long, RightStat> map) {
        this.mapMask2Stat = map;
    }


    @Override
    public void readFrom(c_2 jceInputStream) {
        this.mapMask2Stat = (Map) jceInputStream.h(cache_mapMask2Stat, 0, false);
    }


    @Override
    public void writeTo(d_2 jceOutputStream) {
        Map<Long, RightStat> map = this.mapMask2Stat;
        if (map != null) {
            jceOutputStream.o(map, 0);
        }
    }

    static {
        cache_mapMask2Stat = new HashMap();
        cache_mapMask2Stat.put(0L, new RightStat());
    }
}
