/*
 * Holds one share record as a JCE struct and converts it to and from the JCE tagged binary
 * encoding. Each field is bound to a fixed tag from 1 to 26, in declaration order. writeTo emits
 * the fields in that tag order and readFrom reads them back by the same tags, so the two methods
 * must always change together. The constructors fill a leading run of fields in the same order and
 * give the rest defaults: zeros, empty strings and null collections. The two static cache fields
 * are shared sample values that readFrom hands to the stream when decoding the list and the map.
 */
package QzoneShare;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Public mutable fields are the whole state and there are no accessors. Callers set fields
 * directly, and nothing checks them before writeTo runs.
 */
public class ShareData extends JceStruct {
    /**
     * Fixed at zero. It matters only for Java object serialization; the JCE encoding depends only
     * on the tag numbers used in writeTo and readFrom.
     */
    private static final long serialVersionUID = 0;
    /**
     * Tag 1. It is one of only two fields that readFrom marks as required.
     */
    public long iUin;
    /**
     * Tag 2, the other required field. It is an int, unlike the long at tag 1.
     */
    public int iShareid;
    /**
     * Tag 3, optional on read, so a stream without it leaves whatever value this object already
     * had.
     */
    public long iType;
    /**
     * Tags 4 to 7 hold these four strings. Each defaults to an empty string, which writeTo still
     * writes; only null makes writeTo skip the tag.
     */
    public String sReason;
    public String sSrcUrl;
    public String sTitle;
    public String sSummary;
    /**
     * Tag 8. Every constructor that does not take this list sets it to null, and writeTo then
     * leaves tag 8 out entirely.
     */
    public ArrayList<String> vImgList;
    /**
     * Tags 9 and 10. As primitives they can never be null, so writeTo emits them on every call.
     */
    public int ulFlag;
    public long ulOwnerUin;
    /**
     * Tags 11 to 14, with the same empty-string default and the same rule that a null value skips
     * the tag.
     */
    public String sNickname;
    public String sSpaceUrl;
    public String sReserv1;
    public String sReserv2;
    /**
     * Tags 15 to 19 are these five ints. writeTo writes them unconditionally and readFrom reads
     * them as optional.
     */
    public int shareflag;
    public int originshareflag;
    public int urlcount;
    public int sessioncount;
    public int commentcount;
    /**
     * Tags 20 to 24 continue the always-written primitives; iOriginUin is the only long among
     * those five.
     */
    public long iOriginUin;
    public int iOriginShareid;
    public int iPlatformType;
    public int iOriginPlatformType;
    public int iFromType;
    /**
     * Tag 25, the last string field, handled like the other strings.
     */
    public String sSourceName;
    /**
     * Tag 26. It stays null unless the full constructor supplies it, and while it is null writeTo
     * omits the tag.
     */
    public Map<String, String> mapParams;
    /**
     * Class-wide, public sample list that the static block sets once and readFrom passes to the
     * stream for tag 8. Every instance shares it, and any code can change its contents.
     */
    public static ArrayList<String> cache_vImgList;
    /**
     * Class-wide sample map, set up the same way and passed to the stream for tag 26.
     */
    public static Map<String, String> cache_mapParams;

    /**
     * Sets every field to its default: zero for numbers, empty strings, and null for the list and
     * map. readFrom passes the current primitive values as fallbacks for absent optional tags, so
     * a default-built object falls back to zeros.
     */
    public ShareData() {
        this.iUin = 0L;
        this.iShareid = 0;
        this.iType = 0L;
        // Empty rather than null, so writeTo still emits tag 4 for a default object.
        this.sReason = "";
        this.sSrcUrl = "";
        this.sTitle = "";
        this.sSummary = "";
        // Null here means a default object's encoding has no tag 8.
        this.vImgList = null;
        this.ulFlag = 0;
        this.ulOwnerUin = 0L;
        this.sNickname = "";
        this.sSpaceUrl = "";
        this.sReserv1 = "";
        this.sReserv2 = "";
        this.shareflag = 0;
        this.originshareflag = 0;
        this.urlcount = 0;
        this.sessioncount = 0;
        this.commentcount = 0;
        this.iOriginUin = 0L;
        this.iOriginShareid = 0;
        this.iPlatformType = 0;
        this.iOriginPlatformType = 0;
        this.iFromType = 0;
        this.sSourceName = "";
        // Null, so tag 26 is left out as well. A fresh object therefore writes tags 1 to 7 and 9
        // to 25.
        this.mapParams = null;
    }

    /**
     * From here on, each constructor takes one more leading field in tag order and defaults the
     * rest. This one takes only tag 1. Example: new ShareData(5L) gives iUin 5, iShareid 0 and
     * empty strings, and writeTo emits tags 1 to 7 and 9 to 25 but not 8 or 26.
     */
    public ShareData(long iUin) {
        this.iShareid = 0;
        this.iType = 0L;
        this.sReason = "";
        this.sSrcUrl = "";
        this.sTitle = "";
        this.sSummary = "";
        this.vImgList = null;
        this.ulFlag = 0;
        this.ulOwnerUin = 0L;
        this.sNickname = "";
        this.sSpaceUrl = "";
        this.sReserv1 = "";
        this.sReserv2 = "";
        this.shareflag = 0;
        this.originshareflag = 0;
        this.urlcount = 0;
        this.sessioncount = 0;
        this.commentcount = 0;
        this.iOriginUin = 0L;
        this.iOriginShareid = 0;
        this.iPlatformType = 0;
        this.iOriginPlatformType = 0;
        this.iFromType = 0;
        this.sSourceName = "";
        this.mapParams = null;
        // Assigned after the defaults. The order inside the body does not matter because no
        // assignment reads another field.
        this.iUin = iUin;
    }

