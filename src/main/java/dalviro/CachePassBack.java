/*
 * Holds the per-group state sent back when pulling messages: a map from Integer to Long under
 * number 0, and a short flag under number 1. The map is written only when non-null, but the flag
 * is written every time. As a result, a no-arg instance still writes its flag with the value 0.
 */
package dalviro;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import o7.c_2;
import o7.d_2;

/** 拉取消息时候的透传信息 */
public class CachePassBack extends JceStruct {

    private static final long serialVersionUID = 0;

    public Map<Integer, Long> mapSeq;

    public short sGetRecentFlag;

    public CachePassBack() {
        this.mapSeq = null;
        this.sGetRecentFlag = 0;
    }

    public CachePassBack(Map<Integer, Long> mapSeq) {
        this.sGetRecentFlag = 0;
        this.mapSeq = mapSeq;
    }

    public CachePassBack(Map<Integer, Long> mapSeq, short sGetRecentFlag) {
        this.mapSeq = mapSeq;
        this.sGetRecentFlag = sGetRecentFlag;
    }


    @Override
    public void readFrom(c_2 jceInputStream) {
        this.mapSeq = (Map<Integer, Long>) jceInputStream.h(cache_mapSeq, 0, false);
        // The current flag value is passed as the first argument, so it is the value the stream
        // call receives before it returns.
        this.sGetRecentFlag = jceInputStream.i(this.sGetRecentFlag, 1, false);
    }


    @Override
    public void writeTo(d_2 jceOutputStream) {
        if (null != this.mapSeq) {
            jceOutputStream.o(this.mapSeq, 0);
        }
        // Written unconditionally, unlike the map, because a primitive short has no null case.
        jceOutputStream.p(this.sGetRecentFlag, 1);
    }

    /**
     * One-entry map, key 0 to value 0L, built at class load and shared by every readFrom call.
     */
    public static Map<Integer, Long> cache_mapSeq;

    static {
        cache_mapSeq = new HashMap<Integer, Long>();
        int slot = 0;
        long seq = 0;
        cache_mapSeq.put(slot,seq);
    }
}
