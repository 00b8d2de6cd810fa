/*
 * Holds one gift record as a Jce struct with sixteen tagged fields. These cover room, show and
 * mike identifiers, sender and receiver ids, gift id and count, two totals, a consume id, a
 * backpack value, a time value, a coin balance, a Long-to-Long backpack balance map, a nested
 * GiftComboInfo and a trailing strQua string. Construction goes through telescoping constructors
 * that fill leading fields and default the rest. writeTo then encodes each field under its tag,
 * and readFrom decodes them back in the same tag order. Two static cache objects, built once in
 * the static initializer and shared by all instances, give readFrom the shapes it needs for the
 * map and the nested struct.
 */
package selvoro;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

public class KtvGiftKBData extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * Shared type template for decoding tag 13. Its single 0-to-0 entry, added in the static
     * block, is what gives the reader a Long key and a Long value to match, so the entry has to
     * stay in place with those types.
     */
    public static Map<Long, Long> cache_mapBackpackBalance = new HashMap();
    /**
     * Shared template instance passed to readFrom for tag 14. It is created once in the static
     * block and is not one of the instance's own fields.
     */
    public static GiftComboInfo cache_stGiftComboInfo;
    /**
     * Backpack balances keyed by Long. This stays null unless a caller passes a map or readFrom
     * decodes one, and a null map is left out of the encoded record.
     */
    public Map<Long, Long> mapBackpackBalance;
    /**
     * Nested combo details for tag 14. Like the map, this is null by default and is then omitted
     * by writeTo.
     */
    public GiftComboInfo stGiftComboInfo;
    public String strConsumeId;
    public String strMikeId;
    public String strQua;
    public String strRoomId;
    public String strShowId;
    public long uCoinBalance;
    public long uGiftId;
    public long uGiftNum;
    public long uOpUid;
    public long uReceiveUid;
    public long uTime;
    public long uTotalDiamond;
    public long uTotalKB;
    public long uUseBackpack;

    static {
        // Long.valueOf(0) supplies a boxed zero for both key and value; only their types matter to
        // the decoder, not the value 0.
        Long zero = Long.valueOf(0);
        cache_mapBackpackBalance.put(zero, zero);
        cache_stGiftComboInfo = new GiftComboInfo();
    }

    /**
     * Strings default to empty strings and the map and nested struct to null, so a default
     * instance encodes every tag except 13 and 14.
     */
    public KtvGiftKBData() {
        this.strRoomId = "";
        this.strShowId = "";
        this.strMikeId = "";
        this.uOpUid = 0;
        this.uReceiveUid = 0;
        this.uGiftId = 0;
        this.uGiftNum = 0;
        this.uTotalKB = 0;
        this.uTotalDiamond = 0;
        this.strConsumeId = "";
        this.uUseBackpack = 0;
        this.uTime = 0;
        this.uCoinBalance = 0;
        this.mapBackpackBalance = null;
        this.stGiftComboInfo = null;
        this.strQua = "";
    }

    /**
     * The shorter constructors each assign the fields in their parameter list and give every later
     * field the no-argument default. For example, new KtvGiftKBData("r", "s", "m", 10, 20, 5, 3)
     * sets uOpUid 10, uReceiveUid 20, uGiftId 5 and uGiftNum 3, leaves uTotalKB through
     * uCoinBalance at 0 and strConsumeId and strQua empty. With the map and combo null, writeTo
     * then emits tags 0 to 12 and 15.
     */
    public KtvGiftKBData(String strRoomId) {
        this.strShowId = "";
        this.strMikeId = "";
        this.uOpUid = 0;
        this.uReceiveUid = 0;
        this.uGiftId = 0;
        this.uGiftNum = 0;
        this.uTotalKB = 0;
        this.uTotalDiamond = 0;
        this.strConsumeId = "";
        this.uUseBackpack = 0;
        this.uTime = 0;
        this.uCoinBalance = 0;
        this.mapBackpackBalance = null;
        this.stGiftComboInfo = null;
        this.strQua = "";
        // strRoomId is assigned after the defaults; the order of these assignments has no effect,
        // since each touches a different field.
        this.strRoomId = strRoomId;
    }

    public KtvGiftKBData(String strRoomId, String strShowId) {
        this.strMikeId = "";
        this.uOpUid = 0;
        this.uReceiveUid = 0;
        this.uGiftId = 0;
        this.uGiftNum = 0;
        this.uTotalKB = 0;
        this.uTotalDiamond = 0;
        this.strConsumeId = "";
        this.uUseBackpack = 0;
        this.uTime = 0;
        this.uCoinBalance = 0;
        this.mapBackpackBalance = null;
        this.stGiftComboInfo = null;
        this.strQua = "";
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
    }

    public KtvGiftKBData(String strRoomId, String strShowId, String strMikeId) {
        this.uOpUid = 0;
        this.uReceiveUid = 0;
        this.uGiftId = 0;
        this.uGiftNum = 0;
        this.uTotalKB = 0;
        this.uTotalDiamond = 0;
        this.strConsumeId = "";
        this.uUseBackpack = 0;
        this.uTime = 0;
        this.uCoinBalance = 0;
        this.mapBackpackBalance = null;
        this.stGiftComboInfo = null;
        this.strQua = "";
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.strMikeId = strMikeId;
    }

    public KtvGiftKBData(String strRoomId, String strShowId, String strMikeId, long uOpUid) {
        this.uReceiveUid = 0;
        this.uGiftId = 0;
        this.uGiftNum = 0;
        this.uTotalKB = 0;
        this.uTotalDiamond = 0;
        this.strConsumeId = "";
        this.uUseBackpack = 0;
        this.uTime = 0;
        this.uCoinBalance = 0;
        this.mapBackpackBalance = null;
        this.stGiftComboInfo = null;
        this.strQua = "";
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.strMikeId = strMikeId;
        this.uOpUid = uOpUid;
    }

    public KtvGiftKBData(String strRoomId, String strShowId, String strMikeId, long uOpUid, long uReceiveUid) {
        this.uGiftId = 0;
        this.uGiftNum = 0;
        this.uTotalKB = 0;
        this.uTotalDiamond = 0;
        this.strConsumeId = "";
        this.uUseBackpack = 0;
        this.uTime = 0;
        this.uCoinBalance = 0;
        this.mapBackpackBalance = null;
        this.stGiftComboInfo = null;
        this.strQua = "";
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.strMikeId = strMikeId;
        this.uOpUid = uOpUid;
        this.uReceiveUid = uReceiveUid;
    }

    public KtvGiftKBData(String strRoomId, String strShowId, String strMikeId, long uOpUid, long uReceiveUid, long uGiftId) {
        this.uGiftNum = 0;
        this.uTotalKB = 0;
        this.uTotalDiamond = 0;
        this.strConsumeId = "";
        this.uUseBackpack = 0;
        this.uTime = 0;
        this.uCoinBalance = 0;
        this.mapBackpackBalance = null;
        this.stGiftComboInfo = null;
        this.strQua = "";
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.strMikeId = strMikeId;
        this.uOpUid = uOpUid;
        this.uReceiveUid = uReceiveUid;
        this.uGiftId = uGiftId;
    }

    public KtvGiftKBData(String strRoomId, String strShowId, String strMikeId, long uOpUid, long uReceiveUid, long uGiftId, long uGiftNum) {
        this.uTotalKB = 0;
        this.uTotalDiamond = 0;
        this.strConsumeId = "";
        this.uUseBackpack = 0;
        this.uTime = 0;
        this.uCoinBalance = 0;
        this.mapBackpackBalance = null;
        this.stGiftComboInfo = null;
        this.strQua = "";
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.strMikeId = strMikeId;
        this.uOpUid = uOpUid;
        this.uReceiveUid = uReceiveUid;
        this.uGiftId = uGiftId;
        this.uGiftNum = uGiftNum;
    }

    public KtvGiftKBData(String strRoomId, String strShowId, String strMikeId, long uOpUid, long uReceiveUid, long uGiftId, long uGiftNum, long uTotalKB) {
        this.uTotalDiamond = 0;
        this.strConsumeId = "";
        this.uUseBackpack = 0;
        this.uTime = 0;
        this.uCoinBalance = 0;
        this.mapBackpackBalance = null;
        this.stGiftComboInfo = null;
        this.strQua = "";
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.strMikeId = strMikeId;
        this.uOpUid = uOpUid;
        this.uReceiveUid = uReceiveUid;
        this.uGiftId = uGiftId;
        this.uGiftNum = uGiftNum;
        this.uTotalKB = uTotalKB;
    }

    public KtvGiftKBData(String strRoomId, String strShowId, String strMikeId, long uOpUid, long uReceiveUid, long uGiftId, long uGiftNum, long uTotalKB, long uTotalDiamond) {
        this.strConsumeId = "";
        this.uUseBackpack = 0;
        this.uTime = 0;
        this.uCoinBalance = 0;
        this.mapBackpackBalance = null;
        this.stGiftComboInfo = null;
        this.strQua = "";
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.strMikeId = strMikeId;
        this.uOpUid = uOpUid;
        this.uReceiveUid = uReceiveUid;
        this.uGiftId = uGiftId;
        this.uGiftNum = uGiftNum;
        this.uTotalKB = uTotalKB;
        this.uTotalDiamond = uTotalDiamond;
    }

    /**
     * From this overload onward strConsumeId is a parameter, so passing null here drops tag 9 from
     * the encoded record instead of sending an empty string.
     */
    public KtvGiftKBData(String strRoomId, String strShowId, String strMikeId, long uOpUid, long uReceiveUid, long uGiftId, long uGiftNum, long uTotalKB, long uTotalDiamond, String strConsumeId) {
        this.uUseBackpack = 0;
        this.uTime = 0;
        this.uCoinBalance = 0;
        this.mapBackpackBalance = null;
        this.stGiftComboInfo = null;
        this.strQua = "";
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.strMikeId = strMikeId;
        this.uOpUid = uOpUid;
        this.uReceiveUid = uReceiveUid;
        this.uGiftId = uGiftId;
        this.uGiftNum = uGiftNum;
        this.uTotalKB = uTotalKB;
        this.uTotalDiamond = uTotalDiamond;
        this.strConsumeId = strConsumeId;
    }

    public KtvGiftKBData(String strRoomId, String strShowId, String strMikeId, long uOpUid, long uReceiveUid, long uGiftId, long uGiftNum, long uTotalKB, long uTotalDiamond, String strConsumeId, long uUseBackpack) {
        this.uTime = 0;
        this.uCoinBalance = 0;
        this.mapBackpackBalance = null;
        this.stGiftComboInfo = null;
        this.strQua = "";
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.strMikeId = strMikeId;
        this.uOpUid = uOpUid;
        this.uReceiveUid = uReceiveUid;
        this.uGiftId = uGiftId;
        this.uGiftNum = uGiftNum;
        this.uTotalKB = uTotalKB;
        this.uTotalDiamond = uTotalDiamond;
        this.strConsumeId = strConsumeId;
        this.uUseBackpack = uUseBackpack;
    }

    public KtvGiftKBData(String strRoomId, String strShowId, String strMikeId, long uOpUid, long uReceiveUid, long uGiftId, long uGiftNum, long uTotalKB, long uTotalDiamond, String strConsumeId, long uUseBackpack, long uTime) {
        this.uCoinBalance = 0;
        this.mapBackpackBalance = null;
        this.stGiftComboInfo = null;
        this.strQua = "";
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.strMikeId = strMikeId;
        this.uOpUid = uOpUid;
        this.uReceiveUid = uReceiveUid;
        this.uGiftId = uGiftId;
        this.uGiftNum = uGiftNum;
        this.uTotalKB = uTotalKB;
        this.uTotalDiamond = uTotalDiamond;
        this.strConsumeId = strConsumeId;
        this.uUseBackpack = uUseBackpack;
        this.uTime = uTime;
    }

    public KtvGiftKBData(String strRoomId, String strShowId, String strMikeId, long uOpUid, long uReceiveUid, long uGiftId, long uGiftNum, long uTotalKB, long uTotalDiamond, String strConsumeId, long uUseBackpack, long uTime, long uCoinBalance) {
        this.mapBackpackBalance = null;
        this.stGiftComboInfo = null;
        this.strQua = "";
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.strMikeId = strMikeId;
        this.uOpUid = uOpUid;
        this.uReceiveUid = uReceiveUid;
        this.uGiftId = uGiftId;
        this.uGiftNum = uGiftNum;
        this.uTotalKB = uTotalKB;
        this.uTotalDiamond = uTotalDiamond;
        this.strConsumeId = strConsumeId;
        this.uUseBackpack = uUseBackpack;
        this.uTime = uTime;
        this.uCoinBalance = uCoinBalance;
    }

    /**
     * The map is stored by reference, so later changes the caller makes to it show up in this
     * object and in what writeTo encodes.
     */
    public KtvGiftKBData(String strRoomId, String strShowId, String strMikeId, long uOpUid, long uReceiveUid, long uGiftId, long uGiftNum, long uTotalKB, long uTotalDiamond, String strConsumeId, long uUseBackpack, long uTime, long uCoinBalance, Map<Long, Long> mapBackpackBalance) {
        this.stGiftComboInfo = null;
        this.strQua = "";
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.strMikeId = strMikeId;
        this.uOpUid = uOpUid;
        this.uReceiveUid = uReceiveUid;
        this.uGiftId = uGiftId;
        this.uGiftNum = uGiftNum;
        this.uTotalKB = uTotalKB;
        this.uTotalDiamond = uTotalDiamond;
        this.strConsumeId = strConsumeId;
        this.uUseBackpack = uUseBackpack;
        this.uTime = uTime;
        this.uCoinBalance = uCoinBalance;
        this.mapBackpackBalance = mapBackpackBalance;
    }

    /**
     * Adds the nested combo struct, which is also kept by reference; only strQua is still
     * defaulted to an empty string.
     */
    public KtvGiftKBData(String strRoomId, String strShowId, String strMikeId, long uOpUid, long uReceiveUid, long uGiftId, long uGiftNum, long uTotalKB, long uTotalDiamond, String strConsumeId, long uUseBackpack, long uTime, long uCoinBalance, Map<Long, Long> mapBackpackBalance, GiftComboInfo stGiftComboInfo) {
        this.strQua = "";
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.strMikeId = strMikeId;
        this.uOpUid = uOpUid;
        this.uReceiveUid = uReceiveUid;
        this.uGiftId = uGiftId;
        this.uGiftNum = uGiftNum;
        this.uTotalKB = uTotalKB;
        this.uTotalDiamond = uTotalDiamond;
        this.strConsumeId = strConsumeId;
        this.uUseBackpack = uUseBackpack;
        this.uTime = uTime;
        this.uCoinBalance = uCoinBalance;
        this.mapBackpackBalance = mapBackpackBalance;
        this.stGiftComboInfo = stGiftComboInfo;
    }

    /**
     * Assigns all sixteen fields from the arguments with no defaults; passing null for any object
     * argument means writeTo omits that tag.
     */
    public KtvGiftKBData(String strRoomId, String strShowId, String strMikeId, long uOpUid, long uReceiveUid, long uGiftId, long uGiftNum, long uTotalKB, long uTotalDiamond, String strConsumeId, long uUseBackpack, long uTime, long uCoinBalance, Map<Long, Long> mapBackpackBalance, GiftComboInfo stGiftComboInfo, String strQua) {
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.strMikeId = strMikeId;
        this.uOpUid = uOpUid;
        this.uReceiveUid = uReceiveUid;
        this.uGiftId = uGiftId;
        this.uGiftNum = uGiftNum;
        this.uTotalKB = uTotalKB;
        this.uTotalDiamond = uTotalDiamond;
        this.strConsumeId = strConsumeId;
        this.uUseBackpack = uUseBackpack;
        this.uTime = uTime;
        this.uCoinBalance = uCoinBalance;
        this.mapBackpackBalance = mapBackpackBalance;
        this.stGiftComboInfo = stGiftComboInfo;
        this.strQua = strQua;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Fields are decoded in tag order 0 to 15, each as optional, matching the tags writeTo
        // assigns; a tag missing from the stream does not stop the decode.
        this.strRoomId = jceInputStream.readString(0, false);
        this.strShowId = jceInputStream.readString(1, false);
        this.strMikeId = jceInputStream.readString(2, false);
        // Each long read receives the field's current value as its fallback, so a missing tag
        // keeps whatever the constructor set, usually 0.
        this.uOpUid = jceInputStream.read(this.uOpUid, 3, false);
        this.uReceiveUid = jceInputStream.read(this.uReceiveUid, 4, false);
        this.uGiftId = jceInputStream.read(this.uGiftId, 5, false);
        this.uGiftNum = jceInputStream.read(this.uGiftNum, 6, false);
        this.uTotalKB = jceInputStream.read(this.uTotalKB, 7, false);
        this.uTotalDiamond = jceInputStream.read(this.uTotalDiamond, 8, false);
        this.strConsumeId = jceInputStream.readString(9, false);
        this.uUseBackpack = jceInputStream.read(this.uUseBackpack, 10, false);
        this.uTime = jceInputStream.read(this.uTime, 11, false);
        this.uCoinBalance = jceInputStream.read(this.uCoinBalance, 12, false);
        // The cast to Object picks the general read overload, which uses the shared cache map as
        // the shape for the Long-to-Long entries it builds.
        this.mapBackpackBalance = (Map) jceInputStream.read((Object) cache_mapBackpackBalance, 13, false);
        // The cast to JceStruct selects the struct overload, with cache_stGiftComboInfo as the
        // template for decoding the nested GiftComboInfo.
        this.stGiftComboInfo = (GiftComboInfo) jceInputStream.read((JceStruct) cache_stGiftComboInfo, 14, false);
        // strQua sits at the highest tag, 15, so a record that stops at tag 14 still decodes, with
        // this read simply finding nothing.
        this.strQua = jceInputStream.readString(15, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // Object fields are each copied to a local, checked for null, and written only when
        // present. Primitive longs are always written, so zero values still appear on the wire.
        String roomId = this.strRoomId;
        if (roomId != null) {
            jceOutputStream.write(roomId, 0);
        }
        String showId = this.strShowId;
        if (showId != null) {
            jceOutputStream.write(showId, 1);
        }
        String mikeId = this.strMikeId;
        if (mikeId != null) {
            jceOutputStream.write(mikeId, 2);
        }
        // Tags 3 through 8 are longs and are written unconditionally, zero included.
        jceOutputStream.write(this.uOpUid, 3);
        jceOutputStream.write(this.uReceiveUid, 4);
        jceOutputStream.write(this.uGiftId, 5);
        jceOutputStream.write(this.uGiftNum, 6);
        jceOutputStream.write(this.uTotalKB, 7);
        jceOutputStream.write(this.uTotalDiamond, 8);
        // The consume id takes tag 9 here, unlike tag 6 in the flower record, so the two structs
        // are not interchangeable on the wire.
        String consumeId = this.strConsumeId;
        if (consumeId != null) {
            jceOutputStream.write(consumeId, 9);
        }
        // Tags 10 to 12 are written unconditionally as well.
        jceOutputStream.write(this.uUseBackpack, 10);
        jceOutputStream.write(this.uTime, 11);
        jceOutputStream.write(this.uCoinBalance, 12);
        // A null map, the default from every constructor that lacks a map parameter, leaves tag 13
        // out entirely; an empty but non-null map is still written.
        Map<Long, Long> backpackBalance = this.mapBackpackBalance;
        if (backpackBalance != null) {
            jceOutputStream.write(backpackBalance, 13);
        }
        GiftComboInfo giftComboInfo = this.stGiftComboInfo;
        if (giftComboInfo != null) {
            // The cast makes the compiler choose the JceStruct overload of write, which encodes
            // the nested struct under tag 14.
            jceOutputStream.write((JceStruct) giftComboInfo, 14);
        }
        // Written last, keeping the ascending tag order that readFrom also follows.
        String qua = this.strQua;
        if (qua != null) {
            jceOutputStream.write(qua, 15);
        }
    }
}
