/*
 * Holds one gift record as fifteen public fields and converts it to and from a tagged stream by
 * extending JceStruct. The fields carry tags 0 through 14. readFrom and writeTo walk them in the
 * same ascending order with the same numbers, so the two methods must always be changed together.
 * The constructors accept any leading run of the fields in declaration order; the shorter ones
 * leave the remaining fields at 0 or the empty string. writeTo leaves out any string field that is
 * null.
 */
package mitatec;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

// GiftID信息表
public class DbGiftInfo  extends JceStruct
{
    public static int cache_eGiftType;
    public static int cache_eOperatingType;
    public static int cache_ePriceLevel;
    private static final long serialVersionUID = 0L;

    static {
        cache_eGiftType = 0;
        cache_eOperatingType = 0;
        cache_ePriceLevel = 0;
    }
    /**
     * Written and read under tag 0, and taken from the first argument of every constructor that
     * has arguments.
     */
    public long uGiftId ;
    /**
     * Every constructor except the no-argument one copies its argument here as given, so a caller
     * passing null leaves this null and writeTo then skips tag 1.
     */
    public String strGiftName ;
    /**
     * Kept as a plain int under tag 2; no constructor or method here checks its range. The two
     * fields below follow the same pattern under tags 3 and 4.
     */
    public int eGiftType ;
    public int eOperatingType ;
    public int ePriceLevel ;
    /**
     * Kept under tag 5, separate from uDiscountPrice under tag 10; nothing in this class compares
     * the two or picks one over the other.
     */
    public long uPrice ;
    public String strLogo ;
    public String strFlashUrl ;
    /**
     * An int under tag 8, written on every writeTo call whatever its value.
     */
    public int iComboFlag ;
    public String strLogo360 ;
    public long uDiscountPrice ;
    /**
     * The start and end values under tags 11 and 12 are stored exactly as given; the class never
     * orders them or checks them against each other or a clock.
     */
    public long uDiscountStartTimestamp ;
    public long uDiscountEndTimestamp ;
    public String strFaceAnimationUrl ;
    /**
     * Last field, under tag 14, and set only by the fifteen-argument constructor, by readFrom or
     * by direct assignment.
     */
    public long uConfigStatus ;

    /**
     * Every number starts at 0 and every string at "", so no string is null and writeTo on a fresh
     * object emits all fifteen tags.
     */
    public DbGiftInfo() {
        this.uGiftId = 0;
        this.strGiftName = "";
        this.eGiftType = 0;
        this.eOperatingType = 0;
        this.ePriceLevel = 0;
        this.uPrice = 0;
        this.strLogo = "";
        this.strFlashUrl = "";
        this.iComboFlag = 0;
        this.strLogo360 = "";
        this.uDiscountPrice = 0;
        this.uDiscountStartTimestamp = 0;
        this.uDiscountEndTimestamp = 0;
        this.strFaceAnimationUrl = "";
        this.uConfigStatus = 0;
    }

