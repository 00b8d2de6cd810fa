/*
 * Holds the record of one gift send and converts it to and from the JCE tagged binary form through
 * readFrom and writeTo, with each field under a fixed tag from 0 to 11. The constructors fill
 * fields in tag order and leave the rest at zero, empty string or null. readFrom overwrites every
 * field from the input stream. It reads tag 11 through the static cache_mapBackpackBalance map,
 * which the static initializer fills when the class loads. writeTo writes the long fields every
 * time, but it leaves out a string or map field that is null.
 */
package selvoro;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import o7.c_2;
import o7.d_2;

public class GiftData extends JceStruct {
    /**
     * Static, so every GiftData instance and every readFrom call shares this one map. The static
     * block gives it a single entry 0L → 0L before any instance exists. readFrom passes it as the
     * first argument when it reads tag 11. Any code that changes this map changes what all later
     * reads receive.
     */
    public static Map<Long, Long> cache_mapBackpackBalance = new HashMap<>();
    private static final long serialVersionUID = 0;
    public String strUgcid;
    public long uUid;
    public long uKBNum;
    public long uReceiveUid;
    public long uGiftId;
    public long uGiftNum;
    public long uTotalDiamond;
    public String strConsumeId;
    public long uTime;
    public long uUseBackpack;
    public long uCoinBalance;
    /**
     * Null by default. While it stays null, writeTo writes nothing for tag 11. The full
     * constructor stores the caller's map here and does not copy it.
     */
    public Map<Long, Long> mapBackpackBalance;

    /**
     * A fresh instance has both strings set to "", all ten longs set to 0 and the map set to null.
     * Writing it out therefore produces tags 0 to 10 and no tag 11.
     */
    public GiftData() {
        this.strUgcid = "";
        this.uUid = 0L;
        this.uKBNum = 0L;
        this.uReceiveUid = 0L;
        this.uGiftId = 0L;
        this.uGiftNum = 0L;
        this.uTotalDiamond = 0L;
        this.strConsumeId = "";
        this.uTime = 0L;
        this.uUseBackpack = 0L;
        this.uCoinBalance = 0L;
        this.mapBackpackBalance = null;
    }

    /**
     * Each overload below takes one more field, in tag order, than the one before it, and sets the
     * fields it doesn't take to the same defaults as the no-argument constructor. For example, new
     * GiftData("a", 7L) gives strUgcid "a", uUid 7, strConsumeId "", all other longs 0 and a null
     * map.
     */
    public GiftData(String strUgcid) {
        this.uUid = 0L;
        this.uKBNum = 0L;
        this.uReceiveUid = 0L;
        this.uGiftId = 0L;
        this.uGiftNum = 0L;
        this.uTotalDiamond = 0L;
        this.strConsumeId = "";
        this.uTime = 0L;
        this.uUseBackpack = 0L;
        this.uCoinBalance = 0L;
        this.mapBackpackBalance = null;
        this.strUgcid = strUgcid;
    }

    public GiftData(String strUgcid, long uUid) {
        this.uKBNum = 0L;
        this.uReceiveUid = 0L;
        this.uGiftId = 0L;
        this.uGiftNum = 0L;
        this.uTotalDiamond = 0L;
        this.strConsumeId = "";
        this.uTime = 0L;
        this.uUseBackpack = 0L;
        this.uCoinBalance = 0L;
        this.mapBackpackBalance = null;
        this.strUgcid = strUgcid;
        this.uUid = uUid;
    }

    public GiftData(String strUgcid, long uUid, long uKBNum) {
        this.uReceiveUid = 0L;
        this.uGiftId = 0L;
        this.uGiftNum = 0L;
        this.uTotalDiamond = 0L;
        this.strConsumeId = "";
        this.uTime = 0L;
        this.uUseBackpack = 0L;
        this.uCoinBalance = 0L;
        this.mapBackpackBalance = null;
        this.strUgcid = strUgcid;
        this.uUid = uUid;
        this.uKBNum = uKBNum;
    }

    public GiftData(String strUgcid, long uUid, long uKBNum, long uReceiveUid) {
        this.uGiftId = 0L;
        this.uGiftNum = 0L;
        this.uTotalDiamond = 0L;
        this.strConsumeId = "";
        this.uTime = 0L;
        this.uUseBackpack = 0L;
        this.uCoinBalance = 0L;
        this.mapBackpackBalance = null;
        this.strUgcid = strUgcid;
        this.uUid = uUid;
        this.uKBNum = uKBNum;
        this.uReceiveUid = uReceiveUid;
    }

