/*
 * A record of one gift transaction, with ten scalar fields and a Long-to-Long map, read and
 * written as a JceStruct under tags 0 through 10. Every long is written unconditionally, while the
 * string at tag 6 and the map at tag 10 are written only when non-null. readFrom reads the map by
 * passing a shared static map and casting the result. That static map is given a single 0 to 0
 * entry by the static block at the end of the class. Eleven non-default constructors each set a
 * longer prefix of the fields and leave the later ones at 0, "" or null.
 */
package selvoro;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import o7.c_2;
import o7.d_2;

public class ChatGiftKBData extends JceStruct {
    private static final long serialVersionUID = 0L;
    public long uOpUid;
    public long uReceiveUid;
    public long uGiftId;
    public long uGiftNum;
    public long uTotalKB;
    public long uTotalDiamond;
    public String strConsumeId;
    public long uTime;
    public long uUseBackpack;
    public long uCoinBalance;
    /**
     * Null unless set by the eleven-argument constructor or filled by readFrom. While it is null,
     * writeTo omits tag 10.
     */
    public Map<Long, Long> mapBackpackBalance;
    /**
     * Static, so one map is shared by every instance. It is created empty here and receives its
     * only entry from the static block at the end of the class, which runs at class load before
     * any instance code.
     */
    public static Map<Long, Long> cache_mapBackpackBalance = new HashMap<>();

    /**
     * In a default instance all longs are 0 and strConsumeId is "", so tag 6 is still written as
     * an empty string. mapBackpackBalance is null, so tag 10 is skipped.
     */
    public ChatGiftKBData() {
        this.uOpUid = 0L;
        this.uReceiveUid = 0L;
        this.uGiftId = 0L;
        this.uGiftNum = 0L;
        this.uTotalKB = 0L;
        this.uTotalDiamond = 0L;
        this.strConsumeId = "";
        this.uTime = 0L;
        this.uUseBackpack = 0L;
        this.uCoinBalance = 0L;
        this.mapBackpackBalance = null;
    }

    /**
     * Each constructor that follows takes one more leading field than the last. The rest get the
     * same defaults as the no-arg constructor: 0 for longs, "" for strConsumeId and null for the
     * map.
     */
    public ChatGiftKBData(long uOpUid) {
        this.uReceiveUid = 0L;
        this.uGiftId = 0L;
        this.uGiftNum = 0L;
        this.uTotalKB = 0L;
        this.uTotalDiamond = 0L;
        this.strConsumeId = "";
        this.uTime = 0L;
        this.uUseBackpack = 0L;
        this.uCoinBalance = 0L;
        this.mapBackpackBalance = null;
        this.uOpUid = uOpUid;
    }

    public ChatGiftKBData(long uOpUid, long uReceiveUid) {
        this.uGiftId = 0L;
        this.uGiftNum = 0L;
        this.uTotalKB = 0L;
        this.uTotalDiamond = 0L;
        this.strConsumeId = "";
        this.uTime = 0L;
        this.uUseBackpack = 0L;
        this.uCoinBalance = 0L;
        this.mapBackpackBalance = null;
        this.uOpUid = uOpUid;
        this.uReceiveUid = uReceiveUid;
    }

    public ChatGiftKBData(long uOpUid, long uReceiveUid, long uGiftId) {
        this.uGiftNum = 0L;
        this.uTotalKB = 0L;
        this.uTotalDiamond = 0L;
        this.strConsumeId = "";
        this.uTime = 0L;
        this.uUseBackpack = 0L;
        this.uCoinBalance = 0L;
        this.mapBackpackBalance = null;
        this.uOpUid = uOpUid;
        this.uReceiveUid = uReceiveUid;
        this.uGiftId = uGiftId;
    }

    public ChatGiftKBData(long uOpUid, long uReceiveUid, long uGiftId, long uGiftNum) {
        this.uTotalKB = 0L;
        this.uTotalDiamond = 0L;
        this.strConsumeId = "";
        this.uTime = 0L;
        this.uUseBackpack = 0L;
        this.uCoinBalance = 0L;
        this.mapBackpackBalance = null;
        this.uOpUid = uOpUid;
        this.uReceiveUid = uReceiveUid;
        this.uGiftId = uGiftId;
        this.uGiftNum = uGiftNum;
    }

    public ChatGiftKBData(long uOpUid, long uReceiveUid, long uGiftId, long uGiftNum, long uTotalKB) {
        this.uTotalDiamond = 0L;
        this.strConsumeId = "";
        this.uTime = 0L;
        this.uUseBackpack = 0L;
        this.uCoinBalance = 0L;
        this.mapBackpackBalance = null;
        this.uOpUid = uOpUid;
        this.uReceiveUid = uReceiveUid;
        this.uGiftId = uGiftId;
        this.uGiftNum = uGiftNum;
        this.uTotalKB = uTotalKB;
    }

    public ChatGiftKBData(long uOpUid, long uReceiveUid, long uGiftId, long uGiftNum, long uTotalKB, long uTotalDiamond) {
        this.strConsumeId = "";
        this.uTime = 0L;
        this.uUseBackpack = 0L;
        this.uCoinBalance = 0L;
        this.mapBackpackBalance = null;
        this.uOpUid = uOpUid;
        this.uReceiveUid = uReceiveUid;
        this.uGiftId = uGiftId;
        this.uGiftNum = uGiftNum;
        this.uTotalKB = uTotalKB;
        this.uTotalDiamond = uTotalDiamond;
    }