    /**
     * Takes tags 1 and 2, the pair readFrom requires; every other field gets the same default as
     * in the no-argument constructor.
     */
    public ShareData(long iUin, int iShareid) {
        this.iType = 0L;
        this.sReason = "";
        this.sSrcUrl = "";
        this.sTitle = "";
        this.sSummary = "";
        this.vImgList = null;
        this.ulFlag = 0;
        this.ulOwnerUin = 0L;
        this.sNickname = "";
        this.sSpaceUrl = "";
        this.sReserv1 = "";
        this.sReserv2 = "";
        this.shareflag = 0;
        this.originshareflag = 0;
        this.urlcount = 0;
        this.sessioncount = 0;
        this.commentcount = 0;
        this.iOriginUin = 0L;
        this.iOriginShareid = 0;
        this.iPlatformType = 0;
        this.iOriginPlatformType = 0;
        this.iFromType = 0;
        this.sSourceName = "";
        this.mapParams = null;
        // Both parameters overwrite nothing else, so iType and the rest keep the defaults set just
        // above.
        this.iUin = iUin;
        this.iShareid = iShareid;
    }

    /**
     * Adds tag 3. The remaining fields from tag 4 onward are defaulted exactly as before.
     */
    public ShareData(long iUin, int iShareid, long iType) {
        this.sReason = "";
        this.sSrcUrl = "";
        this.sTitle = "";
        this.sSummary = "";
        this.vImgList = null;
        this.ulFlag = 0;
        this.ulOwnerUin = 0L;
        this.sNickname = "";
        this.sSpaceUrl = "";
        this.sReserv1 = "";
        this.sReserv2 = "";
        this.shareflag = 0;
        this.originshareflag = 0;
        this.urlcount = 0;
        this.sessioncount = 0;
        this.commentcount = 0;
        this.iOriginUin = 0L;
        this.iOriginShareid = 0;
        this.iPlatformType = 0;
        this.iOriginPlatformType = 0;
        this.iFromType = 0;
        this.sSourceName = "";
        this.mapParams = null;
        this.iUin = iUin;
        this.iShareid = iShareid;
        this.iType = iType;
    }

    /**
     * Adds sReason. Passing null here is accepted and makes writeTo skip tag 4, unlike the default
     * empty string, which is written.
     */
    public ShareData(long iUin, int iShareid, long iType, String sReason) {
        this.sSrcUrl = "";
        this.sTitle = "";
        this.sSummary = "";
        this.vImgList = null;
        this.ulFlag = 0;
        this.ulOwnerUin = 0L;
        this.sNickname = "";
        this.sSpaceUrl = "";
        this.sReserv1 = "";
        this.sReserv2 = "";
        this.shareflag = 0;
        this.originshareflag = 0;
        this.urlcount = 0;
        this.sessioncount = 0;
        this.commentcount = 0;
        this.iOriginUin = 0L;
        this.iOriginShareid = 0;
        this.iPlatformType = 0;
        this.iOriginPlatformType = 0;
        this.iFromType = 0;
        this.sSourceName = "";
        this.mapParams = null;
        this.iUin = iUin;
        this.iShareid = iShareid;
        this.iType = iType;
        this.sReason = sReason;
    }

    /**
     * Adds sSrcUrl, tag 5, with the same null-skips-tag rule as sReason.
     */
    public ShareData(long iUin, int iShareid, long iType, String sReason, String sSrcUrl) {
        this.sTitle = "";
        this.sSummary = "";
        this.vImgList = null;
        this.ulFlag = 0;
        this.ulOwnerUin = 0L;
        this.sNickname = "";
        this.sSpaceUrl = "";
        this.sReserv1 = "";
        this.sReserv2 = "";
        this.shareflag = 0;
        this.originshareflag = 0;
        this.urlcount = 0;
        this.sessioncount = 0;
        this.commentcount = 0;
        this.iOriginUin = 0L;
        this.iOriginShareid = 0;
        this.iPlatformType = 0;
        this.iOriginPlatformType = 0;
        this.iFromType = 0;
        this.sSourceName = "";
        this.mapParams = null;
        this.iUin = iUin;
        this.iShareid = iShareid;
        this.iType = iType;
        this.sReason = sReason;
        this.sSrcUrl = sSrcUrl;
    }

    /**
     * Adds sTitle, tag 6. Example: with sTitle passed as null and the rest defaulted, writeTo
     * emits tags 1 to 5, 7 and 9 to 25.
     */
    public ShareData(long iUin, int iShareid, long iType, String sReason, String sSrcUrl, String sTitle) {
        this.sSummary = "";
        this.vImgList = null;
        this.ulFlag = 0;
        this.ulOwnerUin = 0L;
        this.sNickname = "";
        this.sSpaceUrl = "";
        this.sReserv1 = "";
        this.sReserv2 = "";
        this.shareflag = 0;
        this.originshareflag = 0;
        this.urlcount = 0;
        this.sessioncount = 0;
        this.commentcount = 0;
        this.iOriginUin = 0L;
        this.iOriginShareid = 0;
        this.iPlatformType = 0;
        this.iOriginPlatformType = 0;
        this.iFromType = 0;
        this.sSourceName = "";
        this.mapParams = null;
        this.iUin = iUin;
        this.iShareid = iShareid;
        this.iType = iType;
        this.sReason = sReason;
        this.sSrcUrl = sSrcUrl;
        this.sTitle = sTitle;
    }

