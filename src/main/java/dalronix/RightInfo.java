/*
 * Holds a long mask, a second long and a long-to-long map as JCE tags 0, 1 and 2, and is embedded
 * by GetUsersRightRsp and RightRoomInfo. readFrom passes the current values of the two longs into
 * their reads, and passes the static cache map into the map read. That cache map is seeded with
 * one 0 to 0 entry.
 */
package dalronix;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import o7.c_2;
import o7.d_2;

public class RightInfo extends JceStruct {
    private static final long serialVersionUID = 0;
    public static Map<Long, Long> cache_mapRight2Time = new HashMap<>();
    public long lRightMask;
    public long lForbidSpeakOpUid;
    public Map<Long, Long> mapRight2Time;
    public RightInfo() {
        this.lRightMask = 0;
        this.lForbidSpeakOpUid = 0;
        this.mapRight2Time = null;
    }
    public RightInfo(long j2) { this.lForbidSpeakOpUid = 0; this.mapRight2Time = null; this.lRightMask = j2; }
    public RightInfo(long j2, long j3) {
        this.mapRight2Time = null;
        this.lRightMask = j2;
        this.lForbidSpeakOpUid = j3;
    }
    public RightInfo(long j2, long j3, Map<Long, Long> map) {
        this.lRightMask = j2;
        this.lForbidSpeakOpUid = j3;
        this.mapRight2Time = map;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.lRightMask = jceInputStream.f(this.lRightMask, 0, false);
        this.lForbidSpeakOpUid = jceInputStream.f(this.lForbidSpeakOpUid, 1, false);
        this.mapRight2Time = (Map) jceInputStream.h(cache_mapRight2Time, 2, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        // Both longs are written on every call, even when they are zero; only the map is skipped
        // when it is null.
        jceOutputStream.j(this.lRightMask, 0);
        jceOutputStream.j(this.lForbidSpeakOpUid, 1);
        Map<Long, Long> map = this.mapRight2Time;
        if (map != null) {
            jceOutputStream.o(map, 2);
        }
    }

    static {
        cache_mapRight2Time.put(0L, 0L);
    }
}