    /**
     * Each constructor from this one through the fourteen-argument one first resets all fifteen
     * fields to their defaults and then overwrites the leading ones. Fields past the last argument
     * therefore keep 0 or "".
     */
    public DbGiftInfo(long uGiftId) {
        this.uGiftId = 0;
        this.strGiftName = "";
        this.eGiftType = 0;
        this.eOperatingType = 0;
        this.ePriceLevel = 0;
        this.uPrice = 0;
        this.strLogo = "";
        this.strFlashUrl = "";
        this.iComboFlag = 0;
        this.strLogo360 = "";
        this.uDiscountPrice = 0;
        this.uDiscountStartTimestamp = 0;
        this.uDiscountEndTimestamp = 0;
        this.strFaceAnimationUrl = "";
        this.uConfigStatus = 0;
        this.uGiftId = uGiftId;
    }
    public DbGiftInfo(long uGiftId, String strGiftName) {
        this.uGiftId = 0;
        this.strGiftName = "";
        this.eGiftType = 0;
        this.eOperatingType = 0;
        this.ePriceLevel = 0;
        this.uPrice = 0;
        this.strLogo = "";
        this.strFlashUrl = "";
        this.iComboFlag = 0;
        this.strLogo360 = "";
        this.uDiscountPrice = 0;
        this.uDiscountStartTimestamp = 0;
        this.uDiscountEndTimestamp = 0;
        this.strFaceAnimationUrl = "";
        this.uConfigStatus = 0;
        this.uGiftId = uGiftId;
        this.strGiftName = strGiftName;
    }
    /**
     * Example: new DbGiftInfo(7L, "a", 2) ends with uGiftId 7, strGiftName "a", eGiftType 2,
     * eOperatingType and ePriceLevel 0, uPrice 0 and every later string "".
     */
    public DbGiftInfo(long uGiftId, String strGiftName, int eGiftType) {
        this.uGiftId = 0;
        this.strGiftName = "";
        this.eGiftType = 0;
        this.eOperatingType = 0;
        this.ePriceLevel = 0;
        this.uPrice = 0;
        this.strLogo = "";
        this.strFlashUrl = "";
        this.iComboFlag = 0;
        this.strLogo360 = "";
        this.uDiscountPrice = 0;
        this.uDiscountStartTimestamp = 0;
        this.uDiscountEndTimestamp = 0;
        this.strFaceAnimationUrl = "";
        this.uConfigStatus = 0;
        this.uGiftId = uGiftId;
        this.strGiftName = strGiftName;
        this.eGiftType = eGiftType;
    }
    public DbGiftInfo(long uGiftId, String strGiftName, int eGiftType, int eOperatingType) {
        this.uGiftId = 0;
        this.strGiftName = "";
        this.eGiftType = 0;
        this.eOperatingType = 0;
        this.ePriceLevel = 0;
        this.uPrice = 0;
        this.strLogo = "";
        this.strFlashUrl = "";
        this.iComboFlag = 0;
        this.strLogo360 = "";
        this.uDiscountPrice = 0;
        this.uDiscountStartTimestamp = 0;
        this.uDiscountEndTimestamp = 0;
        this.strFaceAnimationUrl = "";
        this.uConfigStatus = 0;
        this.uGiftId = uGiftId;
        this.strGiftName = strGiftName;
        this.eGiftType = eGiftType;
        this.eOperatingType = eOperatingType;
    }
    public DbGiftInfo(long uGiftId, String strGiftName, int eGiftType, int eOperatingType, int ePriceLevel) {
        this.uGiftId = 0;
        this.strGiftName = "";
        this.eGiftType = 0;
        this.eOperatingType = 0;
        this.ePriceLevel = 0;
        this.uPrice = 0;
        this.strLogo = "";
        this.strFlashUrl = "";
        this.iComboFlag = 0;
        this.strLogo360 = "";
        this.uDiscountPrice = 0;
        this.uDiscountStartTimestamp = 0;
        this.uDiscountEndTimestamp = 0;
        this.strFaceAnimationUrl = "";
        this.uConfigStatus = 0;
        this.uGiftId = uGiftId;
        this.strGiftName = strGiftName;
        this.eGiftType = eGiftType;
        this.eOperatingType = eOperatingType;
        this.ePriceLevel = ePriceLevel;
    }
    /**
     * uPrice is the first long after the three ints. A call such as (1L, "a", 2, 3, 4, 100L) fills
     * tags 0 through 5 and leaves tags 6 through 14 at their defaults.
     */
    public DbGiftInfo(long uGiftId, String strGiftName, int eGiftType, int eOperatingType, int ePriceLevel, long uPrice) {
        this.uGiftId = 0;
        this.strGiftName = "";
        this.eGiftType = 0;
        this.eOperatingType = 0;
        this.ePriceLevel = 0;
        this.uPrice = 0;
        this.strLogo = "";
        this.strFlashUrl = "";
        this.iComboFlag = 0;
        this.strLogo360 = "";
        this.uDiscountPrice = 0;
        this.uDiscountStartTimestamp = 0;
        this.uDiscountEndTimestamp = 0;
        this.strFaceAnimationUrl = "";
        this.uConfigStatus = 0;
        this.uGiftId = uGiftId;
        this.strGiftName = strGiftName;
        this.eGiftType = eGiftType;
        this.eOperatingType = eOperatingType;
        this.ePriceLevel = ePriceLevel;
        this.uPrice = uPrice;
    }
    public DbGiftInfo(long uGiftId, String strGiftName, int eGiftType, int eOperatingType, int ePriceLevel, long uPrice, String strLogo) {
        this.uGiftId = 0;
        this.strGiftName = "";
        this.eGiftType = 0;
        this.eOperatingType = 0;
        this.ePriceLevel = 0;
        this.uPrice = 0;
        this.strLogo = "";
        this.strFlashUrl = "";
        this.iComboFlag = 0;
        this.strLogo360 = "";
        this.uDiscountPrice = 0;
        this.uDiscountStartTimestamp = 0;
        this.uDiscountEndTimestamp = 0;
        this.strFaceAnimationUrl = "";
        this.uConfigStatus = 0;
        this.uGiftId = uGiftId;
        this.strGiftName = strGiftName;
        this.eGiftType = eGiftType;
        this.eOperatingType = eOperatingType;
        this.ePriceLevel = ePriceLevel;
        this.uPrice = uPrice;
        this.strLogo = strLogo;
    }
    public DbGiftInfo(long uGiftId, String strGiftName, int eGiftType, int eOperatingType, int ePriceLevel, long uPrice, String strLogo, String strFlashUrl) {
        this.uGiftId = 0;
        this.strGiftName = "";
        this.eGiftType = 0;
        this.eOperatingType = 0;
        this.ePriceLevel = 0;
        this.uPrice = 0;
        this.strLogo = "";
        this.strFlashUrl = "";
        this.iComboFlag = 0;
        this.strLogo360 = "";
        this.uDiscountPrice = 0;
        this.uDiscountStartTimestamp = 0;
        this.uDiscountEndTimestamp = 0;
        this.strFaceAnimationUrl = "";
        this.uConfigStatus = 0;
        this.uGiftId = uGiftId;
        this.strGiftName = strGiftName;
        this.eGiftType = eGiftType;
        this.eOperatingType = eOperatingType;
        this.ePriceLevel = ePriceLevel;
        this.uPrice = uPrice;
        this.strLogo = strLogo;
        this.strFlashUrl = strFlashUrl;
    }
    public DbGiftInfo(long uGiftId, String strGiftName, int eGiftType, int eOperatingType, int ePriceLevel, long uPrice, String strLogo, String strFlashUrl, int iComboFlag) {
        this.uGiftId = 0;
        this.strGiftName = "";
        this.eGiftType = 0;
        this.eOperatingType = 0;
        this.ePriceLevel = 0;
        this.uPrice = 0;
        this.strLogo = "";
        this.strFlashUrl = "";
        this.iComboFlag = 0;
        this.strLogo360 = "";
        this.uDiscountPrice = 0;
        this.uDiscountStartTimestamp = 0;
        this.uDiscountEndTimestamp = 0;
        this.strFaceAnimationUrl = "";
        this.uConfigStatus = 0;
        this.uGiftId = uGiftId;
        this.strGiftName = strGiftName;
        this.eGiftType = eGiftType;
        this.eOperatingType = eOperatingType;
        this.ePriceLevel = ePriceLevel;
        this.uPrice = uPrice;
        this.strLogo = strLogo;
        this.strFlashUrl = strFlashUrl;
        this.iComboFlag = iComboFlag;
    }
    public DbGiftInfo(long uGiftId, String strGiftName, int eGiftType, int eOperatingType, int ePriceLevel, long uPrice, String strLogo, String strFlashUrl, int iComboFlag, String strLogo360) {
        this.uGiftId = 0;
        this.strGiftName = "";
        this.eGiftType = 0;
        this.eOperatingType = 0;
        this.ePriceLevel = 0;
        this.uPrice = 0;
        this.strLogo = "";
        this.strFlashUrl = "";
        this.iComboFlag = 0;
        this.strLogo360 = "";
        this.uDiscountPrice = 0;
        this.uDiscountStartTimestamp = 0;
        this.uDiscountEndTimestamp = 0;
        this.strFaceAnimationUrl = "";
        this.uConfigStatus = 0;
        this.uGiftId = uGiftId;
        this.strGiftName = strGiftName;
        this.eGiftType = eGiftType;
        this.eOperatingType = eOperatingType;
        this.ePriceLevel = ePriceLevel;
        this.uPrice = uPrice;
        this.strLogo = strLogo;
        this.strFlashUrl = strFlashUrl;
        this.iComboFlag = iComboFlag;
        this.strLogo360 = strLogo360;
    }
    /**
     * This constructor sets uDiscountPrice while both discount timestamps stay 0. A caller that
     * needs those values must use a longer constructor or assign the fields afterwards.
     */
    public DbGiftInfo(long uGiftId, String strGiftName, int eGiftType, int eOperatingType, int ePriceLevel, long uPrice, String strLogo, String strFlashUrl, int iComboFlag, String strLogo360, long uDiscountPrice) {
        this.uGiftId = 0;
        this.strGiftName = "";
        this.eGiftType = 0;
        this.eOperatingType = 0;
        this.ePriceLevel = 0;
        this.uPrice = 0;
        this.strLogo = "";
        this.strFlashUrl = "";
        this.iComboFlag = 0;
        this.strLogo360 = "";
        this.uDiscountPrice = 0;
        this.uDiscountStartTimestamp = 0;
        this.uDiscountEndTimestamp = 0;
        this.strFaceAnimationUrl = "";
        this.uConfigStatus = 0;
        this.uGiftId = uGiftId;
        this.strGiftName = strGiftName;
        this.eGiftType = eGiftType;
        this.eOperatingType = eOperatingType;
        this.ePriceLevel = ePriceLevel;
        this.uPrice = uPrice;
        this.strLogo = strLogo;
        this.strFlashUrl = strFlashUrl;
        this.iComboFlag = iComboFlag;
        this.strLogo360 = strLogo360;
        this.uDiscountPrice = uDiscountPrice;
    }
    public DbGiftInfo(long uGiftId, String strGiftName, int eGiftType, int eOperatingType, int ePriceLevel, long uPrice, String strLogo, String strFlashUrl, int iComboFlag, String strLogo360, long uDiscountPrice, long uDiscountStartTimestamp) {
        this.uGiftId = 0;
        this.strGiftName = "";
        this.eGiftType = 0;
        this.eOperatingType = 0;
        this.ePriceLevel = 0;
        this.uPrice = 0;
        this.strLogo = "";
        this.strFlashUrl = "";
        this.iComboFlag = 0;
        this.strLogo360 = "";
        this.uDiscountPrice = 0;
        this.uDiscountStartTimestamp = 0;
        this.uDiscountEndTimestamp = 0;
        this.strFaceAnimationUrl = "";
        this.uConfigStatus = 0;
        this.uGiftId = uGiftId;
        this.strGiftName = strGiftName;
        this.eGiftType = eGiftType;
        this.eOperatingType = eOperatingType;
        this.ePriceLevel = ePriceLevel;
        this.uPrice = uPrice;
        this.strLogo = strLogo;
        this.strFlashUrl = strFlashUrl;
        this.iComboFlag = iComboFlag;
        this.strLogo360 = strLogo360;
        this.uDiscountPrice = uDiscountPrice;
        this.uDiscountStartTimestamp = uDiscountStartTimestamp;
    }
    /**
     * Sets the full discount set of price, start and end, but strFaceAnimationUrl stays "" and
     * uConfigStatus stays 0.
     */
    public DbGiftInfo(long uGiftId, String strGiftName, int eGiftType, int eOperatingType, int ePriceLevel, long uPrice, String strLogo, String strFlashUrl, int iComboFlag, String strLogo360, long uDiscountPrice, long uDiscountStartTimestamp, long uDiscountEndTimestamp) {
        this.uGiftId = 0;
        this.strGiftName = "";
        this.eGiftType = 0;
        this.eOperatingType = 0;
        this.ePriceLevel = 0;
        this.uPrice = 0;
        this.strLogo = "";
        this.strFlashUrl = "";
        this.iComboFlag = 0;
        this.strLogo360 = "";
        this.uDiscountPrice = 0;
        this.uDiscountStartTimestamp = 0;
        this.uDiscountEndTimestamp = 0;
        this.strFaceAnimationUrl = "";
        this.uConfigStatus = 0;
        this.uGiftId = uGiftId;
        this.strGiftName = strGiftName;
        this.eGiftType = eGiftType;
        this.eOperatingType = eOperatingType;
        this.ePriceLevel = ePriceLevel;
        this.uPrice = uPrice;
        this.strLogo = strLogo;
        this.strFlashUrl = strFlashUrl;
        this.iComboFlag = iComboFlag;
        this.strLogo360 = strLogo360;
        this.uDiscountPrice = uDiscountPrice;
        this.uDiscountStartTimestamp = uDiscountStartTimestamp;
        this.uDiscountEndTimestamp = uDiscountEndTimestamp;
    }
    public DbGiftInfo(long uGiftId, String strGiftName, int eGiftType, int eOperatingType, int ePriceLevel, long uPrice, String strLogo, String strFlashUrl, int iComboFlag, String strLogo360, long uDiscountPrice, long uDiscountStartTimestamp, long uDiscountEndTimestamp, String strFaceAnimationUrl) {
        this.uGiftId = 0;
        this.strGiftName = "";
        this.eGiftType = 0;
        this.eOperatingType = 0;
        this.ePriceLevel = 0;
        this.uPrice = 0;
        this.strLogo = "";
        this.strFlashUrl = "";
        this.iComboFlag = 0;
        this.strLogo360 = "";
        this.uDiscountPrice = 0;
        this.uDiscountStartTimestamp = 0;
        this.uDiscountEndTimestamp = 0;
        this.strFaceAnimationUrl = "";
        this.uConfigStatus = 0;
        this.uGiftId = uGiftId;
        this.strGiftName = strGiftName;
        this.eGiftType = eGiftType;
        this.eOperatingType = eOperatingType;
        this.ePriceLevel = ePriceLevel;
        this.uPrice = uPrice;
        this.strLogo = strLogo;
        this.strFlashUrl = strFlashUrl;
        this.iComboFlag = iComboFlag;
        this.strLogo360 = strLogo360;
        this.uDiscountPrice = uDiscountPrice;
        this.uDiscountStartTimestamp = uDiscountStartTimestamp;
        this.uDiscountEndTimestamp = uDiscountEndTimestamp;
        this.strFaceAnimationUrl = strFaceAnimationUrl;
    }
    /**
     * Unlike the shorter constructors, this one sets no defaults first. Each field takes exactly
     * the argument given, so a null string stays null and writeTo leaves out its tag.
     */
    public DbGiftInfo(long uGiftId, String strGiftName, int eGiftType, int eOperatingType, int ePriceLevel, long uPrice, String strLogo, String strFlashUrl, int iComboFlag, String strLogo360, long uDiscountPrice, long uDiscountStartTimestamp, long uDiscountEndTimestamp, String strFaceAnimationUrl, long uConfigStatus) {
        this.uGiftId = uGiftId;
        this.strGiftName = strGiftName;
        this.eGiftType = eGiftType;
        this.eOperatingType = eOperatingType;
        this.ePriceLevel = ePriceLevel;
        this.uPrice = uPrice;
        this.strLogo = strLogo;
        this.strFlashUrl = strFlashUrl;
        this.iComboFlag = iComboFlag;
        this.strLogo360 = strLogo360;
        this.uDiscountPrice = uDiscountPrice;
        this.uDiscountStartTimestamp = uDiscountStartTimestamp;
        this.uDiscountEndTimestamp = uDiscountEndTimestamp;
        this.strFaceAnimationUrl = strFaceAnimationUrl;
        this.uConfigStatus = uConfigStatus;
    }