    public GiftData(String strUgcid, long uUid, long uKBNum, long uReceiveUid, long uGiftId) {
        this.uGiftNum = 0L;
        this.uTotalDiamond = 0L;
        this.strConsumeId = "";
        this.uTime = 0L;
        this.uUseBackpack = 0L;
        this.uCoinBalance = 0L;
        this.mapBackpackBalance = null;
        this.strUgcid = strUgcid;
        this.uUid = uUid;
        this.uKBNum = uKBNum;
        this.uReceiveUid = uReceiveUid;
        this.uGiftId = uGiftId;
    }

    public GiftData(String strUgcid, long uUid, long uKBNum, long uReceiveUid, long uGiftId, long uGiftNum) {
        this.uTotalDiamond = 0L;
        this.strConsumeId = "";
        this.uTime = 0L;
        this.uUseBackpack = 0L;
        this.uCoinBalance = 0L;
        this.mapBackpackBalance = null;
        this.strUgcid = strUgcid;
        this.uUid = uUid;
        this.uKBNum = uKBNum;
        this.uReceiveUid = uReceiveUid;
        this.uGiftId = uGiftId;
        this.uGiftNum = uGiftNum;
    }

    public GiftData(String strUgcid, long uUid, long uKBNum, long uReceiveUid, long uGiftId, long uGiftNum, long uTotalDiamond) {
        this.strConsumeId = "";
        this.uTime = 0L;
        this.uUseBackpack = 0L;
        this.uCoinBalance = 0L;
        this.mapBackpackBalance = null;
        this.strUgcid = strUgcid;
        this.uUid = uUid;
        this.uKBNum = uKBNum;
        this.uReceiveUid = uReceiveUid;
        this.uGiftId = uGiftId;
        this.uGiftNum = uGiftNum;
        this.uTotalDiamond = uTotalDiamond;
    }

    public GiftData(String strUgcid, long uUid, long uKBNum, long uReceiveUid, long uGiftId, long uGiftNum, long uTotalDiamond, String strConsumeId) {
        this.uTime = 0L;
        this.uUseBackpack = 0L;
        this.uCoinBalance = 0L;
        this.mapBackpackBalance = null;
        this.strUgcid = strUgcid;
        this.uUid = uUid;
        this.uKBNum = uKBNum;
        this.uReceiveUid = uReceiveUid;
        this.uGiftId = uGiftId;
        this.uGiftNum = uGiftNum;
        this.uTotalDiamond = uTotalDiamond;
        this.strConsumeId = strConsumeId;
    }

    public GiftData(String strUgcid, long uUid, long uKBNum, long uReceiveUid, long uGiftId, long uGiftNum, long uTotalDiamond, String strConsumeId, long uTime) {
        this.uUseBackpack = 0L;
        this.uCoinBalance = 0L;
        this.mapBackpackBalance = null;
        this.strUgcid = strUgcid;
        this.uUid = uUid;
        this.uKBNum = uKBNum;
        this.uReceiveUid = uReceiveUid;
        this.uGiftId = uGiftId;
        this.uGiftNum = uGiftNum;
        this.uTotalDiamond = uTotalDiamond;
        this.strConsumeId = strConsumeId;
        this.uTime = uTime;
    }

    public GiftData(String strUgcid, long uUid, long uKBNum, long uReceiveUid, long uGiftId, long uGiftNum, long uTotalDiamond, String strConsumeId, long uTime, long uUseBackpack) {
        this.uCoinBalance = 0L;
        this.mapBackpackBalance = null;
        this.strUgcid = strUgcid;
        this.uUid = uUid;
        this.uKBNum = uKBNum;
        this.uReceiveUid = uReceiveUid;
        this.uGiftId = uGiftId;
        this.uGiftNum = uGiftNum;
        this.uTotalDiamond = uTotalDiamond;
        this.strConsumeId = strConsumeId;
        this.uTime = uTime;
        this.uUseBackpack = uUseBackpack;
    }

