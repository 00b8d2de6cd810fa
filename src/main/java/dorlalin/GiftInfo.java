/*
 * Holds one gift record (id, price, logo and animation links, name, a string-to-string logo map,
 * several int codes, a discount price with a start and end time, and a face animation link) and
 * converts it to and from the JCE tagged binary format. writeTo emits the fields under tags 0 to
 * 16 in declaration order, and readFrom reads them back under the same tags. The two methods must
 * therefore change together. Every instance shares the static cache_mapLogo, which tells readFrom
 * the key and value types for tag 6. Constructors only assign fields, and no method checks any
 * value.
 */
package dorlalin;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class GiftInfo extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * Tag 0. Tags follow the order of the fields through strFaceAnimationUrl at tag 16, so a new
     * field needs the next free tag in both readFrom and writeTo.
     */
    public long uGiftId = 0L;
    public long uPrice = 0L;
    public String strLogo = "";
    public long uFlashType = 0L;
    public String strFlashUrl = "";
    public String strGiftName = "";
    /**
     * Unlike the string fields, this starts as null. writeTo omits tag 6 while it stays null.
     */
    public Map<String, String> mapLogo = null;
    public int iComboFlag = 0;
    public int eGiftType = 0;
    public int eOperatingType = 0;
    public int ePriceLevel = 0;
    public String strTagUrl = "";
    public int eStatus = 0;
    /**
     * The discount price and its start and end times are plain longs. Nothing in this class checks
     * that the start precedes the end or that the discount is below uPrice.
     */
    public long uDiscountPrice = 0L;
    public long uDiscountStartTimestamp = 0L;
    public long uDiscountEndTimestamp = 0L;
    public String strFaceAnimationUrl = "";

    /**
     * Static and shared by all instances. readFrom uses it only as a type sample for tag 6, so
     * changing its contents affects how every instance decodes that tag.
     */
    public static Map<String, String> cache_mapLogo;
    public static int cache_eGiftType;
    public static int cache_eOperatingType;
    public static int cache_ePriceLevel;
    public static int cache_eStatus;

    static {
        cache_mapLogo = new HashMap<>();
        // The map needs one entry so the reader can take a String key type and a String value type
        // from it. An empty map would carry no types.
        cache_mapLogo.put("", "");
        cache_eGiftType = 0;
        cache_eOperatingType = 0;
        cache_ePriceLevel = 0;
        cache_eStatus = 0;
    }

    /**
     * Every field keeps its declared default. readFrom can then fill an instance made this way.
     */
    public GiftInfo() {
    }

    /**
     * Each constructor from here on sets the first N fields in declaration order and leaves the
     * rest at their defaults. For example, GiftInfo(7, 100) sets only uGiftId and uPrice.
     */
    public GiftInfo(long uGiftId) {
        this.uGiftId = uGiftId;
    }

    public GiftInfo(long uGiftId, long uPrice) {
        this.uGiftId = uGiftId;
        this.uPrice = uPrice;
    }

    public GiftInfo(long uGiftId, long uPrice, String strLogo) {
        this.uGiftId = uGiftId;
        this.uPrice = uPrice;
        this.strLogo = strLogo;
    }

    public GiftInfo(long uGiftId, long uPrice, String strLogo, long uFlashType) {
        this.uGiftId = uGiftId;
        this.uPrice = uPrice;
        this.strLogo = strLogo;
        this.uFlashType = uFlashType;
    }

    public GiftInfo(long uGiftId, long uPrice, String strLogo, long uFlashType, String strFlashUrl) {
        this.uGiftId = uGiftId;
        this.uPrice = uPrice;
        this.strLogo = strLogo;
        this.uFlashType = uFlashType;
        this.strFlashUrl = strFlashUrl;
    }

    public GiftInfo(long uGiftId, long uPrice, String strLogo, long uFlashType, String strFlashUrl, String strGiftName) {
        this.uGiftId = uGiftId;
        this.uPrice = uPrice;
        this.strLogo = strLogo;
        this.uFlashType = uFlashType;
        this.strFlashUrl = strFlashUrl;
        this.strGiftName = strGiftName;
    }

    /**
     * The caller's map is stored by reference, not copied. Later changes the caller makes to it
     * show up in this object and in what writeTo sends.
     */
    public GiftInfo(long uGiftId, long uPrice, String strLogo, long uFlashType, String strFlashUrl, String strGiftName, Map<String, String> mapLogo) {
        this.uGiftId = uGiftId;
        this.uPrice = uPrice;
        this.strLogo = strLogo;
        this.uFlashType = uFlashType;
        this.strFlashUrl = strFlashUrl;
        this.strGiftName = strGiftName;
        this.mapLogo = mapLogo;
    }

    public GiftInfo(long uGiftId, long uPrice, String strLogo, long uFlashType, String strFlashUrl, String strGiftName, Map<String, String> mapLogo, int iComboFlag) {
        this.uGiftId = uGiftId;
        this.uPrice = uPrice;
        this.strLogo = strLogo;
        this.uFlashType = uFlashType;
        this.strFlashUrl = strFlashUrl;
        this.strGiftName = strGiftName;
        this.mapLogo = mapLogo;
        this.iComboFlag = iComboFlag;
    }

    public GiftInfo(long uGiftId, long uPrice, String strLogo, long uFlashType, String strFlashUrl, String strGiftName, Map<String, String> mapLogo, int iComboFlag, int eGiftType) {
        this.uGiftId = uGiftId;
        this.uPrice = uPrice;
        this.strLogo = strLogo;
        this.uFlashType = uFlashType;
        this.strFlashUrl = strFlashUrl;
        this.strGiftName = strGiftName;
        this.mapLogo = mapLogo;
        this.iComboFlag = iComboFlag;
        this.eGiftType = eGiftType;
    }

    public GiftInfo(long uGiftId, long uPrice, String strLogo, long uFlashType, String strFlashUrl, String strGiftName, Map<String, String> mapLogo, int iComboFlag, int eGiftType, int eOperatingType) {
        this.uGiftId = uGiftId;
        this.uPrice = uPrice;
        this.strLogo = strLogo;
        this.uFlashType = uFlashType;
        this.strFlashUrl = strFlashUrl;
        this.strGiftName = strGiftName;
        this.mapLogo = mapLogo;
        this.iComboFlag = iComboFlag;
        this.eGiftType = eGiftType;
        this.eOperatingType = eOperatingType;
    }

    public GiftInfo(long uGiftId, long uPrice, String strLogo, long uFlashType, String strFlashUrl, String strGiftName, Map<String, String> mapLogo, int iComboFlag, int eGiftType, int eOperatingType, int ePriceLevel) {
        this.uGiftId = uGiftId;
        this.uPrice = uPrice;
        this.strLogo = strLogo;
        this.uFlashType = uFlashType;
        this.strFlashUrl = strFlashUrl;
        this.strGiftName = strGiftName;
        this.mapLogo = mapLogo;
        this.iComboFlag = iComboFlag;
        this.eGiftType = eGiftType;
        this.eOperatingType = eOperatingType;
        this.ePriceLevel = ePriceLevel;
    }

    public GiftInfo(long uGiftId, long uPrice, String strLogo, long uFlashType, String strFlashUrl, String strGiftName, Map<String, String> mapLogo, int iComboFlag, int eGiftType, int eOperatingType, int ePriceLevel, String strTagUrl) {
        this.uGiftId = uGiftId;
        this.uPrice = uPrice;
        this.strLogo = strLogo;
        this.uFlashType = uFlashType;
        this.strFlashUrl = strFlashUrl;
        this.strGiftName = strGiftName;
        this.mapLogo = mapLogo;
        this.iComboFlag = iComboFlag;
        this.eGiftType = eGiftType;
        this.eOperatingType = eOperatingType;
        this.ePriceLevel = ePriceLevel;
        this.strTagUrl = strTagUrl;
    }

    public GiftInfo(long uGiftId, long uPrice, String strLogo, long uFlashType, String strFlashUrl, String strGiftName, Map<String, String> mapLogo, int iComboFlag, int eGiftType, int eOperatingType, int ePriceLevel, String strTagUrl, int eStatus) {
        this.uGiftId = uGiftId;
        this.uPrice = uPrice;
        this.strLogo = strLogo;
        this.uFlashType = uFlashType;
        this.strFlashUrl = strFlashUrl;
        this.strGiftName = strGiftName;
        this.mapLogo = mapLogo;
        this.iComboFlag = iComboFlag;
        this.eGiftType = eGiftType;
        this.eOperatingType = eOperatingType;
        this.ePriceLevel = ePriceLevel;
        this.strTagUrl = strTagUrl;
        this.eStatus = eStatus;
    }

    public GiftInfo(long uGiftId, long uPrice, String strLogo, long uFlashType, String strFlashUrl, String strGiftName, Map<String, String> mapLogo, int iComboFlag, int eGiftType, int eOperatingType, int ePriceLevel, String strTagUrl, int eStatus, long uDiscountPrice) {
        this.uGiftId = uGiftId;
        this.uPrice = uPrice;
        this.strLogo = strLogo;
        this.uFlashType = uFlashType;
        this.strFlashUrl = strFlashUrl;
        this.strGiftName = strGiftName;
        this.mapLogo = mapLogo;
        this.iComboFlag = iComboFlag;
        this.eGiftType = eGiftType;
        this.eOperatingType = eOperatingType;
        this.ePriceLevel = ePriceLevel;
        this.strTagUrl = strTagUrl;
        this.eStatus = eStatus;
        this.uDiscountPrice = uDiscountPrice;
    }

    public GiftInfo(long uGiftId, long uPrice, String strLogo, long uFlashType, String strFlashUrl, String strGiftName, Map<String, String> mapLogo, int iComboFlag, int eGiftType, int eOperatingType, int ePriceLevel, String strTagUrl, int eStatus, long uDiscountPrice, long uDiscountStartTimestamp) {
        this.uGiftId = uGiftId;
        this.uPrice = uPrice;
        this.strLogo = strLogo;
        this.uFlashType = uFlashType;
        this.strFlashUrl = strFlashUrl;
        this.strGiftName = strGiftName;
        this.mapLogo = mapLogo;
        this.iComboFlag = iComboFlag;
        this.eGiftType = eGiftType;
        this.eOperatingType = eOperatingType;
        this.ePriceLevel = ePriceLevel;
        this.strTagUrl = strTagUrl;
        this.eStatus = eStatus;
        this.uDiscountPrice = uDiscountPrice;
        this.uDiscountStartTimestamp = uDiscountStartTimestamp;
    }

    public GiftInfo(long uGiftId, long uPrice, String strLogo, long uFlashType, String strFlashUrl, String strGiftName, Map<String, String> mapLogo, int iComboFlag, int eGiftType, int eOperatingType, int ePriceLevel, String strTagUrl, int eStatus, long uDiscountPrice, long uDiscountStartTimestamp, long uDiscountEndTimestamp) {
        this.uGiftId = uGiftId;
        this.uPrice = uPrice;
        this.strLogo = strLogo;
        this.uFlashType = uFlashType;
        this.strFlashUrl = strFlashUrl;
        this.strGiftName = strGiftName;
        this.mapLogo = mapLogo;
        this.iComboFlag = iComboFlag;
        this.eGiftType = eGiftType;
        this.eOperatingType = eOperatingType;
        this.ePriceLevel = ePriceLevel;
        this.strTagUrl = strTagUrl;
        this.eStatus = eStatus;
        this.uDiscountPrice = uDiscountPrice;
        this.uDiscountStartTimestamp = uDiscountStartTimestamp;
        this.uDiscountEndTimestamp = uDiscountEndTimestamp;
    }

    /**
     * The only constructor that sets all 17 fields, given in the same order as their tags.
     */
    public GiftInfo(long uGiftId, long uPrice, String strLogo, long uFlashType, String strFlashUrl, String strGiftName, Map<String, String> mapLogo, int iComboFlag, int eGiftType, int eOperatingType, int ePriceLevel, String strTagUrl, int eStatus, long uDiscountPrice, long uDiscountStartTimestamp, long uDiscountEndTimestamp, String strFaceAnimationUrl) {
        this.uGiftId = uGiftId;
        this.uPrice = uPrice;
        this.strLogo = strLogo;
        this.uFlashType = uFlashType;
        this.strFlashUrl = strFlashUrl;
        this.strGiftName = strGiftName;
        this.mapLogo = mapLogo;
        this.iComboFlag = iComboFlag;
        this.eGiftType = eGiftType;
        this.eOperatingType = eOperatingType;
        this.ePriceLevel = ePriceLevel;
        this.strTagUrl = strTagUrl;
        this.eStatus = eStatus;
        this.uDiscountPrice = uDiscountPrice;
        this.uDiscountStartTimestamp = uDiscountStartTimestamp;
        this.uDiscountEndTimestamp = uDiscountEndTimestamp;
        this.strFaceAnimationUrl = strFaceAnimationUrl;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.uGiftId = jceInputStream.read(this.uGiftId, 0, false);
        this.uPrice = jceInputStream.read(this.uPrice, 1, false);
        this.strLogo = jceInputStream.readString(2, false);
        this.uFlashType = jceInputStream.read(this.uFlashType, 3, false);
        this.strFlashUrl = jceInputStream.readString(4, false);
        this.strGiftName = jceInputStream.readString(5, false);
        // The raw Map result is cast without a check. cache_mapLogo only guides decoding, and the
        // decoded map, not the cache, becomes mapLogo.
        this.mapLogo = (Map) jceInputStream.read(cache_mapLogo, 6, false);
        this.iComboFlag = jceInputStream.read(this.iComboFlag, 7, false);
        this.eGiftType = jceInputStream.read(this.eGiftType, 8, false);
        this.eOperatingType = jceInputStream.read(this.eOperatingType, 9, false);
        this.ePriceLevel = jceInputStream.read(this.ePriceLevel, 10, false);
        this.strTagUrl = jceInputStream.readString(11, false);
        this.eStatus = jceInputStream.read(this.eStatus, 12, false);
        this.uDiscountPrice = jceInputStream.read(this.uDiscountPrice, 13, false);
        this.uDiscountStartTimestamp = jceInputStream.read(this.uDiscountStartTimestamp, 14, false);
        this.uDiscountEndTimestamp = jceInputStream.read(this.uDiscountEndTimestamp, 15, false);
        this.strFaceAnimationUrl = jceInputStream.readString(16, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.uGiftId, 0);
        jceOutputStream.write(this.uPrice, 1);
        // The field is read once into a local, and that same reference is both null-checked and
        // written.
        String strLogo = this.strLogo;
        if (strLogo != null) {
            jceOutputStream.write(strLogo, 2);
        }
        jceOutputStream.write(this.uFlashType, 3);
        String strFlashUrl = this.strFlashUrl;
        if (strFlashUrl != null) {
            jceOutputStream.write(strFlashUrl, 4);
        }
        String strGiftName = this.strGiftName;
        if (strGiftName != null) {
            jceOutputStream.write(strGiftName, 5);
        }
        Map<String, String> mapLogo = this.mapLogo;
        // A null map omits tag 6 entirely, while an empty map is still written under it.
        if (mapLogo != null) {
            jceOutputStream.write(mapLogo, 6);
        }
        jceOutputStream.write(this.iComboFlag, 7);
        jceOutputStream.write(this.eGiftType, 8);
        jceOutputStream.write(this.eOperatingType, 9);
        jceOutputStream.write(this.ePriceLevel, 10);
        String strTagUrl = this.strTagUrl;
        if (strTagUrl != null) {
            jceOutputStream.write(strTagUrl, 11);
        }
        jceOutputStream.write(this.eStatus, 12);
        jceOutputStream.write(this.uDiscountPrice, 13);
        jceOutputStream.write(this.uDiscountStartTimestamp, 14);
        jceOutputStream.write(this.uDiscountEndTimestamp, 15);
        String strFaceAnimationUrl = this.strFaceAnimationUrl;
        if (strFaceAnimationUrl != null) {
            jceOutputStream.write(strFaceAnimationUrl, 16);
        }
    }
}