    /**
     * This is the first constructor that takes strConsumeId. Passing null here, unlike the ""
     * default, makes writeTo drop tag 6.
     */
    public ChatGiftKBData(long uOpUid, long uReceiveUid, long uGiftId, long uGiftNum, long uTotalKB, long uTotalDiamond, String strConsumeId) {
        this.uTime = 0L;
        this.uUseBackpack = 0L;
        this.uCoinBalance = 0L;
        this.mapBackpackBalance = null;
        this.uOpUid = uOpUid;
        this.uReceiveUid = uReceiveUid;
        this.uGiftId = uGiftId;
        this.uGiftNum = uGiftNum;
        this.uTotalKB = uTotalKB;
        this.uTotalDiamond = uTotalDiamond;
        this.strConsumeId = strConsumeId;
    }

    public ChatGiftKBData(long uOpUid, long uReceiveUid, long uGiftId, long uGiftNum, long uTotalKB, long uTotalDiamond, String strConsumeId, long uTime) {
        this.uUseBackpack = 0L;
        this.uCoinBalance = 0L;
        this.mapBackpackBalance = null;
        this.uOpUid = uOpUid;
        this.uReceiveUid = uReceiveUid;
        this.uGiftId = uGiftId;
        this.uGiftNum = uGiftNum;
        this.uTotalKB = uTotalKB;
        this.uTotalDiamond = uTotalDiamond;
        this.strConsumeId = strConsumeId;
        this.uTime = uTime;
    }

    public ChatGiftKBData(long uOpUid, long uReceiveUid, long uGiftId, long uGiftNum, long uTotalKB, long uTotalDiamond, String strConsumeId, long uTime, long uUseBackpack) {
        this.uCoinBalance = 0L;
        this.mapBackpackBalance = null;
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

    public ChatGiftKBData(long uOpUid, long uReceiveUid, long uGiftId, long uGiftNum, long uTotalKB, long uTotalDiamond, String strConsumeId, long uTime, long uUseBackpack, long uCoinBalance) {
        this.mapBackpackBalance = null;
        this.uOpUid = uOpUid;
        this.uReceiveUid = uReceiveUid;
        this.uGiftId = uGiftId;
        this.uGiftNum = uGiftNum;
        this.uTotalKB = uTotalKB;
        this.uTotalDiamond = uTotalDiamond;
        this.strConsumeId = strConsumeId;
        this.uTime = uTime;
        this.uUseBackpack = uUseBackpack;
        this.uCoinBalance = uCoinBalance;
    }

    /**
     * Stores the given map by reference, so any later put or remove by the caller changes what
     * writeTo emits under tag 10.
     */
    public ChatGiftKBData(long uOpUid, long uReceiveUid, long uGiftId, long uGiftNum, long uTotalKB, long uTotalDiamond, String strConsumeId, long uTime, long uUseBackpack, long uCoinBalance, Map<Long, Long> mapBackpackBalance) {
        this.uOpUid = uOpUid;
        this.uReceiveUid = uReceiveUid;
        this.uGiftId = uGiftId;
        this.uGiftNum = uGiftNum;
        this.uTotalKB = uTotalKB;
        this.uTotalDiamond = uTotalDiamond;
        this.strConsumeId = strConsumeId;
        this.uTime = uTime;
        this.uUseBackpack = uUseBackpack;
        this.uCoinBalance = uCoinBalance;
        this.mapBackpackBalance = mapBackpackBalance;
    }

    /**
     * Reads tags 0 to 10 in the same order writeTo emits them. The nine long fields each pass
     * their current value with the tag. The string read at tag 6 passes only the tag.
     */
    @Override
    public void readFrom(c_2 inputStream) {
        this.uOpUid = inputStream.f(this.uOpUid, 0, false);
        this.uReceiveUid = inputStream.f(this.uReceiveUid, 1, false);
        this.uGiftId = inputStream.f(this.uGiftId, 2, false);
        this.uGiftNum = inputStream.f(this.uGiftNum, 3, false);
        this.uTotalKB = inputStream.f(this.uTotalKB, 4, false);
        this.uTotalDiamond = inputStream.f(this.uTotalDiamond, 5, false);
        this.strConsumeId = inputStream.y(6, false);
        this.uTime = inputStream.f(this.uTime, 7, false);
        this.uUseBackpack = inputStream.f(this.uUseBackpack, 8, false);
        this.uCoinBalance = inputStream.f(this.uCoinBalance, 9, false);
        // The shared static map is passed in, not this instance's own map. The raw Map cast checks
        // only that the result is a Map, not its Long key and value types; a non-Map result throws
        // ClassCastException.
        this.mapBackpackBalance = (Map)inputStream.h(cache_mapBackpackBalance, 10, false);
    }

    /**
     * Writes tags in ascending order from 0 to 10, matching readFrom. Only strConsumeId and
     * mapBackpackBalance can be absent, each when it is null.
     */
    @Override
    public void writeTo(d_2 outputStream) {
        outputStream.j(this.uOpUid, 0);
        outputStream.j(this.uReceiveUid, 1);
        outputStream.j(this.uGiftId, 2);
        outputStream.j(this.uGiftNum, 3);
        outputStream.j(this.uTotalKB, 4);
        outputStream.j(this.uTotalDiamond, 5);
        if (this.strConsumeId != null) {
            outputStream.m(this.strConsumeId, 6);
        }

        outputStream.j(this.uTime, 7);
        outputStream.j(this.uUseBackpack, 8);
        outputStream.j(this.uCoinBalance, 9);
        if (this.mapBackpackBalance != null) {
            outputStream.o(this.mapBackpackBalance, 10);
        }

    }

    static {
        // Runs once at class load, so the shared map already holds exactly one entry, key 0 mapped
        // to value 0, before readFrom first passes it. No other code in this class puts into it
        // afterwards.
        cache_mapBackpackBalance.put(0L, 0L);
    }
}
