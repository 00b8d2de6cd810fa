/*
 * Holds one record of a gift sent during a live song and moves it to and from a tagged stream. The
 * record carries room, show and song strings, user ids, gift count and totals, a consume id, a
 * time, backpack and pay-for-sing values, a client string, a coin balance and a map of backpack
 * balances. Each field has a fixed tag from 0 to 16, which readFrom and writeTo use in the same
 * order, and the constructors take fields in that same order. The static cache_mapBackpackBalance
 * map is shared by every instance and is passed to the reader for tag 16. All fields are public
 * and mutable, and no method checks their values.
 */
package selvoro;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import o7.c_2;
import o7.d_2;

public class LiveSongGiftKBData extends JceStruct {
    private static final long serialVersionUID = 0;
    // Sample map that tells the reader the key and value types of tag 16
    public static Map<Long, Long> cache_mapBackpackBalance;
    /**
     * Tag 15 in readFrom and writeTo. Fields are declared grouped by type and name, not in tag
     * order, so look up a field's tag in those two methods before adding or moving one.
     */
    public long uCoinBalance;
    public long uGiftId;
    public long uGiftNum;
    public long uOpUid;
    public long uPayForSing;
    public long uReceiveUid;
    public long uTime;
    public long uTotalDiamond;
    public long uTotalKB;
    public long uUseBackpack;
    /**
     * Tag 16. Every constructor except the last one sets it to null, and while it stays null
     * writeTo makes no call for tag 16.
     */
    public Map<Long, Long> mapBackpackBalance;
    /**
     * The constructors start strings at "" rather than null, so writeTo emits their tags unless a
     * caller passes or assigns null.
     */
    public String strConsumeId;
    public String strQua;
    public String strRoomId;
    public String strShowId;
    public String strSingId;
    public String strSongInfo;

    /**
     * Starts every string at "", every long at 0 and the map at null. The long values that
     * readFrom passes back into its stream calls therefore begin at 0.
     */
    public LiveSongGiftKBData() {
        this.strRoomId = "";
        this.strShowId = "";
        this.strSongInfo = "";
        this.uOpUid = 0;
        this.uReceiveUid = 0;
        this.uGiftId = 0;
        this.uGiftNum = 0;
        this.uTotalKB = 0;
        this.uTotalDiamond = 0;
        this.strConsumeId = "";
        this.uTime = 0;
        this.uUseBackpack = 0;
        this.strSingId = "";
        this.uPayForSing = 0;
        this.strQua = "";
        this.uCoinBalance = 0;
        this.mapBackpackBalance = null;
    }

    /**
     * Each constructor below takes one more field than the one before, in tag order, and gives the
     * rest their defaults. For example, new LiveSongGiftKBData("r") gives strRoomId "r", strShowId
     * "" and uOpUid 0.
     */
    public LiveSongGiftKBData(String strRoomId) {
        this.strShowId = "";
        this.strSongInfo = "";
        this.uOpUid = 0;
        this.uReceiveUid = 0;
        this.uGiftId = 0;
        this.uGiftNum = 0;
        this.uTotalKB = 0;
        this.uTotalDiamond = 0;
        this.strConsumeId = "";
        this.uTime = 0;
        this.uUseBackpack = 0;
        this.strSingId = "";
        this.uPayForSing = 0;
        this.strQua = "";
        this.uCoinBalance = 0;
        this.mapBackpackBalance = null;
        this.strRoomId = strRoomId;
    }

    /**
     * Arguments are stored as given. Passing null for strShowId leaves it null, so writeTo then
     * skips tag 1.
     */
    public LiveSongGiftKBData(String strRoomId, String strShowId) {
        this.strSongInfo = "";
        this.uOpUid = 0;
        this.uReceiveUid = 0;
        this.uGiftId = 0;
        this.uGiftNum = 0;
        this.uTotalKB = 0;
        this.uTotalDiamond = 0;
        this.strConsumeId = "";
        this.uTime = 0;
        this.uUseBackpack = 0;
        this.strSingId = "";
        this.uPayForSing = 0;
        this.strQua = "";
        this.uCoinBalance = 0;
        this.mapBackpackBalance = null;
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
    }

