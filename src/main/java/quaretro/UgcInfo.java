/*
 * Holds one record of twenty public fields and implements the JceStruct hooks readFrom and
 * writeTo, which move those fields in and out of serialized form. Each field is tied to a fixed
 * number from 0 to 19, following declaration order. Both hooks walk the fields in that order,
 * calling methods on the c_2 or d_2 argument with the field's number and, where used, its value.
 * The constructors fill a leading run of the same fields and leave the rest at their initializer
 * values. The only state beyond the instance fields is three static int slots set once at class
 * load.
 */
package quaretro;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class UgcInfo extends JceStruct {
    /**
     * Three static int slots named after the enum-typed fields; the static block at the end of the
     * class sets each to 0, and neither readFrom nor writeTo reads them.
     */
    public static int cache_eUgcGenType;
    public static int cache_eUgcFormatType;
    public static int cache_eUgcStatus;
    private static final long serialVersionUID = 0;
    /**
     * Fields are declared in the same order as their numbers 0 to 19 in readFrom and writeTo and
     * as the constructor parameters; strings start empty, numbers at 0 and flags at false, so the
     * no-arg constructor leaves no field null.
     */
    public long uUid = 0L;
    public String strNick = "";
    public long uNow = 0L;
    public String strUgcId = "";
    public String strCoverUrl = "";
    public long uPublishTime = 0L;
    public String strSongName = "";
    public long uCtime = 0L;
    /**
     * eUgcGenType, eUgcFormatType and eUgcStatus are plain ints: any value is stored and written
     * as given, with nothing here limiting them to the constants declared in UgcGenType,
     * UgcFormatType or UgcStatus.
     */
    public int eUgcGenType = 0;
    public int eUgcFormatType = 0;
    public String strShareId = "";
    public boolean bIsPrivate = false;
    public boolean bIsDeleted = false;
    public long uVerifyTime = 0L;
    public int iArea = 0;
    public String strLang = "";
    public String strScoreLevel = "";
    public long uOperateUid = 0L;
    public long uTime = 0L;
    public int eUgcStatus = 0;

    /**
     * All fields keep their initializer values, so each of the seven strings is an empty string
     * rather than null.
     */
    public UgcInfo() {
    }

    /**
     * Each further constructor takes one more leading field in declaration order, from uUid alone
     * up to all twenty, and leaves the rest at their defaults; e.g. new UgcInfo(7L, "a", 100L)
     * sets uUid 7, strNick "a" and uNow 100, while strUgcId stays empty and bIsPrivate false.
     */
    public UgcInfo(long uUid) {
        this.uUid = uUid;
    }

    /**
     * Arguments are stored as given with no null check; a null strNick stays null, and writeTo
     * then omits number 1 entirely.
     */
    public UgcInfo(long uUid, String strNick) {
        this.uUid = uUid;
        this.strNick = strNick;
    }

    public UgcInfo(long uUid, String strNick, long uNow) {
        this.uUid = uUid;
        this.strNick = strNick;
        this.uNow = uNow;
    }

    public UgcInfo(long uUid, String strNick, long uNow, String strUgcId) {
        this.uUid = uUid;
        this.strNick = strNick;
        this.uNow = uNow;
        this.strUgcId = strUgcId;
    }

    public UgcInfo(long uUid, String strNick, long uNow, String strUgcId, String strCoverUrl) {
        this.uUid = uUid;
        this.strNick = strNick;
        this.uNow = uNow;
        this.strUgcId = strUgcId;
        this.strCoverUrl = strCoverUrl;
    }

    public UgcInfo(long uUid, String strNick, long uNow, String strUgcId, String strCoverUrl, long uPublishTime) {
        this.uUid = uUid;
        this.strNick = strNick;
        this.uNow = uNow;
        this.strUgcId = strUgcId;
        this.strCoverUrl = strCoverUrl;
        this.uPublishTime = uPublishTime;
    }

    public UgcInfo(long uUid, String strNick, long uNow, String strUgcId, String strCoverUrl, long uPublishTime, String strSongName) {
        this.uUid = uUid;
        this.strNick = strNick;
        this.uNow = uNow;
        this.strUgcId = strUgcId;
        this.strCoverUrl = strCoverUrl;
        this.uPublishTime = uPublishTime;
        this.strSongName = strSongName;
    }

    public UgcInfo(long uUid, String strNick, long uNow, String strUgcId, String strCoverUrl, long uPublishTime, String strSongName, long uCtime) {
        this.uUid = uUid;
        this.strNick = strNick;
        this.uNow = uNow;
        this.strUgcId = strUgcId;
        this.strCoverUrl = strCoverUrl;
        this.uPublishTime = uPublishTime;
        this.strSongName = strSongName;
        this.uCtime = uCtime;
    }

    public UgcInfo(long uUid, String strNick, long uNow, String strUgcId, String strCoverUrl, long uPublishTime, String strSongName, long uCtime, int eUgcGenType) {
        this.uUid = uUid;
        this.strNick = strNick;
        this.uNow = uNow;
        this.strUgcId = strUgcId;
        this.strCoverUrl = strCoverUrl;
        this.uPublishTime = uPublishTime;
        this.strSongName = strSongName;
        this.uCtime = uCtime;
        this.eUgcGenType = eUgcGenType;
    }

    public UgcInfo(long uUid, String strNick, long uNow, String strUgcId, String strCoverUrl, long uPublishTime, String strSongName, long uCtime, int eUgcGenType, int eUgcFormatType) {
        this.uUid = uUid;
        this.strNick = strNick;
        this.uNow = uNow;
        this.strUgcId = strUgcId;
        this.strCoverUrl = strCoverUrl;
        this.uPublishTime = uPublishTime;
        this.strSongName = strSongName;
        this.uCtime = uCtime;
        this.eUgcGenType = eUgcGenType;
        this.eUgcFormatType = eUgcFormatType;
    }

    public UgcInfo(long uUid, String strNick, long uNow, String strUgcId, String strCoverUrl, long uPublishTime, String strSongName, long uCtime, int eUgcGenType, int eUgcFormatType, String strShareId) {
        this.uUid = uUid;
        this.strNick = strNick;
        this.uNow = uNow;
        this.strUgcId = strUgcId;
        this.strCoverUrl = strCoverUrl;
        this.uPublishTime = uPublishTime;
        this.strSongName = strSongName;
        this.uCtime = uCtime;
        this.eUgcGenType = eUgcGenType;
        this.eUgcFormatType = eUgcFormatType;
        this.strShareId = strShareId;
    }

    /**
     * The two flags enter at the twelfth and thirteenth positions; any shorter overload leaves
     * both false.
     */
    public UgcInfo(long uUid, String strNick, long uNow, String strUgcId, String strCoverUrl, long uPublishTime, String strSongName, long uCtime, int eUgcGenType, int eUgcFormatType, String strShareId, boolean bIsPrivate) {
        this.uUid = uUid;
        this.strNick = strNick;
        this.uNow = uNow;
        this.strUgcId = strUgcId;
        this.strCoverUrl = strCoverUrl;
        this.uPublishTime = uPublishTime;
        this.strSongName = strSongName;
        this.uCtime = uCtime;
        this.eUgcGenType = eUgcGenType;
        this.eUgcFormatType = eUgcFormatType;
        this.strShareId = strShareId;
        this.bIsPrivate = bIsPrivate;
    }

    public UgcInfo(long uUid, String strNick, long uNow, String strUgcId, String strCoverUrl, long uPublishTime, String strSongName, long uCtime, int eUgcGenType, int eUgcFormatType, String strShareId, boolean bIsPrivate, boolean bIsDeleted) {
        this.uUid = uUid;
        this.strNick = strNick;
        this.uNow = uNow;
        this.strUgcId = strUgcId;
        this.strCoverUrl = strCoverUrl;
        this.uPublishTime = uPublishTime;
        this.strSongName = strSongName;
        this.uCtime = uCtime;
        this.eUgcGenType = eUgcGenType;
        this.eUgcFormatType = eUgcFormatType;
        this.strShareId = strShareId;
        this.bIsPrivate = bIsPrivate;
        this.bIsDeleted = bIsDeleted;
    }

    public UgcInfo(long uUid, String strNick, long uNow, String strUgcId, String strCoverUrl, long uPublishTime, String strSongName, long uCtime, int eUgcGenType, int eUgcFormatType, String strShareId, boolean bIsPrivate, boolean bIsDeleted, long uVerifyTime) {
        this.uUid = uUid;
        this.strNick = strNick;
        this.uNow = uNow;
        this.strUgcId = strUgcId;
        this.strCoverUrl = strCoverUrl;
        this.uPublishTime = uPublishTime;
        this.strSongName = strSongName;
        this.uCtime = uCtime;
        this.eUgcGenType = eUgcGenType;
        this.eUgcFormatType = eUgcFormatType;
        this.strShareId = strShareId;
        this.bIsPrivate = bIsPrivate;
        this.bIsDeleted = bIsDeleted;
        this.uVerifyTime = uVerifyTime;
    }

    public UgcInfo(long uUid, String strNick, long uNow, String strUgcId, String strCoverUrl, long uPublishTime, String strSongName, long uCtime, int eUgcGenType, int eUgcFormatType, String strShareId, boolean bIsPrivate, boolean bIsDeleted, long uVerifyTime, int iArea) {
        this.uUid = uUid;
        this.strNick = strNick;
        this.uNow = uNow;
        this.strUgcId = strUgcId;
        this.strCoverUrl = strCoverUrl;
        this.uPublishTime = uPublishTime;
        this.strSongName = strSongName;
        this.uCtime = uCtime;
        this.eUgcGenType = eUgcGenType;
        this.eUgcFormatType = eUgcFormatType;
        this.strShareId = strShareId;
        this.bIsPrivate = bIsPrivate;
        this.bIsDeleted = bIsDeleted;
        this.uVerifyTime = uVerifyTime;
        this.iArea = iArea;
    }

    public UgcInfo(long uUid, String strNick, long uNow, String strUgcId, String strCoverUrl, long uPublishTime, String strSongName, long uCtime, int eUgcGenType, int eUgcFormatType, String strShareId, boolean bIsPrivate, boolean bIsDeleted, long uVerifyTime, int iArea, String strLang) {
        this.uUid = uUid;
        this.strNick = strNick;
        this.uNow = uNow;
        this.strUgcId = strUgcId;
        this.strCoverUrl = strCoverUrl;
        this.uPublishTime = uPublishTime;
        this.strSongName = strSongName;
        this.uCtime = uCtime;
        this.eUgcGenType = eUgcGenType;
        this.eUgcFormatType = eUgcFormatType;
        this.strShareId = strShareId;
        this.bIsPrivate = bIsPrivate;
        this.bIsDeleted = bIsDeleted;
        this.uVerifyTime = uVerifyTime;
        this.iArea = iArea;
        this.strLang = strLang;
    }

    public UgcInfo(long uUid, String strNick, long uNow, String strUgcId, String strCoverUrl, long uPublishTime, String strSongName, long uCtime, int eUgcGenType, int eUgcFormatType, String strShareId, boolean bIsPrivate, boolean bIsDeleted, long uVerifyTime, int iArea, String strLang, String strScoreLevel) {
        this.uUid = uUid;
        this.strNick = strNick;
        this.uNow = uNow;
        this.strUgcId = strUgcId;
        this.strCoverUrl = strCoverUrl;
        this.uPublishTime = uPublishTime;
        this.strSongName = strSongName;
        this.uCtime = uCtime;
        this.eUgcGenType = eUgcGenType;
        this.eUgcFormatType = eUgcFormatType;
        this.strShareId = strShareId;
        this.bIsPrivate = bIsPrivate;
        this.bIsDeleted = bIsDeleted;
        this.uVerifyTime = uVerifyTime;
        this.iArea = iArea;
        this.strLang = strLang;
        this.strScoreLevel = strScoreLevel;
    }

    public UgcInfo(long uUid, String strNick, long uNow, String strUgcId, String strCoverUrl, long uPublishTime, String strSongName, long uCtime, int eUgcGenType, int eUgcFormatType, String strShareId, boolean bIsPrivate, boolean bIsDeleted, long uVerifyTime, int iArea, String strLang, String strScoreLevel, long uOperateUid) {
        this.uUid = uUid;
        this.strNick = strNick;
        this.uNow = uNow;
        this.strUgcId = strUgcId;
        this.strCoverUrl = strCoverUrl;
        this.uPublishTime = uPublishTime;
        this.strSongName = strSongName;
        this.uCtime = uCtime;
        this.eUgcGenType = eUgcGenType;
        this.eUgcFormatType = eUgcFormatType;
        this.strShareId = strShareId;
        this.bIsPrivate = bIsPrivate;
        this.bIsDeleted = bIsDeleted;
        this.uVerifyTime = uVerifyTime;
        this.iArea = iArea;
        this.strLang = strLang;
        this.strScoreLevel = strScoreLevel;
        this.uOperateUid = uOperateUid;
    }

    public UgcInfo(long uUid, String strNick, long uNow, String strUgcId, String strCoverUrl, long uPublishTime, String strSongName, long uCtime, int eUgcGenType, int eUgcFormatType, String strShareId, boolean bIsPrivate, boolean bIsDeleted, long uVerifyTime, int iArea, String strLang, String strScoreLevel, long uOperateUid, long uTime) {
        this.uUid = uUid;
        this.strNick = strNick;
        this.uNow = uNow;
        this.strUgcId = strUgcId;
        this.strCoverUrl = strCoverUrl;
        this.uPublishTime = uPublishTime;
        this.strSongName = strSongName;
        this.uCtime = uCtime;
        this.eUgcGenType = eUgcGenType;
        this.eUgcFormatType = eUgcFormatType;
        this.strShareId = strShareId;
        this.bIsPrivate = bIsPrivate;
        this.bIsDeleted = bIsDeleted;
        this.uVerifyTime = uVerifyTime;
        this.iArea = iArea;
        this.strLang = strLang;
        this.strScoreLevel = strScoreLevel;
        this.uOperateUid = uOperateUid;
        this.uTime = uTime;
    }

    /**
     * The full form sets all twenty fields, and its parameter order equals the number order used
     * by readFrom and writeTo: the k-th argument pairs with number k-1, so eUgcStatus, the
     * twentieth, pairs with 19.
     */
    public UgcInfo(long uUid, String strNick, long uNow, String strUgcId, String strCoverUrl, long uPublishTime, String strSongName, long uCtime, int eUgcGenType, int eUgcFormatType, String strShareId, boolean bIsPrivate, boolean bIsDeleted, long uVerifyTime, int iArea, String strLang, String strScoreLevel, long uOperateUid, long uTime, int eUgcStatus) {
        this.uUid = uUid;
        this.strNick = strNick;
        this.uNow = uNow;
        this.strUgcId = strUgcId;
        this.strCoverUrl = strCoverUrl;
        this.uPublishTime = uPublishTime;
        this.strSongName = strSongName;
        this.uCtime = uCtime;
        this.eUgcGenType = eUgcGenType;
        this.eUgcFormatType = eUgcFormatType;
        this.strShareId = strShareId;
        this.bIsPrivate = bIsPrivate;
        this.bIsDeleted = bIsDeleted;
        this.uVerifyTime = uVerifyTime;
        this.iArea = iArea;
        this.strLang = strLang;
        this.strScoreLevel = strScoreLevel;
        this.uOperateUid = uOperateUid;
        this.uTime = uTime;
        this.eUgcStatus = eUgcStatus;
    }

    /**
     * Assigns each field in ascending number order 0 to 19 from the value a jce call returns for
     * that field's number; longs go through f, ints through e, booleans through j and strings
     * through y.
     */
    @Override
    public void readFrom(c_2 jce) {
        // Numeric and boolean reads pass the field's current value in with its number, while the
        // string reads at 1, 3, 4, 6, 10, 15 and 16 pass only the number and assign whatever y
        // returns.
        this.uUid = jce.f(this.uUid, 0, false);
        this.strNick = jce.y(1, false);
        this.uNow = jce.f(this.uNow, 2, false);
        this.strUgcId = jce.y(3, false);
        this.strCoverUrl = jce.y(4, false);
        this.uPublishTime = jce.f(this.uPublishTime, 5, false);
        this.strSongName = jce.y(6, false);
        this.uCtime = jce.f(this.uCtime, 7, false);
        // iArea and the three enum-typed fields all come through e, so eUgcGenType at 8 and
        // eUgcFormatType at 9 are read the same way as any int, with no range check.
        this.eUgcGenType = jce.e(this.eUgcGenType, 8, false);
        this.eUgcFormatType = jce.e(this.eUgcFormatType, 9, false);
        this.strShareId = jce.y(10, false);
        this.bIsPrivate = jce.j(this.bIsPrivate, 11, false);
        this.bIsDeleted = jce.j(this.bIsDeleted, 12, false);
        this.uVerifyTime = jce.f(this.uVerifyTime, 13, false);
        this.iArea = jce.e(this.iArea, 14, false);
        this.strLang = jce.y(15, false);
        this.strScoreLevel = jce.y(16, false);
        this.uOperateUid = jce.f(this.uOperateUid, 17, false);
        this.uTime = jce.f(this.uTime, 18, false);
        // Number 19 is the last one read; adding a field needs a line here and one in writeTo
        // under the same new number, or the two methods stop matching.
        this.eUgcStatus = jce.e(this.eUgcStatus, 19, false);
    }

    /**
     * Hands each field to jos under the same number readFrom uses, in the same ascending order:
     * longs through j, ints through i, booleans through q and strings through m.
     */
    @Override
    public void writeTo(d_2 jos) {
        // The seven longs, four ints and two booleans are passed unconditionally, so even a zero
        // or false value is handed over.
        jos.j(this.uUid, 0);
        // Each of the seven strings is passed only when non-null; a null field skips its number,
        // e.g. with strNick null the calls go from number 0 straight to number 2.
        if (this.strNick != null) {
            jos.m(this.strNick, 1);
        }

        jos.j(this.uNow, 2);
        if (this.strUgcId != null) {
            jos.m(this.strUgcId, 3);
        }

        if (this.strCoverUrl != null) {
            jos.m(this.strCoverUrl, 4);
        }

        jos.j(this.uPublishTime, 5);
        if (this.strSongName != null) {
            jos.m(this.strSongName, 6);
        }

        jos.j(this.uCtime, 7);
        // Enum-typed fields go out as plain ints through i, exactly like iArea at 14.
        jos.i(this.eUgcGenType, 8);
        jos.i(this.eUgcFormatType, 9);
        if (this.strShareId != null) {
            jos.m(this.strShareId, 10);
        }

        // Flags use q under 11 and 12 and keep their place between strShareId at 10 and
        // uVerifyTime at 13.
        jos.q(this.bIsPrivate, 11);
        jos.q(this.bIsDeleted, 12);
        jos.j(this.uVerifyTime, 13);
        jos.i(this.iArea, 14);
        if (this.strLang != null) {
            jos.m(this.strLang, 15);
        }

        // An empty strScoreLevel is not null, so it is still passed under 16; only null suppresses
        // the call.
        if (this.strScoreLevel != null) {
            jos.m(this.strScoreLevel, 16);
        }

        jos.j(this.uOperateUid, 17);
        jos.j(this.uTime, 18);
        // eUgcStatus under 19 closes the write, mirroring the last read in readFrom.
        jos.i(this.eUgcStatus, 19);
    }

    static {
        // Runs once when the class loads and sets the three static cache fields to 0; instance
        // fields are not affected.
        cache_eUgcGenType = 0;
        cache_eUgcFormatType = 0;
        cache_eUgcStatus = 0;
    }
}
