/*
 * Carries a string and an Integer-to-Integer map and moves them between the object and the JCE
 * streams of JceStruct. The string is paired with number 0 and the map with number 1 in both
 * readFrom and writeTo. The static cache map is built once and passed to every readFrom call.
 */
package norrozo;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import o7.c_2;
import o7.d_2;

public class LyricSTRspItem extends JceStruct {
    private static final long serialVersionUID = 0;
    public static Map<Integer, Integer> cache_mapType2StartTimeMs;
    public String strPriviNixMid;
    public Map<Integer, Integer> mapType2StartTimeMs;

    static {
        // Built once at class load and shared by all instances; its single entry 0 -> 0 is the
        // object readFrom hands to the stream for number 1.
        Map<Integer, Integer> map = new HashMap<>();
        cache_mapType2StartTimeMs = map;
        map.put(0, 0);
    }

    public LyricSTRspItem() {
        this.strPriviNixMid = "";
        this.mapType2StartTimeMs = null;
    }

    public LyricSTRspItem(String strPriviNixMid) {
        this.mapType2StartTimeMs = null;
        this.strPriviNixMid = strPriviNixMid;
    }

    public LyricSTRspItem(String strPriviNixMid, Map<Integer, Integer> mapType2StartTimeMs) {
        this.strPriviNixMid = strPriviNixMid;
        this.mapType2StartTimeMs = mapType2StartTimeMs;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.strPriviNixMid = jceInputStream.y(0, false);
        this.mapType2StartTimeMs = (Map) jceInputStream.h(cache_mapType2StartTimeMs, 1, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        String str = this.strPriviNixMid;
        // A null field is never passed to the stream, so a default-built item still sends its
        // empty string but drops the null map.
        if (str != null) {
            jceOutputStream.m(str, 0);
        }
        Map<Integer, Integer> map = this.mapType2StartTimeMs;
        if (map != null) {
            jceOutputStream.o(map, 1);
        }
    }
}
