/*
 * Holds one feed entry as three optional parts at field numbers 0, 1 and 2: an Integer-to-byte[]
 * map, a byte array and a String-to-String map. readFrom assigns each part from the stream,
 * passing a static placeholder of the same type. writeTo emits each part only when it is non-null,
 * so an entry built with the no-arg constructor writes nothing at all.
 */
package torlevex;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import o7.c_2;
import o7.d_2;

public class SingleFeed extends JceStruct {
    public static Map<Integer, byte[]> cache_mapFeedInfo = new HashMap();
    public static byte[] cache_stFeedPassBack;
    public static Map<String, String> cache_mapExtend;
    private static final long serialVersionUID = 0;
    public Map<Integer, byte[]> mapFeedInfo = null;
    public byte[] stFeedPassBack = null;
    public Map<String, String> mapExtend = null;

    static {
        // Each placeholder holds a single entry or byte of the declared types. They are static, so
        // all instances share them.
        byte[] feedInfoBytes = new byte[1];
        feedInfoBytes[0] = 0;
        cache_mapFeedInfo.put(0, feedInfoBytes);
        cache_stFeedPassBack = new byte[]{0};
        cache_mapExtend = new HashMap();
        cache_mapExtend.put("", "");
    }

    public SingleFeed() {
    }

    public SingleFeed(Map<Integer, byte[]> mapFeedInfo) {
        this.mapFeedInfo = mapFeedInfo;
    }

    public SingleFeed(Map<Integer, byte[]> mapFeedInfo, byte[] stFeedPassBack) {
        this.mapFeedInfo = mapFeedInfo;
        this.stFeedPassBack = stFeedPassBack;
    }

    public SingleFeed(Map<Integer, byte[]> mapFeedInfo, byte[] stFeedPassBack, Map<String, String> mapExtend) {
        this.mapFeedInfo = mapFeedInfo;
        this.stFeedPassBack = stFeedPassBack;
        this.mapExtend = mapExtend;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(c_2 jceInputStream) {
        // Both map results are cast to the raw Map type, so key and value types are not checked
        // when assigned.
        this.mapFeedInfo = (Map) jceInputStream.h(cache_mapFeedInfo, 0, false);
        this.stFeedPassBack = jceInputStream.k(cache_stFeedPassBack, 1, false);
        this.mapExtend = (Map) jceInputStream.h(cache_mapExtend, 2, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(d_2 jceOutputStream) {
        Map<Integer, byte[]> mapFeedInfo = this.mapFeedInfo;
        if (mapFeedInfo != null) {
            jceOutputStream.o(mapFeedInfo, 0);
        }
        byte[] stFeedPassBack = this.stFeedPassBack;
        if (stFeedPassBack != null) {
            jceOutputStream.r(stFeedPassBack, 1);
        }
        Map<String, String> mapExtend = this.mapExtend;
        if (mapExtend != null) {
            jceOutputStream.o(mapExtend, 2);
        }
    }
}