    /**
     * Takes all four strings of tags 4 to 7, while the image list still stays null.
     */
    public ShareData(long iUin, int iShareid, long iType, String sReason, String sSrcUrl, String sTitle, String sSummary) {
        this.vImgList = null;
        this.ulFlag = 0;
        this.ulOwnerUin = 0L;
        this.sNickname = "";
        this.sSpaceUrl = "";
        this.sReserv1 = "";
        this.sReserv2 = "";
        this.shareflag = 0;
        this.originshareflag = 0;
        this.urlcount = 0;
        this.sessioncount = 0;
        this.commentcount = 0;
        this.iOriginUin = 0L;
        this.iOriginShareid = 0;
        this.iPlatformType = 0;
        this.iOriginPlatformType = 0;
        this.iFromType = 0;
        this.sSourceName = "";
        this.mapParams = null;
        this.iUin = iUin;
        this.iShareid = iShareid;
        this.iType = iType;
        this.sReason = sReason;
        this.sSrcUrl = sSrcUrl;
        this.sTitle = sTitle;
        this.sSummary = sSummary;
    }

    /**
     * First constructor that takes the list. The reference is stored as given, so later changes
     * the caller makes to that same list show up in the next writeTo.
     */
    public ShareData(long iUin, int iShareid, long iType, String sReason, String sSrcUrl, String sTitle, String sSummary, ArrayList<String> vImgList) {
        this.ulFlag = 0;
        this.ulOwnerUin = 0L;
        this.sNickname = "";
        this.sSpaceUrl = "";
        this.sReserv1 = "";
        this.sReserv2 = "";
        this.shareflag = 0;
        this.originshareflag = 0;
        this.urlcount = 0;
        this.sessioncount = 0;
        this.commentcount = 0;
        this.iOriginUin = 0L;
        this.iOriginShareid = 0;
        this.iPlatformType = 0;
        this.iOriginPlatformType = 0;
        this.iFromType = 0;
        this.sSourceName = "";
        this.mapParams = null;
        this.iUin = iUin;
        this.iShareid = iShareid;
        this.iType = iType;
        this.sReason = sReason;
        this.sSrcUrl = sSrcUrl;
        this.sTitle = sTitle;
        this.sSummary = sSummary;
        this.vImgList = vImgList;
    }

    /**
     * Adds ulFlag, tag 9; a zero is still written because primitives have no skip case.
     */
    public ShareData(long iUin, int iShareid, long iType, String sReason, String sSrcUrl, String sTitle, String sSummary, ArrayList<String> vImgList, int ulFlag) {
        this.ulOwnerUin = 0L;
        this.sNickname = "";
        this.sSpaceUrl = "";
        this.sReserv1 = "";
        this.sReserv2 = "";
        this.shareflag = 0;
        this.originshareflag = 0;
        this.urlcount = 0;
        this.sessioncount = 0;
        this.commentcount = 0;
        this.iOriginUin = 0L;
        this.iOriginShareid = 0;
        this.iPlatformType = 0;
        this.iOriginPlatformType = 0;
        this.iFromType = 0;
        this.sSourceName = "";
        this.mapParams = null;
        this.iUin = iUin;
        this.iShareid = iShareid;
        this.iType = iType;
        this.sReason = sReason;
        this.sSrcUrl = sSrcUrl;
        this.sTitle = sTitle;
        this.sSummary = sSummary;
        this.vImgList = vImgList;
        this.ulFlag = ulFlag;
    }

    /**
     * Adds ulOwnerUin, tag 10, the second long in the parameter run after iUin and iType.
     */
    public ShareData(long iUin, int iShareid, long iType, String sReason, String sSrcUrl, String sTitle, String sSummary, ArrayList<String> vImgList, int ulFlag, long ulOwnerUin) {
        this.sNickname = "";
        this.sSpaceUrl = "";
        this.sReserv1 = "";
        this.sReserv2 = "";
        this.shareflag = 0;
        this.originshareflag = 0;
        this.urlcount = 0;
        this.sessioncount = 0;
        this.commentcount = 0;
        this.iOriginUin = 0L;
        this.iOriginShareid = 0;
        this.iPlatformType = 0;
        this.iOriginPlatformType = 0;
        this.iFromType = 0;
        this.sSourceName = "";
        this.mapParams = null;
        this.iUin = iUin;
        this.iShareid = iShareid;
        this.iType = iType;
        this.sReason = sReason;
        this.sSrcUrl = sSrcUrl;
        this.sTitle = sTitle;
        this.sSummary = sSummary;
        this.vImgList = vImgList;
        this.ulFlag = ulFlag;
        this.ulOwnerUin = ulOwnerUin;
    }

    /**
     * Adds sNickname, tag 11; strings from tag 12 onward default to empty.
     */
    public ShareData(long iUin, int iShareid, long iType, String sReason, String sSrcUrl, String sTitle, String sSummary, ArrayList<String> vImgList, int ulFlag, long ulOwnerUin, String sNickname) {
        this.sSpaceUrl = "";
        this.sReserv1 = "";
        this.sReserv2 = "";
        this.shareflag = 0;
        this.originshareflag = 0;
        this.urlcount = 0;
        this.sessioncount = 0;
        this.commentcount = 0;
        this.iOriginUin = 0L;
        this.iOriginShareid = 0;
        this.iPlatformType = 0;
        this.iOriginPlatformType = 0;
        this.iFromType = 0;
        this.sSourceName = "";
        this.mapParams = null;
        this.iUin = iUin;
        this.iShareid = iShareid;
        this.iType = iType;
        this.sReason = sReason;
        this.sSrcUrl = sSrcUrl;
        this.sTitle = sTitle;
        this.sSummary = sSummary;
        this.vImgList = vImgList;
        this.ulFlag = ulFlag;
        this.ulOwnerUin = ulOwnerUin;
        this.sNickname = sNickname;
    }