    /**
     * Sets the three string tags 0 to 2, while every long from tag 3 onward starts at 0.
     */
    public LiveSongGiftKBData(String strRoomId, String strShowId, String strSongInfo) {
        this.uOpUid = 0;
        this.uReceiveUid = 0;
        this.uGiftId = 0;
        this.uGiftNum = 0;
        this.uTotalKB = 0;
        this.uTotalDiamond = 0;
        this.strConsumeId = "";
        this.uTime = 0;
        this.uUseBackpack = 0;
        this.strSingId = "";
        this.uPayForSing = 0;
        this.strQua = "";
        this.uCoinBalance = 0;
        this.mapBackpackBalance = null;
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.strSongInfo = strSongInfo;
    }

    /**
     * This is the first form that takes a long; uOpUid is tag 3 and is written even when it is 0.
     */
    public LiveSongGiftKBData(String strRoomId, String strShowId, String strSongInfo, long uOpUid) {
        this.uReceiveUid = 0;
        this.uGiftId = 0;
        this.uGiftNum = 0;
        this.uTotalKB = 0;
        this.uTotalDiamond = 0;
        this.strConsumeId = "";
        this.uTime = 0;
        this.uUseBackpack = 0;
        this.strSingId = "";
        this.uPayForSing = 0;
        this.strQua = "";
        this.uCoinBalance = 0;
        this.mapBackpackBalance = null;
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.strSongInfo = strSongInfo;
        this.uOpUid = uOpUid;
    }

    /**
     * Sets both user ids, tags 3 and 4. The constructor does not compare them, so equal or zero
     * ids are kept as given.
     */
    public LiveSongGiftKBData(String strRoomId, String strShowId, String strSongInfo, long uOpUid, long uReceiveUid) {
        this.uGiftId = 0;
        this.uGiftNum = 0;
        this.uTotalKB = 0;
        this.uTotalDiamond = 0;
        this.strConsumeId = "";
        this.uTime = 0;
        this.uUseBackpack = 0;
        this.strSingId = "";
        this.uPayForSing = 0;
        this.strQua = "";
        this.uCoinBalance = 0;
        this.mapBackpackBalance = null;
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.strSongInfo = strSongInfo;
        this.uOpUid = uOpUid;
        this.uReceiveUid = uReceiveUid;
    }

    /**
     * Adds uGiftId at tag 5; uGiftNum, uTotalKB and uTotalDiamond stay 0 until a longer form or
     * direct assignment sets them.
     */
    public LiveSongGiftKBData(String strRoomId, String strShowId, String strSongInfo, long uOpUid, long uReceiveUid, long uGiftId) {
        this.uGiftNum = 0;
        this.uTotalKB = 0;
        this.uTotalDiamond = 0;
        this.strConsumeId = "";
        this.uTime = 0;
        this.uUseBackpack = 0;
        this.strSingId = "";
        this.uPayForSing = 0;
        this.strQua = "";
        this.uCoinBalance = 0;
        this.mapBackpackBalance = null;
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.strSongInfo = strSongInfo;
        this.uOpUid = uOpUid;
        this.uReceiveUid = uReceiveUid;
        this.uGiftId = uGiftId;
    }

    public LiveSongGiftKBData(String strRoomId, String strShowId, String strSongInfo, long uOpUid, long uReceiveUid, long uGiftId, long uGiftNum) {
        this.uTotalKB = 0;
        this.uTotalDiamond = 0;
        this.strConsumeId = "";
        this.uTime = 0;
        this.uUseBackpack = 0;
        this.strSingId = "";
        this.uPayForSing = 0;
        this.strQua = "";
        this.uCoinBalance = 0;
        this.mapBackpackBalance = null;
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.strSongInfo = strSongInfo;
        this.uOpUid = uOpUid;
        this.uReceiveUid = uReceiveUid;
        this.uGiftId = uGiftId;
        this.uGiftNum = uGiftNum;
    }

    /**
     * Adds uTotalKB at tag 7. With uGiftNum 3 and uTotalKB 30 the object writes 3 at tag 6 and 30
     * at tag 7. Nothing in this class derives one value from the other, so callers keep them
     * consistent.
     */
    public LiveSongGiftKBData(String strRoomId, String strShowId, String strSongInfo, long uOpUid, long uReceiveUid, long uGiftId, long uGiftNum, long uTotalKB) {
        this.uTotalDiamond = 0;
        this.strConsumeId = "";
        this.uTime = 0;
        this.uUseBackpack = 0;
        this.strSingId = "";
        this.uPayForSing = 0;
        this.strQua = "";
        this.uCoinBalance = 0;
        this.mapBackpackBalance = null;
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.strSongInfo = strSongInfo;
        this.uOpUid = uOpUid;
        this.uReceiveUid = uReceiveUid;
        this.uGiftId = uGiftId;
        this.uGiftNum = uGiftNum;
        this.uTotalKB = uTotalKB;
    }