    /**
     * Assigns every field from the stream in tag order 0 to 14. Each numeric read passes the
     * field's current value together with its tag, each string read passes only the tag, and every
     * call passes false as its last argument.
     */
    @Override
    public void readFrom(c_2 inputStream) {
        this.uGiftId = inputStream.f(this.uGiftId, 0, false);
        // The string reads receive no current value, so the result of the call replaces
        // strGiftName and the other string fields outright.
        this.strGiftName = inputStream.y(1, false);
        this.eGiftType = inputStream.e(this.eGiftType, 2, false);
        this.eOperatingType = inputStream.e(this.eOperatingType, 3, false);
        this.ePriceLevel = inputStream.e(this.ePriceLevel, 4, false);
        // Long fields (tags 0, 5, 10, 11, 12, 14) all go through f, and int fields (tags 2, 3, 4,
        // 8) through e; a field that changes between int and long must switch calls here and in
        // writeTo.
        this.uPrice = inputStream.f(this.uPrice, 5, false);
        this.strLogo = inputStream.y(6, false);
        this.strFlashUrl = inputStream.y(7, false);
        this.iComboFlag = inputStream.e(this.iComboFlag, 8, false);
        this.strLogo360 = inputStream.y(9, false);
        this.uDiscountPrice = inputStream.f(this.uDiscountPrice, 10, false);
        this.uDiscountStartTimestamp = inputStream.f(this.uDiscountStartTimestamp, 11, false);
        this.uDiscountEndTimestamp = inputStream.f(this.uDiscountEndTimestamp, 12, false);
        this.strFaceAnimationUrl = inputStream.y(13, false);
        this.uConfigStatus = inputStream.f(this.uConfigStatus, 14, false);
    }