    /**
     * Adds sSpaceUrl, tag 12.
     */
    public ShareData(long iUin, int iShareid, long iType, String sReason, String sSrcUrl, String sTitle, String sSummary, ArrayList<String> vImgList, int ulFlag, long ulOwnerUin, String sNickname, String sSpaceUrl) {
        this.sReserv1 = "";
        this.sReserv2 = "";
        this.shareflag = 0;
        this.originshareflag = 0;
        this.urlcount = 0;
        this.sessioncount = 0;
        this.commentcount = 0;
        this.iOriginUin = 0L;
        this.iOriginShareid = 0;
        this.iPlatformType = 0;
        this.iOriginPlatformType = 0;
        this.iFromType = 0;
        this.sSourceName = "";
        this.mapParams = null;
        this.iUin = iUin;
        this.iShareid = iShareid;
        this.iType = iType;
        this.sReason = sReason;
        this.sSrcUrl = sSrcUrl;
        this.sTitle = sTitle;
        this.sSummary = sSummary;
        this.vImgList = vImgList;
        this.ulFlag = ulFlag;
        this.ulOwnerUin = ulOwnerUin;
        this.sNickname = sNickname;
        this.sSpaceUrl = sSpaceUrl;
    }

    /**
     * Adds sReserv1, tag 13, stored as passed.
     */
    public ShareData(long iUin, int iShareid, long iType, String sReason, String sSrcUrl, String sTitle, String sSummary, ArrayList<String> vImgList, int ulFlag, long ulOwnerUin, String sNickname, String sSpaceUrl, String sReserv1) {
        this.sReserv2 = "";
        this.shareflag = 0;
        this.originshareflag = 0;
        this.urlcount = 0;
        this.sessioncount = 0;
        this.commentcount = 0;
        this.iOriginUin = 0L;
        this.iOriginShareid = 0;
        this.iPlatformType = 0;
        this.iOriginPlatformType = 0;
        this.iFromType = 0;
        this.sSourceName = "";
        this.mapParams = null;
        this.iUin = iUin;
        this.iShareid = iShareid;
        this.iType = iType;
        this.sReason = sReason;
        this.sSrcUrl = sSrcUrl;
        this.sTitle = sTitle;
        this.sSummary = sSummary;
        this.vImgList = vImgList;
        this.ulFlag = ulFlag;
        this.ulOwnerUin = ulOwnerUin;
        this.sNickname = sNickname;
        this.sSpaceUrl = sSpaceUrl;
        this.sReserv1 = sReserv1;
    }

    /**
     * Adds sReserv2, tag 14. This completes the strings before the run of int fields.
     */
    public ShareData(long iUin, int iShareid, long iType, String sReason, String sSrcUrl, String sTitle, String sSummary, ArrayList<String> vImgList, int ulFlag, long ulOwnerUin, String sNickname, String sSpaceUrl, String sReserv1, String sReserv2) {
        this.shareflag = 0;
        this.originshareflag = 0;
        this.urlcount = 0;
        this.sessioncount = 0;
        this.commentcount = 0;
        this.iOriginUin = 0L;
        this.iOriginShareid = 0;
        this.iPlatformType = 0;
        this.iOriginPlatformType = 0;
        this.iFromType = 0;
        this.sSourceName = "";
        this.mapParams = null;
        this.iUin = iUin;
        this.iShareid = iShareid;
        this.iType = iType;
        this.sReason = sReason;
        this.sSrcUrl = sSrcUrl;
        this.sTitle = sTitle;
        this.sSummary = sSummary;
        this.vImgList = vImgList;
        this.ulFlag = ulFlag;
        this.ulOwnerUin = ulOwnerUin;
        this.sNickname = sNickname;
        this.sSpaceUrl = sSpaceUrl;
        this.sReserv1 = sReserv1;
        this.sReserv2 = sReserv2;
    }

    /**
     * Adds shareflag, tag 15; tags 16 onward still take defaults.
     */
    public ShareData(long iUin, int iShareid, long iType, String sReason, String sSrcUrl, String sTitle, String sSummary, ArrayList<String> vImgList, int ulFlag, long ulOwnerUin, String sNickname, String sSpaceUrl, String sReserv1, String sReserv2, int shareflag) {
        this.originshareflag = 0;
        this.urlcount = 0;
        this.sessioncount = 0;
        this.commentcount = 0;
        this.iOriginUin = 0L;
        this.iOriginShareid = 0;
        this.iPlatformType = 0;
        this.iOriginPlatformType = 0;
        this.iFromType = 0;
        this.sSourceName = "";
        this.mapParams = null;
        this.iUin = iUin;
        this.iShareid = iShareid;
        this.iType = iType;
        this.sReason = sReason;
        this.sSrcUrl = sSrcUrl;
        this.sTitle = sTitle;
        this.sSummary = sSummary;
        this.vImgList = vImgList;
        this.ulFlag = ulFlag;
        this.ulOwnerUin = ulOwnerUin;
        this.sNickname = sNickname;
        this.sSpaceUrl = sSpaceUrl;
        this.sReserv1 = sReserv1;
        this.sReserv2 = sReserv2;
        this.shareflag = shareflag;
    }