    public GiftData(String strUgcid, long uUid, long uKBNum, long uReceiveUid, long uGiftId, long uGiftNum, long uTotalDiamond, String strConsumeId, long uTime, long uUseBackpack, long uCoinBalance) {
        this.mapBackpackBalance = null;
        this.strUgcid = strUgcid;
        this.uUid = uUid;
        this.uKBNum = uKBNum;
        this.uReceiveUid = uReceiveUid;
        this.uGiftId = uGiftId;
        this.uGiftNum = uGiftNum;
        this.uTotalDiamond = uTotalDiamond;
        this.strConsumeId = strConsumeId;
        this.uTime = uTime;
        this.uUseBackpack = uUseBackpack;
        this.uCoinBalance = uCoinBalance;
    }

    /**
     * The map reference is stored as it is given. Later changes to the caller's map therefore show
     * up in this object and in what writeTo emits.
     */
    public GiftData(String strUgcid, long uUid, long uKBNum, long uReceiveUid, long uGiftId, long uGiftNum, long uTotalDiamond, String strConsumeId, long uTime, long uUseBackpack, long uCoinBalance, Map<Long, Long> mapBackpackBalance) {
        this.strUgcid = strUgcid;
        this.uUid = uUid;
        this.uKBNum = uKBNum;
        this.uReceiveUid = uReceiveUid;
        this.uGiftId = uGiftId;
        this.uGiftNum = uGiftNum;
        this.uTotalDiamond = uTotalDiamond;
        this.strConsumeId = strConsumeId;
        this.uTime = uTime;
        this.uUseBackpack = uUseBackpack;
        this.uCoinBalance = uCoinBalance;
        this.mapBackpackBalance = mapBackpackBalance;
    }

    /**
     * Reads tags 0 to 11 in the same order and with the same tag numbers that writeTo uses. A
     * change to a tag here must be made in writeTo as well, or the fields will no longer match up.
     * Each long read passes the field's current value along with its tag.
     */
    @Override
    public void readFrom(c_2 inputStream) {
        // The string reads pass only the tag and the flag, with no current value, unlike the long
        // reads that follow.
        this.strUgcid = inputStream.y(0, false);
        this.uUid = inputStream.f(this.uUid, 1, false);
        this.uKBNum = inputStream.f(this.uKBNum, 2, false);
        this.uReceiveUid = inputStream.f(this.uReceiveUid, 3, false);
        this.uGiftId = inputStream.f(this.uGiftId, 4, false);
        this.uGiftNum = inputStream.f(this.uGiftNum, 5, false);
        this.uTotalDiamond = inputStream.f(this.uTotalDiamond, 6, false);
        this.strConsumeId = inputStream.y(7, false);
        this.uTime = inputStream.f(this.uTime, 8, false);
        this.uUseBackpack = inputStream.f(this.uUseBackpack, 9, false);
        this.uCoinBalance = inputStream.f(this.uCoinBalance, 10, false);
        // The result comes back cast to a raw Map and replaces whatever map the instance held
        // before.
        this.mapBackpackBalance = (Map)inputStream.h(cache_mapBackpackBalance, 11, false);
    }

    /**
     * Writes the fields in tag order. All nine longs are written every time. strUgcid,
     * strConsumeId and mapBackpackBalance are each written only when they are non-null.
     */
    @Override
    public void writeTo(d_2 outputStream) {
        // A null string writes nothing at all for tag 0, while an empty string "" is still
        // written. The two cases produce different output.
        if (this.strUgcid != null) {
            outputStream.m(this.strUgcid, 0);
        }

        outputStream.j(this.uUid, 1);
        outputStream.j(this.uKBNum, 2);
        outputStream.j(this.uReceiveUid, 3);
        outputStream.j(this.uGiftId, 4);
        outputStream.j(this.uGiftNum, 5);
        outputStream.j(this.uTotalDiamond, 6);
        if (this.strConsumeId != null) {
            outputStream.m(this.strConsumeId, 7);
        }

        outputStream.j(this.uTime, 8);
        outputStream.j(this.uUseBackpack, 9);
        outputStream.j(this.uCoinBalance, 10);
        // With a null map, tag 11 is left out of the output.
        if (this.mapBackpackBalance != null) {
            outputStream.o(this.mapBackpackBalance, 11);
        }

    }

    static {
        // Runs once, when the class loads, so the shared cache already holds its single 0L → 0L
        // entry before the first readFrom.
        cache_mapBackpackBalance.put(0L, 0L);
    }
}
