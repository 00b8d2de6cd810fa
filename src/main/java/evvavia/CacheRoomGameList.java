/*
 * Stores a cached snapshot of a room's game list as a JCE struct with seven tagged fields. These
 * are the room id (0), show id (1), sequence (2), a map from game mask to summary bytes (3), a
 * game mask (4), a time value (5) and a map from game mask to game sequence (6). Each longer
 * constructor sets one more field than the previous one. writeTo emits the tags in ascending order
 * and readFrom reads them back in the same order, so the two methods must change together.
 */
package evvavia;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

public class CacheRoomGameList extends JceStruct {
    private static final long serialVersionUID = 0;
    /**
     * Sample maps that readFrom passes as type templates for tags 3 and 6; the static block gives
     * each one entry so the reader can see the key and value types.
     */
    public static Map<Long, byte[]> cache_mapGameMask2Summary = new HashMap();
    public static Map<Long, Long> cache_mapGameMask2GameSeq = new HashMap();
    public long lGameMask = 0;
    public Map<Long, Long> mapGameMask2GameSeq = null;
    public Map<Long, byte[]> mapGameMask2Summary = null;
    public String strRoomId = "";
    public String strShowId = "";
    public long uSequence = 0;
    public long uTime = 0;

    static {
        // One boxed zero serves as key and value, and the one-byte array marks the value type of
        // the tag 3 map as byte[].
        Long zero = 0L;
        cache_mapGameMask2Summary.put(zero, new byte[]{0});
        cache_mapGameMask2GameSeq.put(zero, zero);
    }

    public CacheRoomGameList() {
    }

    public CacheRoomGameList(String strRoomId) {
        this.strRoomId = strRoomId;
    }

    public CacheRoomGameList(String strRoomId, String strShowId) {
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
    }

    public CacheRoomGameList(String strRoomId, String strShowId, long uSequence) {
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.uSequence = uSequence;
    }

    public CacheRoomGameList(String strRoomId, String strShowId, long uSequence, Map<Long, byte[]> mapGameMask2Summary) {
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.uSequence = uSequence;
        this.mapGameMask2Summary = mapGameMask2Summary;
    }

    public CacheRoomGameList(String strRoomId, String strShowId, long uSequence, Map<Long, byte[]> mapGameMask2Summary, long lGameMask) {
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.uSequence = uSequence;
        this.mapGameMask2Summary = mapGameMask2Summary;
        this.lGameMask = lGameMask;
    }

    public CacheRoomGameList(String strRoomId, String strShowId, long uSequence, Map<Long, byte[]> mapGameMask2Summary, long lGameMask, long uTime) {
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.uSequence = uSequence;
        this.mapGameMask2Summary = mapGameMask2Summary;
        this.lGameMask = lGameMask;
        this.uTime = uTime;
    }

    /**
     * Only this constructor sets mapGameMask2GameSeq; each shorter one leaves the remaining fields
     * at their defaults, zero for numbers and null for maps.
     */
    public CacheRoomGameList(String strRoomId, String strShowId, long uSequence, Map<Long, byte[]> mapGameMask2Summary, long lGameMask, long uTime, Map<Long, Long> mapGameMask2GameSeq) {
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.uSequence = uSequence;
        this.mapGameMask2Summary = mapGameMask2Summary;
        this.lGameMask = lGameMask;
        this.uTime = uTime;
        this.mapGameMask2GameSeq = mapGameMask2GameSeq;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.strRoomId = jceInputStream.readString(0, false);
        this.strShowId = jceInputStream.readString(1, false);
        // Numeric reads pass the current value as the default, so a missing tag keeps what the
        // instance held, which is zero for a fresh one.
        this.uSequence = jceInputStream.read(this.uSequence, 2, false);
        // The decoded map is assigned to the field, so a map set before readFrom does not survive
        // it.
        this.mapGameMask2Summary = (Map) jceInputStream.read(cache_mapGameMask2Summary, 3, false);
        this.lGameMask = jceInputStream.read(this.lGameMask, 4, false);
        this.uTime = jceInputStream.read(this.uTime, 5, false);
        this.mapGameMask2GameSeq = (Map) jceInputStream.read(cache_mapGameMask2GameSeq, 6, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        String strRoomId = this.strRoomId;
        if (strRoomId != null) {
            jceOutputStream.write(strRoomId, 0);
        }
        String strShowId = this.strShowId;
        if (strShowId != null) {
            jceOutputStream.write(strShowId, 1);
        }
        // The three numbers are always written, even when zero, while null strings and null maps
        // are left out.
        jceOutputStream.write(this.uSequence, 2);
        Map<Long, byte[]> mapGameMask2Summary = this.mapGameMask2Summary;
        if (mapGameMask2Summary != null) {
            jceOutputStream.write(mapGameMask2Summary, 3);
        }
        jceOutputStream.write(this.lGameMask, 4);
        jceOutputStream.write(this.uTime, 5);
        Map<Long, Long> mapGameMask2GameSeq = this.mapGameMask2GameSeq;
        if (mapGameMask2GameSeq != null) {
            jceOutputStream.write(mapGameMask2GameSeq, 6);
        }
    }
}