    /**
     * Adds originshareflag, tag 16.
     */
    public ShareData(long iUin, int iShareid, long iType, String sReason, String sSrcUrl, String sTitle, String sSummary, ArrayList<String> vImgList, int ulFlag, long ulOwnerUin, String sNickname, String sSpaceUrl, String sReserv1, String sReserv2, int shareflag, int originshareflag) {
        this.urlcount = 0;
        this.sessioncount = 0;
        this.commentcount = 0;
        this.iOriginUin = 0L;
        this.iOriginShareid = 0;
        this.iPlatformType = 0;
        this.iOriginPlatformType = 0;
        this.iFromType = 0;
        this.sSourceName = "";
        this.mapParams = null;
        this.iUin = iUin;
        this.iShareid = iShareid;
        this.iType = iType;
        this.sReason = sReason;
        this.sSrcUrl = sSrcUrl;
        this.sTitle = sTitle;
        this.sSummary = sSummary;
        this.vImgList = vImgList;
        this.ulFlag = ulFlag;
        this.ulOwnerUin = ulOwnerUin;
        this.sNickname = sNickname;
        this.sSpaceUrl = sSpaceUrl;
        this.sReserv1 = sReserv1;
        this.sReserv2 = sReserv2;
        this.shareflag = shareflag;
        this.originshareflag = originshareflag;
    }

    /**
     * Adds urlcount, tag 17.
     */
    public ShareData(long iUin, int iShareid, long iType, String sReason, String sSrcUrl, String sTitle, String sSummary, ArrayList<String> vImgList, int ulFlag, long ulOwnerUin, String sNickname, String sSpaceUrl, String sReserv1, String sReserv2, int shareflag, int originshareflag, int urlcount) {
        this.sessioncount = 0;
        this.commentcount = 0;
        this.iOriginUin = 0L;
        this.iOriginShareid = 0;
        this.iPlatformType = 0;
        this.iOriginPlatformType = 0;
        this.iFromType = 0;
        this.sSourceName = "";
        this.mapParams = null;
        this.iUin = iUin;
        this.iShareid = iShareid;
        this.iType = iType;
        this.sReason = sReason;
        this.sSrcUrl = sSrcUrl;
        this.sTitle = sTitle;
        this.sSummary = sSummary;
        this.vImgList = vImgList;
        this.ulFlag = ulFlag;
        this.ulOwnerUin = ulOwnerUin;
        this.sNickname = sNickname;
        this.sSpaceUrl = sSpaceUrl;
        this.sReserv1 = sReserv1;
        this.sReserv2 = sReserv2;
        this.shareflag = shareflag;
        this.originshareflag = originshareflag;
        this.urlcount = urlcount;
    }

    /**
     * Adds sessioncount, tag 18.
     */
    public ShareData(long iUin, int iShareid, long iType, String sReason, String sSrcUrl, String sTitle, String sSummary, ArrayList<String> vImgList, int ulFlag, long ulOwnerUin, String sNickname, String sSpaceUrl, String sReserv1, String sReserv2, int shareflag, int originshareflag, int urlcount, int sessioncount) {
        this.commentcount = 0;
        this.iOriginUin = 0L;
        this.iOriginShareid = 0;
        this.iPlatformType = 0;
        this.iOriginPlatformType = 0;
        this.iFromType = 0;
        this.sSourceName = "";
        this.mapParams = null;
        this.iUin = iUin;
        this.iShareid = iShareid;
        this.iType = iType;
        this.sReason = sReason;
        this.sSrcUrl = sSrcUrl;
        this.sTitle = sTitle;
        this.sSummary = sSummary;
        this.vImgList = vImgList;
        this.ulFlag = ulFlag;
        this.ulOwnerUin = ulOwnerUin;
        this.sNickname = sNickname;
        this.sSpaceUrl = sSpaceUrl;
        this.sReserv1 = sReserv1;
        this.sReserv2 = sReserv2;
        this.shareflag = shareflag;
        this.originshareflag = originshareflag;
        this.urlcount = urlcount;
        this.sessioncount = sessioncount;
    }

    /**
     * Adds commentcount, the last of the tag 15 to 19 ints.
     */
    public ShareData(long iUin, int iShareid, long iType, String sReason, String sSrcUrl, String sTitle, String sSummary, ArrayList<String> vImgList, int ulFlag, long ulOwnerUin, String sNickname, String sSpaceUrl, String sReserv1, String sReserv2, int shareflag, int originshareflag, int urlcount, int sessioncount, int commentcount) {
        this.iOriginUin = 0L;
        this.iOriginShareid = 0;
        this.iPlatformType = 0;
        this.iOriginPlatformType = 0;
        this.iFromType = 0;
        this.sSourceName = "";
        this.mapParams = null;
        this.iUin = iUin;
        this.iShareid = iShareid;
        this.iType = iType;
        this.sReason = sReason;
        this.sSrcUrl = sSrcUrl;
        this.sTitle = sTitle;
        this.sSummary = sSummary;
        this.vImgList = vImgList;
        this.ulFlag = ulFlag;
        this.ulOwnerUin = ulOwnerUin;
        this.sNickname = sNickname;
        this.sSpaceUrl = sSpaceUrl;
        this.sReserv1 = sReserv1;
        this.sReserv2 = sReserv2;
        this.shareflag = shareflag;
        this.originshareflag = originshareflag;
        this.urlcount = urlcount;
        this.sessioncount = sessioncount;
        this.commentcount = commentcount;
    }