    /**
     * Adds uTotalDiamond at tag 8. This is the last constructor that leaves strConsumeId at "", so
     * tag 9 is still written, as an empty string.
     */
    public LiveSongGiftKBData(String strRoomId, String strShowId, String strSongInfo, long uOpUid, long uReceiveUid, long uGiftId, long uGiftNum, long uTotalKB, long uTotalDiamond) {
        this.strConsumeId = "";
        this.uTime = 0;
        this.uUseBackpack = 0;
        this.strSingId = "";
        this.uPayForSing = 0;
        this.strQua = "";
        this.uCoinBalance = 0;
        this.mapBackpackBalance = null;
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.strSongInfo = strSongInfo;
        this.uOpUid = uOpUid;
        this.uReceiveUid = uReceiveUid;
        this.uGiftId = uGiftId;
        this.uGiftNum = uGiftNum;
        this.uTotalKB = uTotalKB;
        this.uTotalDiamond = uTotalDiamond;
    }

    /**
     * strConsumeId is tag 9, a string placed between two runs of long tags. Its null check in
     * writeTo is separate from the one for the leading strings.
     */
    public LiveSongGiftKBData(String strRoomId, String strShowId, String strSongInfo, long uOpUid, long uReceiveUid, long uGiftId, long uGiftNum, long uTotalKB, long uTotalDiamond, String strConsumeId) {
        this.uTime = 0;
        this.uUseBackpack = 0;
        this.strSingId = "";
        this.uPayForSing = 0;
        this.strQua = "";
        this.uCoinBalance = 0;
        this.mapBackpackBalance = null;
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.strSongInfo = strSongInfo;
        this.uOpUid = uOpUid;
        this.uReceiveUid = uReceiveUid;
        this.uGiftId = uGiftId;
        this.uGiftNum = uGiftNum;
        this.uTotalKB = uTotalKB;
        this.uTotalDiamond = uTotalDiamond;
        this.strConsumeId = strConsumeId;
    }

    /**
     * Adds uTime at tag 10. It is stored exactly as passed, with no unit conversion in this class.
     */
    public LiveSongGiftKBData(String strRoomId, String strShowId, String strSongInfo, long uOpUid, long uReceiveUid, long uGiftId, long uGiftNum, long uTotalKB, long uTotalDiamond, String strConsumeId, long uTime) {
        this.uUseBackpack = 0;
        this.strSingId = "";
        this.uPayForSing = 0;
        this.strQua = "";
        this.uCoinBalance = 0;
        this.mapBackpackBalance = null;
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.strSongInfo = strSongInfo;
        this.uOpUid = uOpUid;
        this.uReceiveUid = uReceiveUid;
        this.uGiftId = uGiftId;
        this.uGiftNum = uGiftNum;
        this.uTotalKB = uTotalKB;
        this.uTotalDiamond = uTotalDiamond;
        this.strConsumeId = strConsumeId;
        this.uTime = uTime;
    }

    /**
     * uUseBackpack is a long, not a boolean, and is written at tag 11 whatever its value.
     */
    public LiveSongGiftKBData(String strRoomId, String strShowId, String strSongInfo, long uOpUid, long uReceiveUid, long uGiftId, long uGiftNum, long uTotalKB, long uTotalDiamond, String strConsumeId, long uTime, long uUseBackpack) {
        this.strSingId = "";
        this.uPayForSing = 0;
        this.strQua = "";
        this.uCoinBalance = 0;
        this.mapBackpackBalance = null;
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.strSongInfo = strSongInfo;
        this.uOpUid = uOpUid;
        this.uReceiveUid = uReceiveUid;
        this.uGiftId = uGiftId;
        this.uGiftNum = uGiftNum;
        this.uTotalKB = uTotalKB;
        this.uTotalDiamond = uTotalDiamond;
        this.strConsumeId = strConsumeId;
        this.uTime = uTime;
        this.uUseBackpack = uUseBackpack;
    }

