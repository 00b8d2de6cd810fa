/*
 * Pairs a timestamp at tag 0 with an integer-to-integer map at tag 1, and converts both to and
 * from the JCE format. writeTo omits tag 1 while the map is null, which is its state after the
 * first two constructors.
 */
package brilalin;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class CmemRobotInventUgcInfo extends JceStruct {

    private static final long serialVersionUID = 0L;

    /**
     * Static map shared by all instances and built once with a single 0 -> 0 entry; readFrom
     * passes it, rather than mapAction2Times, when reading tag 1.
     */
    public static Map<Integer, Integer> cache_mapAction2Times;

    public long uTimestamp;
    public Map<Integer, Integer> mapAction2Times;

    static {
        cache_mapAction2Times = new HashMap<>();
        cache_mapAction2Times.put(0, 0);
    }
    
    public CmemRobotInventUgcInfo() {
        uTimestamp = 0L;
        mapAction2Times = null;
    }

    public CmemRobotInventUgcInfo(long uTimestamp) {
        mapAction2Times = null;
        this.uTimestamp = uTimestamp;
    }

    public CmemRobotInventUgcInfo(long uTimestamp, Map<Integer, Integer> mapAction2Times) {
        this.uTimestamp = uTimestamp;
        this.mapAction2Times = mapAction2Times;
    }

    @Override
    public void readFrom(JceInputStream jceinputstream) {
        uTimestamp = jceinputstream.f(uTimestamp, 0, false);
        mapAction2Times = (Map)jceinputstream.h(cache_mapAction2Times, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceoutputstream) {
        jceoutputstream.j(uTimestamp, 0);
        if (mapAction2Times != null) {
            jceoutputstream.o(mapAction2Times, 1);
        }
    }

}