    /**
     * Adds iOriginUin, tag 20, a long like iUin.
     */
    public ShareData(long iUin, int iShareid, long iType, String sReason, String sSrcUrl, String sTitle, String sSummary, ArrayList<String> vImgList, int ulFlag, long ulOwnerUin, String sNickname, String sSpaceUrl, String sReserv1, String sReserv2, int shareflag, int originshareflag, int urlcount, int sessioncount, int commentcount, long iOriginUin) {
        this.iOriginShareid = 0;
        this.iPlatformType = 0;
        this.iOriginPlatformType = 0;
        this.iFromType = 0;
        this.sSourceName = "";
        this.mapParams = null;
        this.iUin = iUin;
        this.iShareid = iShareid;
        this.iType = iType;
        this.sReason = sReason;
        this.sSrcUrl = sSrcUrl;
        this.sTitle = sTitle;
        this.sSummary = sSummary;
        this.vImgList = vImgList;
        this.ulFlag = ulFlag;
        this.ulOwnerUin = ulOwnerUin;
        this.sNickname = sNickname;
        this.sSpaceUrl = sSpaceUrl;
        this.sReserv1 = sReserv1;
        this.sReserv2 = sReserv2;
        this.shareflag = shareflag;
        this.originshareflag = originshareflag;
        this.urlcount = urlcount;
        this.sessioncount = sessioncount;
        this.commentcount = commentcount;
        this.iOriginUin = iOriginUin;
    }

    /**
     * Adds iOriginShareid, tag 21, an int like iShareid.
     */
    public ShareData(long iUin, int iShareid, long iType, String sReason, String sSrcUrl, String sTitle, String sSummary, ArrayList<String> vImgList, int ulFlag, long ulOwnerUin, String sNickname, String sSpaceUrl, String sReserv1, String sReserv2, int shareflag, int originshareflag, int urlcount, int sessioncount, int commentcount, long iOriginUin, int iOriginShareid) {
        this.iPlatformType = 0;
        this.iOriginPlatformType = 0;
        this.iFromType = 0;
        this.sSourceName = "";
        this.mapParams = null;
        this.iUin = iUin;
        this.iShareid = iShareid;
        this.iType = iType;
        this.sReason = sReason;
        this.sSrcUrl = sSrcUrl;
        this.sTitle = sTitle;
        this.sSummary = sSummary;
        this.vImgList = vImgList;
        this.ulFlag = ulFlag;
        this.ulOwnerUin = ulOwnerUin;
        this.sNickname = sNickname;
        this.sSpaceUrl = sSpaceUrl;
        this.sReserv1 = sReserv1;
        this.sReserv2 = sReserv2;
        this.shareflag = shareflag;
        this.originshareflag = originshareflag;
        this.urlcount = urlcount;
        this.sessioncount = sessioncount;
        this.commentcount = commentcount;
        this.iOriginUin = iOriginUin;
        this.iOriginShareid = iOriginShareid;
    }

    /**
     * Adds iPlatformType, tag 22.
     */
    public ShareData(long iUin, int iShareid, long iType, String sReason, String sSrcUrl, String sTitle, String sSummary, ArrayList<String> vImgList, int ulFlag, long ulOwnerUin, String sNickname, String sSpaceUrl, String sReserv1, String sReserv2, int shareflag, int originshareflag, int urlcount, int sessioncount, int commentcount, long iOriginUin, int iOriginShareid, int iPlatformType) {
        this.iOriginPlatformType = 0;
        this.iFromType = 0;
        this.sSourceName = "";
        this.mapParams = null;
        this.iUin = iUin;
        this.iShareid = iShareid;
        this.iType = iType;
        this.sReason = sReason;
        this.sSrcUrl = sSrcUrl;
        this.sTitle = sTitle;
        this.sSummary = sSummary;
        this.vImgList = vImgList;
        this.ulFlag = ulFlag;
        this.ulOwnerUin = ulOwnerUin;
        this.sNickname = sNickname;
        this.sSpaceUrl = sSpaceUrl;
        this.sReserv1 = sReserv1;
        this.sReserv2 = sReserv2;
        this.shareflag = shareflag;
        this.originshareflag = originshareflag;
        this.urlcount = urlcount;
        this.sessioncount = sessioncount;
        this.commentcount = commentcount;
        this.iOriginUin = iOriginUin;
        this.iOriginShareid = iOriginShareid;
        this.iPlatformType = iPlatformType;
    }

    /**
     * Adds iOriginPlatformType, tag 23.
     */
    public ShareData(long iUin, int iShareid, long iType, String sReason, String sSrcUrl, String sTitle, String sSummary, ArrayList<String> vImgList, int ulFlag, long ulOwnerUin, String sNickname, String sSpaceUrl, String sReserv1, String sReserv2, int shareflag, int originshareflag, int urlcount, int sessioncount, int commentcount, long iOriginUin, int iOriginShareid, int iPlatformType, int iOriginPlatformType) {
        this.iFromType = 0;
        this.sSourceName = "";
        this.mapParams = null;
        this.iUin = iUin;
        this.iShareid = iShareid;
        this.iType = iType;
        this.sReason = sReason;
        this.sSrcUrl = sSrcUrl;
        this.sTitle = sTitle;
        this.sSummary = sSummary;
        this.vImgList = vImgList;
        this.ulFlag = ulFlag;
        this.ulOwnerUin = ulOwnerUin;
        this.sNickname = sNickname;
        this.sSpaceUrl = sSpaceUrl;
        this.sReserv1 = sReserv1;
        this.sReserv2 = sReserv2;
        this.shareflag = shareflag;
        this.originshareflag = originshareflag;
        this.urlcount = urlcount;
        this.sessioncount = sessioncount;
        this.commentcount = commentcount;
        this.iOriginUin = iOriginUin;
        this.iOriginShareid = iOriginShareid;
        this.iPlatformType = iPlatformType;
        this.iOriginPlatformType = iOriginPlatformType;
    }