    /**
     * Adds strSingId at tag 12. If null is passed, writeTo skips that tag while still writing tags
     * 11 and 13.
     */
    public LiveSongGiftKBData(String strRoomId, String strShowId, String strSongInfo, long uOpUid, long uReceiveUid, long uGiftId, long uGiftNum, long uTotalKB, long uTotalDiamond, String strConsumeId, long uTime, long uUseBackpack, String strSingId) {
        this.uPayForSing = 0;
        this.strQua = "";
        this.uCoinBalance = 0;
        this.mapBackpackBalance = null;
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.strSongInfo = strSongInfo;
        this.uOpUid = uOpUid;
        this.uReceiveUid = uReceiveUid;
        this.uGiftId = uGiftId;
        this.uGiftNum = uGiftNum;
        this.uTotalKB = uTotalKB;
        this.uTotalDiamond = uTotalDiamond;
        this.strConsumeId = strConsumeId;
        this.uTime = uTime;
        this.uUseBackpack = uUseBackpack;
        this.strSingId = strSingId;
    }

    public LiveSongGiftKBData(String strRoomId, String strShowId, String strSongInfo, long uOpUid, long uReceiveUid, long uGiftId, long uGiftNum, long uTotalKB, long uTotalDiamond, String strConsumeId, long uTime, long uUseBackpack, String strSingId, long uPayForSing) {
        this.strQua = "";
        this.uCoinBalance = 0;
        this.mapBackpackBalance = null;
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.strSongInfo = strSongInfo;
        this.uOpUid = uOpUid;
        this.uReceiveUid = uReceiveUid;
        this.uGiftId = uGiftId;
        this.uGiftNum = uGiftNum;
        this.uTotalKB = uTotalKB;
        this.uTotalDiamond = uTotalDiamond;
        this.strConsumeId = strConsumeId;
        this.uTime = uTime;
        this.uUseBackpack = uUseBackpack;
        this.strSingId = strSingId;
        this.uPayForSing = uPayForSing;
    }

    /**
     * Adds strQua at tag 14; uCoinBalance stays 0 and the map stays null.
     */
    public LiveSongGiftKBData(String strRoomId, String strShowId, String strSongInfo, long uOpUid, long uReceiveUid, long uGiftId, long uGiftNum, long uTotalKB, long uTotalDiamond, String strConsumeId, long uTime, long uUseBackpack, String strSingId, long uPayForSing, String strQua) {
        this.uCoinBalance = 0;
        this.mapBackpackBalance = null;
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.strSongInfo = strSongInfo;
        this.uOpUid = uOpUid;
        this.uReceiveUid = uReceiveUid;
        this.uGiftId = uGiftId;
        this.uGiftNum = uGiftNum;
        this.uTotalKB = uTotalKB;
        this.uTotalDiamond = uTotalDiamond;
        this.strConsumeId = strConsumeId;
        this.uTime = uTime;
        this.uUseBackpack = uUseBackpack;
        this.strSingId = strSingId;
        this.uPayForSing = uPayForSing;
        this.strQua = strQua;
    }

    /**
     * Fills every field except the map. Because the map stays null, writeTo ends at tag 15.
     */
    public LiveSongGiftKBData(String strRoomId, String strShowId, String strSongInfo, long uOpUid, long uReceiveUid, long uGiftId, long uGiftNum, long uTotalKB, long uTotalDiamond, String strConsumeId, long uTime, long uUseBackpack, String strSingId, long uPayForSing, String strQua, long uCoinBalance) {
        this.mapBackpackBalance = null;
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.strSongInfo = strSongInfo;
        this.uOpUid = uOpUid;
        this.uReceiveUid = uReceiveUid;
        this.uGiftId = uGiftId;
        this.uGiftNum = uGiftNum;
        this.uTotalKB = uTotalKB;
        this.uTotalDiamond = uTotalDiamond;
        this.strConsumeId = strConsumeId;
        this.uTime = uTime;
        this.uUseBackpack = uUseBackpack;
        this.strSingId = strSingId;
        this.uPayForSing = uPayForSing;
        this.strQua = strQua;
        this.uCoinBalance = uCoinBalance;
    }