    /**
     * Emits tags 0 to 14 in ascending order, matching readFrom. Numeric fields are written on
     * every call, and each string is written only when it is non-null.
     */
    @Override
    public void writeTo(d_2 outputStream) {
        outputStream.j(this.uGiftId, 0);
        // A null name skips the call for tag 1, so the output then has no entry under that tag.
        if (null != this.strGiftName) {
            outputStream.m(this.strGiftName, 1);
        }
        outputStream.i(this.eGiftType, 2);
        outputStream.i(this.eOperatingType, 3);
        outputStream.i(this.ePriceLevel, 4);
        outputStream.j(this.uPrice, 5);
        // The same null guard covers tags 6, 7, 9 and 13; each string field set to null through a
        // constructor or direct assignment is left out.
        if (null != this.strLogo) {
            outputStream.m(this.strLogo, 6);
        }
        if (null != this.strFlashUrl) {
            outputStream.m(this.strFlashUrl, 7);
        }
        outputStream.i(this.iComboFlag, 8);
        if (null != this.strLogo360) {
            outputStream.m(this.strLogo360, 9);
        }
        // The three discount values go out under consecutive tags 10, 11 and 12, in the same order
        // readFrom reads them back.
        outputStream.j(this.uDiscountPrice, 10);
        outputStream.j(this.uDiscountStartTimestamp, 11);
        outputStream.j(this.uDiscountEndTimestamp, 12);
        if (null != this.strFaceAnimationUrl) {
            outputStream.m(this.strFaceAnimationUrl, 13);
        }
        // Any field added after this one needs a tag that is not already in use, in both writeTo
        // and readFrom.
        outputStream.j(this.uConfigStatus, 14);
    }
}