    /**
     * Adds iFromType, tag 24, the last primitive field.
     */
    public ShareData(long iUin, int iShareid, long iType, String sReason, String sSrcUrl, String sTitle, String sSummary, ArrayList<String> vImgList, int ulFlag, long ulOwnerUin, String sNickname, String sSpaceUrl, String sReserv1, String sReserv2, int shareflag, int originshareflag, int urlcount, int sessioncount, int commentcount, long iOriginUin, int iOriginShareid, int iPlatformType, int iOriginPlatformType, int iFromType) {
        this.sSourceName = "";
        this.mapParams = null;
        this.iUin = iUin;
        this.iShareid = iShareid;
        this.iType = iType;
        this.sReason = sReason;
        this.sSrcUrl = sSrcUrl;
        this.sTitle = sTitle;
        this.sSummary = sSummary;
        this.vImgList = vImgList;
        this.ulFlag = ulFlag;
        this.ulOwnerUin = ulOwnerUin;
        this.sNickname = sNickname;
        this.sSpaceUrl = sSpaceUrl;
        this.sReserv1 = sReserv1;
        this.sReserv2 = sReserv2;
        this.shareflag = shareflag;
        this.originshareflag = originshareflag;
        this.urlcount = urlcount;
        this.sessioncount = sessioncount;
        this.commentcount = commentcount;
        this.iOriginUin = iOriginUin;
        this.iOriginShareid = iOriginShareid;
        this.iPlatformType = iPlatformType;
        this.iOriginPlatformType = iOriginPlatformType;
        this.iFromType = iFromType;
    }

    /**
     * Takes every field except the map. mapParams stays null, so objects built here write no tag
     * 26 unless the field is set afterwards.
     */
    public ShareData(long iUin, int iShareid, long iType, String sReason, String sSrcUrl, String sTitle, String sSummary, ArrayList<String> vImgList, int ulFlag, long ulOwnerUin, String sNickname, String sSpaceUrl, String sReserv1, String sReserv2, int shareflag, int originshareflag, int urlcount, int sessioncount, int commentcount, long iOriginUin, int iOriginShareid, int iPlatformType, int iOriginPlatformType, int iFromType, String sSourceName) {
        this.mapParams = null;
        this.iUin = iUin;
        this.iShareid = iShareid;
        this.iType = iType;
        this.sReason = sReason;
        this.sSrcUrl = sSrcUrl;
        this.sTitle = sTitle;
        this.sSummary = sSummary;
        this.vImgList = vImgList;
        this.ulFlag = ulFlag;
        this.ulOwnerUin = ulOwnerUin;
        this.sNickname = sNickname;
        this.sSpaceUrl = sSpaceUrl;
        this.sReserv1 = sReserv1;
        this.sReserv2 = sReserv2;
        this.shareflag = shareflag;
        this.originshareflag = originshareflag;
        this.urlcount = urlcount;
        this.sessioncount = sessioncount;
        this.commentcount = commentcount;
        this.iOriginUin = iOriginUin;
        this.iOriginShareid = iOriginShareid;
        this.iPlatformType = iPlatformType;
        this.iOriginPlatformType = iOriginPlatformType;
        this.iFromType = iFromType;
        this.sSourceName = sSourceName;
    }

    /**
     * Takes all 26 fields in tag order and defaults none. As with the list, the map reference is
     * kept as given, not copied.
     */
    public ShareData(long iUin, int iShareid, long iType, String sReason, String sSrcUrl, String sTitle, String sSummary, ArrayList<String> vImgList, int ulFlag, long ulOwnerUin, String sNickname, String sSpaceUrl, String sReserv1, String sReserv2, int shareflag, int originshareflag, int urlcount, int sessioncount, int commentcount, long iOriginUin, int iOriginShareid, int iPlatformType, int iOriginPlatformType, int iFromType, String sSourceName, Map<String, String> mapParams) {
        this.iUin = iUin;
        this.iShareid = iShareid;
        this.iType = iType;
        this.sReason = sReason;
        this.sSrcUrl = sSrcUrl;
        this.sTitle = sTitle;
        this.sSummary = sSummary;
        this.vImgList = vImgList;
        this.ulFlag = ulFlag;
        this.ulOwnerUin = ulOwnerUin;
        this.sNickname = sNickname;
        this.sSpaceUrl = sSpaceUrl;
        this.sReserv1 = sReserv1;
        this.sReserv2 = sReserv2;
        this.shareflag = shareflag;
        this.originshareflag = originshareflag;
        this.urlcount = urlcount;
        this.sessioncount = sessioncount;
        this.commentcount = commentcount;
        this.iOriginUin = iOriginUin;
        this.iOriginShareid = iOriginShareid;
        this.iPlatformType = iPlatformType;
        this.iOriginPlatformType = iOriginPlatformType;
        this.iFromType = iFromType;
        this.sSourceName = sSourceName;
        this.mapParams = mapParams;
    }

    static {
        // Seeds the list sample with one empty-string element. readFrom hands this list to the
        // stream for tag 8 as a type template; the list itself is never assigned to an instance
        // field.
        ArrayList<String> arrayList = new ArrayList<>();
        cache_vImgList = arrayList;
        arrayList.add("");
        // Same pattern for the map: one empty key mapped to an empty value gives the template for
        // tag 26.
        Map<String, String> hashMap = new HashMap<>();
        cache_mapParams = hashMap;
        hashMap.put("", "");
    }

