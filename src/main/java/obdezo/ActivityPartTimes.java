/*
 * Counts participation as a JceStruct: a total iTimes at tag 0 and a Long-keyed map of Integer
 * counts at tag 1. Both are read and written through the library's JceInputStream and
 * JceOutputStream.
 */
package obdezo;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import o7.c_2;
import o7.d_2;

public class ActivityPartTimes extends JceStruct {
    private static final long serialVersionUID = 0L;
    public int iTimes;
    public Map<Long, Integer> mapDayTimes;
    /**
     * Type template for JceInputStream.read. Its single entry, 0L mapped to 0, gives the reader
     * the key and value types of the map at tag 1.
     */
    public static Map<Long, Integer> cache_mapDayTimes = new HashMap<>();
    static {
        cache_mapDayTimes.put(0L, 0);
    }

    public ActivityPartTimes() {
        this.iTimes = 0;
        this.mapDayTimes = null;
    }

    public ActivityPartTimes(int iTimes) {
        this.mapDayTimes = null;
        this.iTimes = iTimes;
    }

    public ActivityPartTimes(int iTimes, Map<Long, Integer> mapDayTimes) {
        this.iTimes = iTimes;
        this.mapDayTimes = mapDayTimes;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.iTimes = jceInputStream.read(this.iTimes, 0, false);
        this.mapDayTimes = (Map) jceInputStream.read(cache_mapDayTimes, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.iTimes, 0);
        Map<Long, Integer> dayTimes = this.mapDayTimes;
        // A null map is left out, so the output has no tag 1.
        if (dayTimes != null) {
            jceOutputStream.write(dayTimes, 1);
        }
    }
}
