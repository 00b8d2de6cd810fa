/*
 * Holds a timestamp and two integer-keyed maps, and converts them to and from the JCE tagged
 * format through readFrom and writeTo. The timestamp uses tag 0 and the maps use tags 1 and 2, and
 * both methods must keep the same tag numbers. When reading the maps, readFrom passes the static
 * cache maps rather than the instance maps. writeTo skips any map that is null, so an instance
 * made by the first two constructors writes only its timestamp.
 */
package brilalin;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class CmemRobotInventInfo extends JceStruct {

    private static final long serialVersionUID = 0L;

    /**
     * Static and shared by every instance, filled once in the static block below with a single 0
     * -> 0L entry, and passed to readFrom's map read at tag 1.
     */
    public static Map<Integer, Long> cache_mapAction2Time;
    public static Map<Integer, Integer> cache_mapAction2Number;

    public long uTimestamp;
    public Map<Integer, Long> mapAction2Time;
    public Map<Integer, Integer> mapAction2Number;

    static {
        cache_mapAction2Time = new HashMap<>();
        cache_mapAction2Time.put(0, 0L);
    }

    static {
        cache_mapAction2Number = new HashMap<>();
        cache_mapAction2Number.put(0, 0);
    }

    public CmemRobotInventInfo() {
        uTimestamp = 0L;
        mapAction2Time = null;
        mapAction2Number = null;
    }

    public CmemRobotInventInfo(long uTimestamp) {
        mapAction2Time = null;
        mapAction2Number = null;
        this.uTimestamp = uTimestamp;
    }

    /**
     * Leaves mapAction2Number null, so writeTo emits tags 0 and 1 only.
     */
    public CmemRobotInventInfo(long uTimestamp, Map<Integer, Long> mapAction2Time) {
        mapAction2Number = null;
        this.uTimestamp = uTimestamp;
        this.mapAction2Time = mapAction2Time;
    }

    public CmemRobotInventInfo(long uTimestamp, Map<Integer, Long> mapAction2Time, Map<Integer, Integer> mapAction2Number) {
        this.uTimestamp = uTimestamp;
        this.mapAction2Time = mapAction2Time;
        this.mapAction2Number = mapAction2Number;
    }

    @Override
    public void readFrom(JceInputStream jceinputstream) {
        uTimestamp = jceinputstream.f(uTimestamp, 0, false);
        mapAction2Time = (Map)jceinputstream.h(cache_mapAction2Time, 1, false);
        mapAction2Number = (Map)jceinputstream.h(cache_mapAction2Number, 2, false);
    }

    @Override
    public void writeTo(JceOutputStream jceoutputstream) {
        jceoutputstream.j(uTimestamp, 0);
        if (mapAction2Time != null) {
            jceoutputstream.o(mapAction2Time, 1);
        }
        if (mapAction2Number != null) {
            jceoutputstream.o(mapAction2Number, 2);
        }
    }

}