    /**
     * Writes the fields in ascending tag order, 1 to 26. Primitive fields are written on every
     * call. Each string, the list and the map is written only when non-null, so a null field
     * produces no tag at all and a later reader sees it as absent.
     */
    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        // Tags 1 and 2 are written unconditionally, so every output carries the two tags readFrom
        // requires.
        jceOutputStream.write(this.iUin, 1);
        jceOutputStream.write(this.iShareid, 2);
        jceOutputStream.write(this.iType, 3);
        // Each reference field is copied to a local before the null check, and the write uses that
        // local, so the check and the write see the same reference.
        String sReason = this.sReason;
        if (sReason != null) {
            jceOutputStream.write(sReason, 4);
        }
        String sSrcUrl = this.sSrcUrl;
        if (sSrcUrl != null) {
            jceOutputStream.write(sSrcUrl, 5);
        }
        String sTitle = this.sTitle;
        if (sTitle != null) {
            jceOutputStream.write(sTitle, 6);
        }
        String sSummary = this.sSummary;
        if (sSummary != null) {
            jceOutputStream.write(sSummary, 7);
        }
        // A null list drops tag 8, but an empty non-null list is still written under tag 8.
        ArrayList<String> vImgList = this.vImgList;
        if (vImgList != null) {
            jceOutputStream.write(vImgList, 8);
        }
        jceOutputStream.write(this.ulFlag, 9);
        jceOutputStream.write(this.ulOwnerUin, 10);
        String sNickname = this.sNickname;
        if (sNickname != null) {
            jceOutputStream.write(sNickname, 11);
        }
        String sSpaceUrl = this.sSpaceUrl;
        if (sSpaceUrl != null) {
            jceOutputStream.write(sSpaceUrl, 12);
        }
        String sReserv1 = this.sReserv1;
        if (sReserv1 != null) {
            jceOutputStream.write(sReserv1, 13);
        }
        String sReserv2 = this.sReserv2;
        if (sReserv2 != null) {
            jceOutputStream.write(sReserv2, 14);
        }
        // Tags 15 to 24 are all primitives and are written on every call, whether or not the value
        // is zero.
        jceOutputStream.write(this.shareflag, 15);
        jceOutputStream.write(this.originshareflag, 16);
        jceOutputStream.write(this.urlcount, 17);
        jceOutputStream.write(this.sessioncount, 18);
        jceOutputStream.write(this.commentcount, 19);
        jceOutputStream.write(this.iOriginUin, 20);
        jceOutputStream.write(this.iOriginShareid, 21);
        jceOutputStream.write(this.iPlatformType, 22);
        jceOutputStream.write(this.iOriginPlatformType, 23);
        jceOutputStream.write(this.iFromType, 24);
        // Tag 25 follows the same null rule as the other strings.
        String sSourceName = this.sSourceName;
        if (sSourceName != null) {
            jceOutputStream.write(sSourceName, 25);
        }
        // Last tag. A null map is skipped, which is the state every constructor except the full
        // one leaves.
        Map<String, String> mapParams = this.mapParams;
        if (mapParams != null) {
            jceOutputStream.write(mapParams, 26);
        }
    }

    /**
     * Reads the same tags back into this object, overwriting its fields. Tags 1 and 2 are required
     * and every other tag is optional. Optional primitives pass their current value as the
     * fallback, so an absent tag keeps what the field held before the call. Strings, the list and
     * the map get no such fallback and take whatever the read call returns.
     */
    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        // Required reads: a stream lacking tag 1 or tag 2 makes the read fail instead of keeping
        // the current value.
        this.iUin = jceInputStream.read(this.iUin, 1, true);
        this.iShareid = jceInputStream.read(this.iShareid, 2, true);
        // Optional from here on. Example: an object built with iType 7 and read from a stream
        // holding only tags 1 and 2 still has iType 7 afterwards.
        this.iType = jceInputStream.read(this.iType, 3, false);
        // No fallback argument here, so an absent tag 4 does not preserve the previous sReason.
        this.sReason = jceInputStream.readString(4, false);
        this.sSrcUrl = jceInputStream.readString(5, false);
        this.sTitle = jceInputStream.readString(6, false);
        this.sSummary = jceInputStream.readString(7, false);
        // Passes the shared sample list rather than this.vImgList, and the cast narrows the
        // returned object to the field's list type.
        this.vImgList = (ArrayList) jceInputStream.read(cache_vImgList, 8, false);
        // Tags 9 and 10 use the current value as fallback, like the other optional primitives.
        this.ulFlag = jceInputStream.read(this.ulFlag, 9, false);
        this.ulOwnerUin = jceInputStream.read(this.ulOwnerUin, 10, false);
        this.sNickname = jceInputStream.readString(11, false);
        this.sSpaceUrl = jceInputStream.readString(12, false);
        this.sReserv1 = jceInputStream.readString(13, false);
        this.sReserv2 = jceInputStream.readString(14, false);
        // Tags 15 to 24 are read in the same order writeTo emits them, each keeping its current
        // value when absent.
        this.shareflag = jceInputStream.read(this.shareflag, 15, false);
        this.originshareflag = jceInputStream.read(this.originshareflag, 16, false);
        this.urlcount = jceInputStream.read(this.urlcount, 17, false);
        this.sessioncount = jceInputStream.read(this.sessioncount, 18, false);
        this.commentcount = jceInputStream.read(this.commentcount, 19, false);
        this.iOriginUin = jceInputStream.read(this.iOriginUin, 20, false);
        this.iOriginShareid = jceInputStream.read(this.iOriginShareid, 21, false);
        this.iPlatformType = jceInputStream.read(this.iPlatformType, 22, false);
        this.iOriginPlatformType = jceInputStream.read(this.iOriginPlatformType, 23, false);
        this.iFromType = jceInputStream.read(this.iFromType, 24, false);
        // Tag 25 is read like the other strings, with no prior value kept.
        this.sSourceName = jceInputStream.readString(25, false);
        // Reads the map with the shared sample as its template and casts the result. This is the
        // last tag, matching the end of writeTo.
        this.mapParams = (Map) jceInputStream.read(cache_mapParams, 26, false);
    }
}