    /**
     * Stores mapBackpackBalance by reference. Later changes made through the caller's map are
     * therefore seen by writeTo.
     */
    public LiveSongGiftKBData(String strRoomId, String strShowId, String strSongInfo, long uOpUid, long uReceiveUid, long uGiftId, long uGiftNum, long uTotalKB, long uTotalDiamond, String strConsumeId, long uTime, long uUseBackpack, String strSingId, long uPayForSing, String strQua, long uCoinBalance, Map<Long, Long> mapBackpackBalance) {
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.strSongInfo = strSongInfo;
        this.uOpUid = uOpUid;
        this.uReceiveUid = uReceiveUid;
        this.uGiftId = uGiftId;
        this.uGiftNum = uGiftNum;
        this.uTotalKB = uTotalKB;
        this.uTotalDiamond = uTotalDiamond;
        this.strConsumeId = strConsumeId;
        this.uTime = uTime;
        this.uUseBackpack = uUseBackpack;
        this.strSingId = strSingId;
        this.uPayForSing = uPayForSing;
        this.strQua = strQua;
        this.uCoinBalance = uCoinBalance;
        this.mapBackpackBalance = mapBackpackBalance;
    }

    static {
        // Holds one sample entry, 0L to 0L, for tag 16. The map is public, static and mutable, so
        // the same instance is handed to every readFrom call on every object.
        Map<Long, Long> hashMap = new HashMap<>();
        cache_mapBackpackBalance = hashMap;
        Long zero = 0L;
        hashMap.put(zero, zero);
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        // Reads tags 0 to 16 in order. String tags are assigned straight from the stream, while
        // each long tag also passes the field's current value as the first argument.
        this.strRoomId = jceInputStream.y(0, false);
        this.strShowId = jceInputStream.y(1, false);
        this.strSongInfo = jceInputStream.y(2, false);
        this.uOpUid = jceInputStream.f(this.uOpUid, 3, false);
        this.uReceiveUid = jceInputStream.f(this.uReceiveUid, 4, false);
        this.uGiftId = jceInputStream.f(this.uGiftId, 5, false);
        this.uGiftNum = jceInputStream.f(this.uGiftNum, 6, false);
        this.uTotalKB = jceInputStream.f(this.uTotalKB, 7, false);
        this.uTotalDiamond = jceInputStream.f(this.uTotalDiamond, 8, false);
        this.strConsumeId = jceInputStream.y(9, false);
        this.uTime = jceInputStream.f(this.uTime, 10, false);
        this.uUseBackpack = jceInputStream.f(this.uUseBackpack, 11, false);
        this.strSingId = jceInputStream.y(12, false);
        this.uPayForSing = jceInputStream.f(this.uPayForSing, 13, false);
        this.strQua = jceInputStream.y(14, false);
        this.uCoinBalance = jceInputStream.f(this.uCoinBalance, 15, false);
        // Casts the result to a raw Map, so the Long key and value types are not checked at this
        // point.
        this.mapBackpackBalance = (Map) jceInputStream.h(cache_mapBackpackBalance, 16, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        // Writes tags in the same order readFrom reads them. Null strings and a null map are
        // skipped, whereas every long is written, including 0.
        if (this.strRoomId != null) {
            jceOutputStream.m(this.strRoomId, 0);
        }
        if (this.strShowId != null) {
            jceOutputStream.m(this.strShowId, 1);
        }
        if (this.strSongInfo != null) {
            jceOutputStream.m(this.strSongInfo, 2);
        }
        // For example, a freshly built object writes 0 for each of tags 3 through 8, since longs
        // have no null case to skip.
        jceOutputStream.j(this.uOpUid, 3);
        jceOutputStream.j(this.uReceiveUid, 4);
        jceOutputStream.j(this.uGiftId, 5);
        jceOutputStream.j(this.uGiftNum, 6);
        jceOutputStream.j(this.uTotalKB, 7);
        jceOutputStream.j(this.uTotalDiamond, 8);
        if (this.strConsumeId != null) {
            jceOutputStream.m(this.strConsumeId, 9);
        }
        jceOutputStream.j(this.uTime, 10);
        jceOutputStream.j(this.uUseBackpack, 11);
        if (this.strSingId != null) {
            jceOutputStream.m(this.strSingId, 12);
        }
        jceOutputStream.j(this.uPayForSing, 13);
        if (this.strQua != null) {
            jceOutputStream.m(this.strQua, 14);
        }
        jceOutputStream.j(this.uCoinBalance, 15);
        // Tag 16 is written only when the map is non-null. An empty map still reaches the output
        // call.
        if (this.mapBackpackBalance != null) {
            jceOutputStream.o(this.mapBackpackBalance, 16);
        }
    }
}
