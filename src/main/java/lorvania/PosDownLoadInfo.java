/*
 * Holds two Integer-to-Integer maps and an int update stamp as a JceStruct under tags 0 to 2. Both
 * maps start null and are written only when set, while i32UpdateTs is always written. readFrom
 * passes false for all three tags and hands each map tag its own static cache map, filled at class
 * load.
 */
package lorvania;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import o7.c_2;
import o7.d_2;

public class PosDownLoadInfo extends JceStruct {

    private static final long serialVersionUID = 0L;

    public static Map<Integer, Integer> cache_mapPosDownLoadNum;
    public static Map<Integer, Integer> cache_mapPosDownLoadTs;
    public Map<Integer, Integer> mapPosDownLoadNum = null;
    public int i32UpdateTs = 0;
    public Map<Integer, Integer> mapPosDownLoadTs = null;

    public PosDownLoadInfo() {
    }

    public PosDownLoadInfo(Map<Integer, Integer> mapPosDownLoadNum) {
        this.mapPosDownLoadNum = mapPosDownLoadNum;
    }

    public PosDownLoadInfo(Map<Integer, Integer> mapPosDownLoadNum, int i32UpdateTs) {
        this.mapPosDownLoadNum = mapPosDownLoadNum;
        this.i32UpdateTs = i32UpdateTs;
    }

    public PosDownLoadInfo(Map<Integer, Integer> mapPosDownLoadNum, int i32UpdateTs, Map<Integer, Integer> mapPosDownLoadTs) {
        this.mapPosDownLoadNum = mapPosDownLoadNum;
        this.i32UpdateTs = i32UpdateTs;
        this.mapPosDownLoadTs = mapPosDownLoadTs;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.mapPosDownLoadNum = (Map) jceInputStream.h(cache_mapPosDownLoadNum, 0, false);
        // The current i32UpdateTs is passed in with the tag, as the numeric fields in the other
        // structs here are.
        this.i32UpdateTs = jceInputStream.e(this.i32UpdateTs, 1, false);
        this.mapPosDownLoadTs = (Map) jceInputStream.h(cache_mapPosDownLoadTs, 2, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        if (this.mapPosDownLoadNum != null) {
            jceOutputStream.o(this.mapPosDownLoadNum, 0);
        }
        jceOutputStream.i(this.i32UpdateTs, 1);
        if (this.mapPosDownLoadTs != null) {
            jceOutputStream.o(this.mapPosDownLoadTs, 2);
        }
    }

    static {
        cache_mapPosDownLoadNum = new HashMap();
        // A single boxed zero serves as both key and value in the two caches, so each holds
        // exactly one entry: zero mapped to zero.
        Integer zero = 0;
        cache_mapPosDownLoadNum.put(zero, zero);
        cache_mapPosDownLoadTs = new HashMap();
        cache_mapPosDownLoadTs.put(zero, zero);
    }
}
