/*
 * Holds one user-profile reply as a JCE struct and converts it to and from the tagged JCE wire
 * form. The fields map to tags 0 through 18. readFrom fills them from a JceInputStream, and
 * writeTo emits them to a JceOutputStream. The two methods must agree on every tag number and
 * type, or a write followed by a read will not return the same values. The constructors only
 * assign fields, so an object can be built by hand before writeTo, or left at its defaults and
 * filled by readFrom. The static cache_ instances are shared by every object and are used only as
 * templates when decoding the nested head-image structs.
 */
package selravo;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class GetUserInfoRsp extends JceStruct {
    /**
     * Fixed at 0 for Java serialization; changing it would stop earlier serialized forms of this
     * class from deserializing.
     */
    private static final long serialVersionUID = 0;
    /**
     * Static templates, one per nested struct type, passed to readFrom for tags 8, 9, 10, 13, 14,
     * 15, 17 and 18. Being static, they are shared across all instances, so replacing one changes
     * decoding for every object.
     */
    public static WXHeadImgUrl cache_stWXHeadImgUrl = new WXHeadImgUrl();
    public static QQHeadImgUrl cache_stQQHeadImgUrl = new QQHeadImgUrl();
    public static FBHeadImgUrl cache_stFBHeadImgUrl = new FBHeadImgUrl();
    public static TwitterHeadImgUrl cache_stTWHeadImgUrl = new TwitterHeadImgUrl();
    public static GmailHeadImgUrl cache_stGMHeadImgUrl = new GmailHeadImgUrl();
    public static JooxHeadImgUrl cache_stJooxHeadImgUrl = new JooxHeadImgUrl();
    public static LineHeadImgUrl cache_stLineHeadImgUrl = new LineHeadImgUrl();
    public static TiktokHeadImgUrl cache_stTiktokHeadImgUrl = new TiktokHeadImgUrl();
    /**
     * Tag 0. writeTo always writes it, and on read it keeps its current value when the tag is
     * missing, because that value is passed in as the fallback.
     */
    public boolean bIsLost = false;
    /**
     * The birth date is split across three ints on tags 12 (day), 11 (month) and 7 (year). Nothing
     * here checks ranges, so 0 is both the default and what a reader keeps when a tag was absent.
     */
    public int iBirthDay = 0;
    public int iBirthMonth = 0;
    public int iBirthYear = 0;
    /**
     * Tag 6, a plain int whose values are not defined in this class; writeTo sends it even when it
     * is 0.
     */
    public int iGender = 0;
    /**
     * Strings default to the empty string rather than null, so writeTo emits them as empty
     * strings. Only a caller setting one to null makes its tag drop out of the output.
     */
    public String strCity = "";
    public String strCountry = "";
    public String strLang = "";
    public String strNickname = "";
    public String strOpenid = "";
    public String strProvince = "";
    /**
     * Head-image structs default to null and are written only when set, so a fresh instance sends
     * none of tags 8, 9, 10, 13, 14, 15, 17 or 18.
     */
    public FBHeadImgUrl stFBHeadImgUrl = null;
    public GmailHeadImgUrl stGMHeadImgUrl = null;
    public JooxHeadImgUrl stJooxHeadImgUrl = null;
    public LineHeadImgUrl stLineHeadImgUrl = null;
    public QQHeadImgUrl stQQHeadImgUrl = null;
    public TiktokHeadImgUrl stTiktokHeadImgUrl = null;
    public TwitterHeadImgUrl stTWHeadImgUrl = null;
    public WXHeadImgUrl stWXHeadImgUrl = null;

    /**
     * Leaves every field at its declared default, the usual starting point before readFrom.
     */
    public GetUserInfoRsp() {
    }

    /**
     * The overloads form a chain in which each one repeats the previous arguments and adds the
     * field with the next tag number. The order follows tags, not field declarations, and fields a
     * given overload does not take keep their declared defaults.
     */
    public GetUserInfoRsp(boolean bIsLost) {
        this.bIsLost = bIsLost;
    }

    public GetUserInfoRsp(boolean bIsLost, String strOpenid) {
        this.bIsLost = bIsLost;
        this.strOpenid = strOpenid;
    }

    public GetUserInfoRsp(boolean bIsLost, String strOpenid, String strNickname) {
        this.bIsLost = bIsLost;
        this.strOpenid = strOpenid;
        this.strNickname = strNickname;
    }

    public GetUserInfoRsp(boolean bIsLost, String strOpenid, String strNickname, String strCountry) {
        this.bIsLost = bIsLost;
        this.strOpenid = strOpenid;
        this.strNickname = strNickname;
        this.strCountry = strCountry;
    }

    public GetUserInfoRsp(boolean bIsLost, String strOpenid, String strNickname, String strCountry, String strProvince) {
        this.bIsLost = bIsLost;
        this.strOpenid = strOpenid;
        this.strNickname = strNickname;
        this.strCountry = strCountry;
        this.strProvince = strProvince;
    }

    public GetUserInfoRsp(boolean bIsLost, String strOpenid, String strNickname, String strCountry, String strProvince, String strCity) {
        this.bIsLost = bIsLost;
        this.strOpenid = strOpenid;
        this.strNickname = strNickname;
        this.strCountry = strCountry;
        this.strProvince = strProvince;
        this.strCity = strCity;
    }

    public GetUserInfoRsp(boolean bIsLost, String strOpenid, String strNickname, String strCountry, String strProvince, String strCity, int iGender) {
        this.bIsLost = bIsLost;
        this.strOpenid = strOpenid;
        this.strNickname = strNickname;
        this.strCountry = strCountry;
        this.strProvince = strProvince;
        this.strCity = strCity;
        this.iGender = iGender;
    }

    public GetUserInfoRsp(boolean bIsLost, String strOpenid, String strNickname, String strCountry, String strProvince, String strCity, int iGender, int iBirthYear) {
        this.bIsLost = bIsLost;
        this.strOpenid = strOpenid;
        this.strNickname = strNickname;
        this.strCountry = strCountry;
        this.strProvince = strProvince;
        this.strCity = strCity;
        this.iGender = iGender;
        this.iBirthYear = iBirthYear;
    }

    /**
     * From this overload on, the chain adds nested structs. They are stored by reference, so later
     * changes to the passed object show up when this one is written.
     */
    public GetUserInfoRsp(boolean bIsLost, String strOpenid, String strNickname, String strCountry, String strProvince, String strCity, int iGender, int iBirthYear, WXHeadImgUrl stWXHeadImgUrl) {
        this.bIsLost = bIsLost;
        this.strOpenid = strOpenid;
        this.strNickname = strNickname;
        this.strCountry = strCountry;
        this.strProvince = strProvince;
        this.strCity = strCity;
        this.iGender = iGender;
        this.iBirthYear = iBirthYear;
        this.stWXHeadImgUrl = stWXHeadImgUrl;
    }

    public GetUserInfoRsp(boolean bIsLost, String strOpenid, String strNickname, String strCountry, String strProvince, String strCity, int iGender, int iBirthYear, WXHeadImgUrl stWXHeadImgUrl, QQHeadImgUrl stQQHeadImgUrl) {
        this.bIsLost = bIsLost;
        this.strOpenid = strOpenid;
        this.strNickname = strNickname;
        this.strCountry = strCountry;
        this.strProvince = strProvince;
        this.strCity = strCity;
        this.iGender = iGender;
        this.iBirthYear = iBirthYear;
        this.stWXHeadImgUrl = stWXHeadImgUrl;
        this.stQQHeadImgUrl = stQQHeadImgUrl;
    }

    public GetUserInfoRsp(boolean bIsLost, String strOpenid, String strNickname, String strCountry, String strProvince, String strCity, int iGender, int iBirthYear, WXHeadImgUrl stWXHeadImgUrl, QQHeadImgUrl stQQHeadImgUrl, FBHeadImgUrl stFBHeadImgUrl) {
        this.bIsLost = bIsLost;
        this.strOpenid = strOpenid;
        this.strNickname = strNickname;
        this.strCountry = strCountry;
        this.strProvince = strProvince;
        this.strCity = strCity;
        this.iGender = iGender;
        this.iBirthYear = iBirthYear;
        this.stWXHeadImgUrl = stWXHeadImgUrl;
        this.stQQHeadImgUrl = stQQHeadImgUrl;
        this.stFBHeadImgUrl = stFBHeadImgUrl;
    }

    /**
     * Shows the tag-order rule: iBirthMonth comes after the three head-image arguments because it
     * is tag 11, following FB at tag 10, rather than sitting next to iBirthYear at tag 7.
     */
    public GetUserInfoRsp(boolean bIsLost, String strOpenid, String strNickname, String strCountry, String strProvince, String strCity, int iGender, int iBirthYear, WXHeadImgUrl stWXHeadImgUrl, QQHeadImgUrl stQQHeadImgUrl, FBHeadImgUrl stFBHeadImgUrl, int iBirthMonth) {
        this.bIsLost = bIsLost;
        this.strOpenid = strOpenid;
        this.strNickname = strNickname;
        this.strCountry = strCountry;
        this.strProvince = strProvince;
        this.strCity = strCity;
        this.iGender = iGender;
        this.iBirthYear = iBirthYear;
        this.stWXHeadImgUrl = stWXHeadImgUrl;
        this.stQQHeadImgUrl = stQQHeadImgUrl;
        this.stFBHeadImgUrl = stFBHeadImgUrl;
        this.iBirthMonth = iBirthMonth;
    }

    public GetUserInfoRsp(boolean bIsLost, String strOpenid, String strNickname, String strCountry, String strProvince, String strCity, int iGender, int iBirthYear, WXHeadImgUrl stWXHeadImgUrl, QQHeadImgUrl stQQHeadImgUrl, FBHeadImgUrl stFBHeadImgUrl, int iBirthMonth, int iBirthDay) {
        this.bIsLost = bIsLost;
        this.strOpenid = strOpenid;
        this.strNickname = strNickname;
        this.strCountry = strCountry;
        this.strProvince = strProvince;
        this.strCity = strCity;
        this.iGender = iGender;
        this.iBirthYear = iBirthYear;
        this.stWXHeadImgUrl = stWXHeadImgUrl;
        this.stQQHeadImgUrl = stQQHeadImgUrl;
        this.stFBHeadImgUrl = stFBHeadImgUrl;
        this.iBirthMonth = iBirthMonth;
        this.iBirthDay = iBirthDay;
    }

    public GetUserInfoRsp(boolean bIsLost, String strOpenid, String strNickname, String strCountry, String strProvince, String strCity, int iGender, int iBirthYear, WXHeadImgUrl stWXHeadImgUrl, QQHeadImgUrl stQQHeadImgUrl, FBHeadImgUrl stFBHeadImgUrl, int iBirthMonth, int iBirthDay, TwitterHeadImgUrl stTWHeadImgUrl) {
        this.bIsLost = bIsLost;
        this.strOpenid = strOpenid;
        this.strNickname = strNickname;
        this.strCountry = strCountry;
        this.strProvince = strProvince;
        this.strCity = strCity;
        this.iGender = iGender;
        this.iBirthYear = iBirthYear;
        this.stWXHeadImgUrl = stWXHeadImgUrl;
        this.stQQHeadImgUrl = stQQHeadImgUrl;
        this.stFBHeadImgUrl = stFBHeadImgUrl;
        this.iBirthMonth = iBirthMonth;
        this.iBirthDay = iBirthDay;
        this.stTWHeadImgUrl = stTWHeadImgUrl;
    }

    public GetUserInfoRsp(boolean bIsLost, String strOpenid, String strNickname, String strCountry, String strProvince, String strCity, int iGender, int iBirthYear, WXHeadImgUrl stWXHeadImgUrl, QQHeadImgUrl stQQHeadImgUrl, FBHeadImgUrl stFBHeadImgUrl, int iBirthMonth, int iBirthDay, TwitterHeadImgUrl stTWHeadImgUrl, GmailHeadImgUrl stGMHeadImgUrl) {
        this.bIsLost = bIsLost;
        this.strOpenid = strOpenid;
        this.strNickname = strNickname;
        this.strCountry = strCountry;
        this.strProvince = strProvince;
        this.strCity = strCity;
        this.iGender = iGender;
        this.iBirthYear = iBirthYear;
        this.stWXHeadImgUrl = stWXHeadImgUrl;
        this.stQQHeadImgUrl = stQQHeadImgUrl;
        this.stFBHeadImgUrl = stFBHeadImgUrl;
        this.iBirthMonth = iBirthMonth;
        this.iBirthDay = iBirthDay;
        this.stTWHeadImgUrl = stTWHeadImgUrl;
        this.stGMHeadImgUrl = stGMHeadImgUrl;
    }

    public GetUserInfoRsp(boolean bIsLost, String strOpenid, String strNickname, String strCountry, String strProvince, String strCity, int iGender, int iBirthYear, WXHeadImgUrl stWXHeadImgUrl, QQHeadImgUrl stQQHeadImgUrl, FBHeadImgUrl stFBHeadImgUrl, int iBirthMonth, int iBirthDay, TwitterHeadImgUrl stTWHeadImgUrl, GmailHeadImgUrl stGMHeadImgUrl, JooxHeadImgUrl stJooxHeadImgUrl) {
        this.bIsLost = bIsLost;
        this.strOpenid = strOpenid;
        this.strNickname = strNickname;
        this.strCountry = strCountry;
        this.strProvince = strProvince;
        this.strCity = strCity;
        this.iGender = iGender;
        this.iBirthYear = iBirthYear;
        this.stWXHeadImgUrl = stWXHeadImgUrl;
        this.stQQHeadImgUrl = stQQHeadImgUrl;
        this.stFBHeadImgUrl = stFBHeadImgUrl;
        this.iBirthMonth = iBirthMonth;
        this.iBirthDay = iBirthDay;
        this.stTWHeadImgUrl = stTWHeadImgUrl;
        this.stGMHeadImgUrl = stGMHeadImgUrl;
        this.stJooxHeadImgUrl = stJooxHeadImgUrl;
    }

    public GetUserInfoRsp(boolean bIsLost, String strOpenid, String strNickname, String strCountry, String strProvince, String strCity, int iGender, int iBirthYear, WXHeadImgUrl stWXHeadImgUrl, QQHeadImgUrl stQQHeadImgUrl, FBHeadImgUrl stFBHeadImgUrl, int iBirthMonth, int iBirthDay, TwitterHeadImgUrl stTWHeadImgUrl, GmailHeadImgUrl stGMHeadImgUrl, JooxHeadImgUrl stJooxHeadImgUrl, String strLang) {
        this.bIsLost = bIsLost;
        this.strOpenid = strOpenid;
        this.strNickname = strNickname;
        this.strCountry = strCountry;
        this.strProvince = strProvince;
        this.strCity = strCity;
        this.iGender = iGender;
        this.iBirthYear = iBirthYear;
        this.stWXHeadImgUrl = stWXHeadImgUrl;
        this.stQQHeadImgUrl = stQQHeadImgUrl;
        this.stFBHeadImgUrl = stFBHeadImgUrl;
        this.iBirthMonth = iBirthMonth;
        this.iBirthDay = iBirthDay;
        this.stTWHeadImgUrl = stTWHeadImgUrl;
        this.stGMHeadImgUrl = stGMHeadImgUrl;
        this.stJooxHeadImgUrl = stJooxHeadImgUrl;
        this.strLang = strLang;
    }

    public GetUserInfoRsp(boolean bIsLost, String strOpenid, String strNickname, String strCountry, String strProvince, String strCity, int iGender, int iBirthYear, WXHeadImgUrl stWXHeadImgUrl, QQHeadImgUrl stQQHeadImgUrl, FBHeadImgUrl stFBHeadImgUrl, int iBirthMonth, int iBirthDay, TwitterHeadImgUrl stTWHeadImgUrl, GmailHeadImgUrl stGMHeadImgUrl, JooxHeadImgUrl stJooxHeadImgUrl, String strLang, LineHeadImgUrl stLineHeadImgUrl) {
        this.bIsLost = bIsLost;
        this.strOpenid = strOpenid;
        this.strNickname = strNickname;
        this.strCountry = strCountry;
        this.strProvince = strProvince;
        this.strCity = strCity;
        this.iGender = iGender;
        this.iBirthYear = iBirthYear;
        this.stWXHeadImgUrl = stWXHeadImgUrl;
        this.stQQHeadImgUrl = stQQHeadImgUrl;
        this.stFBHeadImgUrl = stFBHeadImgUrl;
        this.iBirthMonth = iBirthMonth;
        this.iBirthDay = iBirthDay;
        this.stTWHeadImgUrl = stTWHeadImgUrl;
        this.stGMHeadImgUrl = stGMHeadImgUrl;
        this.stJooxHeadImgUrl = stJooxHeadImgUrl;
        this.strLang = strLang;
        this.stLineHeadImgUrl = stLineHeadImgUrl;
    }

    /**
     * The full overload takes one argument per tag from 0 to 18, in tag order. Passing null for a
     * string or struct argument makes writeTo skip that tag.
     */
    public GetUserInfoRsp(boolean bIsLost, String strOpenid, String strNickname, String strCountry, String strProvince, String strCity, int iGender, int iBirthYear, WXHeadImgUrl stWXHeadImgUrl, QQHeadImgUrl stQQHeadImgUrl, FBHeadImgUrl stFBHeadImgUrl, int iBirthMonth, int iBirthDay, TwitterHeadImgUrl stTWHeadImgUrl, GmailHeadImgUrl stGMHeadImgUrl, JooxHeadImgUrl stJooxHeadImgUrl, String strLang, LineHeadImgUrl stLineHeadImgUrl, TiktokHeadImgUrl stTiktokHeadImgUrl) {
        this.bIsLost = bIsLost;
        this.strOpenid = strOpenid;
        this.strNickname = strNickname;
        this.strCountry = strCountry;
        this.strProvince = strProvince;
        this.strCity = strCity;
        this.iGender = iGender;
        this.iBirthYear = iBirthYear;
        this.stWXHeadImgUrl = stWXHeadImgUrl;
        this.stQQHeadImgUrl = stQQHeadImgUrl;
        this.stFBHeadImgUrl = stFBHeadImgUrl;
        this.iBirthMonth = iBirthMonth;
        this.iBirthDay = iBirthDay;
        this.stTWHeadImgUrl = stTWHeadImgUrl;
        this.stGMHeadImgUrl = stGMHeadImgUrl;
        this.stJooxHeadImgUrl = stJooxHeadImgUrl;
        this.strLang = strLang;
        this.stLineHeadImgUrl = stLineHeadImgUrl;
        this.stTiktokHeadImgUrl = stTiktokHeadImgUrl;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Every read passes isRequire false, so no tag is mandatory. For primitives the current
        // field value is handed in and returned when the tag is absent. An object reused for
        // several reads therefore keeps its earlier value for any primitive tag a later stream
        // lacks.
        this.bIsLost = jceInputStream.read(this.bIsLost, 0, false);
        // Unlike the primitives, strings are read without the prior field value being passed in,
        // so the result depends only on what the stream holds for that tag.
        this.strOpenid = jceInputStream.readString(1, false);
        this.strNickname = jceInputStream.readString(2, false);
        this.strCountry = jceInputStream.readString(3, false);
        this.strProvince = jceInputStream.readString(4, false);
        this.strCity = jceInputStream.readString(5, false);
        this.iGender = jceInputStream.read(this.iGender, 6, false);
        this.iBirthYear = jceInputStream.read(this.iBirthYear, 7, false);
        // Each nested struct is decoded using the matching static template, then cast to the
        // field's type. Each template must stay paired with the same type as the field assigned on
        // its line.
        this.stWXHeadImgUrl = (WXHeadImgUrl) jceInputStream.read(cache_stWXHeadImgUrl, 8, false);
        this.stQQHeadImgUrl = (QQHeadImgUrl) jceInputStream.read(cache_stQQHeadImgUrl, 9, false);
        this.stFBHeadImgUrl = (FBHeadImgUrl) jceInputStream.read(cache_stFBHeadImgUrl, 10, false);
        // Tags 11 and 12 sit between the FB struct and the Twitter struct on the wire. The reads
        // follow tag numbers, not the grouping of the birth fields.
        this.iBirthMonth = jceInputStream.read(this.iBirthMonth, 11, false);
        this.iBirthDay = jceInputStream.read(this.iBirthDay, 12, false);
        this.stTWHeadImgUrl = (TwitterHeadImgUrl) jceInputStream.read(cache_stTWHeadImgUrl, 13, false);
        this.stGMHeadImgUrl = (GmailHeadImgUrl) jceInputStream.read(cache_stGMHeadImgUrl, 14, false);
        this.stJooxHeadImgUrl = (JooxHeadImgUrl) jceInputStream.read(cache_stJooxHeadImgUrl, 15, false);
        // Tag 16 is the only string placed among the nested structs, and like every other tag it
        // is optional on read.
        this.strLang = jceInputStream.readString(16, false);
        this.stLineHeadImgUrl = (LineHeadImgUrl) jceInputStream.read(cache_stLineHeadImgUrl, 17, false);
        // Tag 18 is the highest tag in use. A new field needs an unused tag number here and the
        // same number in writeTo.
        this.stTiktokHeadImgUrl = (TiktokHeadImgUrl) jceInputStream.read(cache_stTiktokHeadImgUrl, 18, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // Writes in ascending tag order, matching readFrom. Tag 0 is always written, since a
        // boolean cannot be null.
        jceOutputStream.write(this.bIsLost, 0);
        // Each reference field is guarded by a null check, so a null value leaves its tag out of
        // the stream entirely. The reading side then handles it as a missing optional tag.
        if (this.strOpenid != null) {
            jceOutputStream.write(this.strOpenid, 1);
        }
        if (this.strNickname != null) {
            jceOutputStream.write(this.strNickname, 2);
        }
        if (this.strCountry != null) {
            jceOutputStream.write(this.strCountry, 3);
        }
        if (this.strProvince != null) {
            jceOutputStream.write(this.strProvince, 4);
        }
        if (this.strCity != null) {
            jceOutputStream.write(this.strCity, 5);
        }
        // Gender and birth year are primitives and are always written, so a reader cannot tell an
        // unset 0 from an explicit 0.
        jceOutputStream.write(this.iGender, 6);
        jceOutputStream.write(this.iBirthYear, 7);
        // A null head-image struct is omitted; when present, each one is written as a nested
        // struct under its own tag.
        if (this.stWXHeadImgUrl != null) {
            jceOutputStream.write(this.stWXHeadImgUrl, 8);
        }
        if (this.stQQHeadImgUrl != null) {
            jceOutputStream.write(this.stQQHeadImgUrl, 9);
        }
        if (this.stFBHeadImgUrl != null) {
            jceOutputStream.write(this.stFBHeadImgUrl, 10);
        }
        // Month and day are written unconditionally, like the other ints, with 0 sent as is.
        jceOutputStream.write(this.iBirthMonth, 11);
        jceOutputStream.write(this.iBirthDay, 12);
        if (this.stTWHeadImgUrl != null) {
            jceOutputStream.write(this.stTWHeadImgUrl, 13);
        }
        if (this.stGMHeadImgUrl != null) {
            jceOutputStream.write(this.stGMHeadImgUrl, 14);
        }
        if (this.stJooxHeadImgUrl != null) {
            jceOutputStream.write(this.stJooxHeadImgUrl, 15);
        }
        // strLang defaults to an empty string, so it is written unless a caller has set it to
        // null.
        if (this.strLang != null) {
            jceOutputStream.write(this.strLang, 16);
        }
        if (this.stLineHeadImgUrl != null) {
            jceOutputStream.write(this.stLineHeadImgUrl, 17);
        }
        // The last tag written, so the struct's output ends with tag 18 or with the last non-null
        // field before it.
        if (this.stTiktokHeadImgUrl != null) {
            jceOutputStream.write(this.stTiktokHeadImgUrl, 18);
        }
    }
}
