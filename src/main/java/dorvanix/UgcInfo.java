/*
 * Holds one record of nineteen fields and converts it to and from the JCE tagged binary format
 * through the JceStruct hooks readFrom and writeTo. Each field owns a fixed tag, from 0 for uUid
 * up to 18 for uGender in declaration order. Both methods must use the same tag for a field, or a
 * written record will not read back into the same fields. A chain of constructors fills a growing
 * prefix of the fields and leaves the rest at their defaults. The static list cache_vctCountry is
 * shared by every instance, and in this class only readFrom uses it, when it decodes tag 11.
 */
package dorvanix;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class UgcInfo extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * Sample list handed to the reader for tag 11. The JCE reader looks at its element to learn
     * that the list holds Integer values, so the list has to keep one Integer element. It is
     * public and static, so every instance and any outside code see the same ArrayList object.
     */
    public static ArrayList<Integer> cache_vctCountry;
    /**
     * Set to 0 in the static block. readFrom passes the instance fields, not these values, as the
     * fallbacks for tags 14 and 16.
     */
    public static int cache_eRecState;
    public static int cache_eUgcFormatType;
    /**
     * The fields from here down to uGender map in order to tags 0 through 18. Changing a field's
     * tag in readFrom or writeTo without changing the other breaks round trips and breaks
     * agreement with peers that use the same numbering.
     */
    public long uUid;
    public String strNick;
    public long uNow;
    public String strUgcId;
    public String strCoverUrl;
    public long uPublishTime;
    public String strSongName;
    public long uRecStarTime;
    public long uRecEndTime;
    public long uPosition;
    public long uWeight;
    /**
     * The string fields start as empty strings, but this list starts as null in every constructor
     * that does not take it. So writeTo leaves tag 11 out unless a list was given or read.
     */
    public ArrayList<Integer> vctCountry;
    public boolean bIsPrivate;
    public boolean bIsDeleted;
    public int eRecState;
    public String strShareId;
    public int eUgcFormatType;
    public long uTime;
    public long uGender;

    static {
        // Built once, when the class loads. The single element is there to mark the element type
        // for the reader.
        cache_vctCountry = new ArrayList();
        cache_vctCountry.add(0);
        cache_eRecState = 0;
        cache_eUgcFormatType = 0;
    }

    /**
     * Gives every string the empty string, every number 0, both flags false and vctCountry null.
     * When readFrom runs on such an instance, these are the values kept for numeric and boolean
     * tags missing from the input.
     */
    public UgcInfo() {
        this.uUid = 0L;
        this.strNick = "";
        this.uNow = 0L;
        this.strUgcId = "";
        this.strCoverUrl = "";
        this.uPublishTime = 0L;
        this.strSongName = "";
        this.uRecStarTime = 0L;
        this.uRecEndTime = 0L;
        this.uPosition = 0L;
        this.uWeight = 0L;
        this.vctCountry = null;
        this.bIsPrivate = false;
        this.bIsDeleted = false;
        this.eRecState = 0;
        this.strShareId = "";
        this.eUgcFormatType = 0;
        this.uTime = 0L;
        this.uGender = 0L;
    }

    /**
     * Each following constructor takes one more field, in declaration order, and sets the rest to
     * the same defaults as the no-argument form. Here only uUid is supplied. The defaults are
     * assigned before the arguments, but no field is set twice, so the order has no effect.
     */
    public UgcInfo(long uUid) {
        this.strNick = "";
        this.uNow = 0L;
        this.strUgcId = "";
        this.strCoverUrl = "";
        this.uPublishTime = 0L;
        this.strSongName = "";
        this.uRecStarTime = 0L;
        this.uRecEndTime = 0L;
        this.uPosition = 0L;
        this.uWeight = 0L;
        this.vctCountry = null;
        this.bIsPrivate = false;
        this.bIsDeleted = false;
        this.eRecState = 0;
        this.strShareId = "";
        this.eUgcFormatType = 0;
        this.uTime = 0L;
        this.uGender = 0L;
        this.uUid = uUid;
    }

    /**
     * Takes strNick as given. A null nick is stored as null, and writeTo then omits tag 1 instead
     * of writing an empty string.
     */
    public UgcInfo(long uUid, String strNick) {
        this.uNow = 0L;
        this.strUgcId = "";
        this.strCoverUrl = "";
        this.uPublishTime = 0L;
        this.strSongName = "";
        this.uRecStarTime = 0L;
        this.uRecEndTime = 0L;
        this.uPosition = 0L;
        this.uWeight = 0L;
        this.vctCountry = null;
        this.bIsPrivate = false;
        this.bIsDeleted = false;
        this.eRecState = 0;
        this.strShareId = "";
        this.eUgcFormatType = 0;
        this.uTime = 0L;
        this.uGender = 0L;
        this.uUid = uUid;
        this.strNick = strNick;
    }

    /**
     * uNow is stored as passed, negative values included. There is no range check.
     */
    public UgcInfo(long uUid, String strNick, long uNow) {
        this.strUgcId = "";
        this.strCoverUrl = "";
        this.uPublishTime = 0L;
        this.strSongName = "";
        this.uRecStarTime = 0L;
        this.uRecEndTime = 0L;
        this.uPosition = 0L;
        this.uWeight = 0L;
        this.vctCountry = null;
        this.bIsPrivate = false;
        this.bIsDeleted = false;
        this.eRecState = 0;
        this.strShareId = "";
        this.eUgcFormatType = 0;
        this.uTime = 0L;
        this.uGender = 0L;
        this.uUid = uUid;
        this.strNick = strNick;
        this.uNow = uNow;
    }

    /**
     * A null strUgcId is kept as null, so tag 3 is left out on write. An empty string is still
     * written.
     */
    public UgcInfo(long uUid, String strNick, long uNow, String strUgcId) {
        this.strCoverUrl = "";
        this.uPublishTime = 0L;
        this.strSongName = "";
        this.uRecStarTime = 0L;
        this.uRecEndTime = 0L;
        this.uPosition = 0L;
        this.uWeight = 0L;
        this.vctCountry = null;
        this.bIsPrivate = false;
        this.bIsDeleted = false;
        this.eRecState = 0;
        this.strShareId = "";
        this.eUgcFormatType = 0;
        this.uTime = 0L;
        this.uGender = 0L;
        this.uUid = uUid;
        this.strNick = strNick;
        this.uNow = uNow;
        this.strUgcId = strUgcId;
    }

    /**
     * For example, new UgcInfo(1L, "a", 2L, "b", "c") sets tags 0 to 4 from the arguments. writeTo
     * then still writes tags 5 to 18 from the defaults, except tag 11, because vctCountry stays
     * null.
     */
    public UgcInfo(long uUid, String strNick, long uNow, String strUgcId, String strCoverUrl) {
        this.uPublishTime = 0L;
        this.strSongName = "";
        this.uRecStarTime = 0L;
        this.uRecEndTime = 0L;
        this.uPosition = 0L;
        this.uWeight = 0L;
        this.vctCountry = null;
        this.bIsPrivate = false;
        this.bIsDeleted = false;
        this.eRecState = 0;
        this.strShareId = "";
        this.eUgcFormatType = 0;
        this.uTime = 0L;
        this.uGender = 0L;
        this.uUid = uUid;
        this.strNick = strNick;
        this.uNow = uNow;
        this.strUgcId = strUgcId;
        this.strCoverUrl = strCoverUrl;
    }

    /**
     * uPublishTime joins the supplied prefix. strSongName onward keep the default values.
     */
    public UgcInfo(long uUid, String strNick, long uNow, String strUgcId, String strCoverUrl, long uPublishTime) {
        this.strSongName = "";
        this.uRecStarTime = 0L;
        this.uRecEndTime = 0L;
        this.uPosition = 0L;
        this.uWeight = 0L;
        this.vctCountry = null;
        this.bIsPrivate = false;
        this.bIsDeleted = false;
        this.eRecState = 0;
        this.strShareId = "";
        this.eUgcFormatType = 0;
        this.uTime = 0L;
        this.uGender = 0L;
        this.uUid = uUid;
        this.strNick = strNick;
        this.uNow = uNow;
        this.strUgcId = strUgcId;
        this.strCoverUrl = strCoverUrl;
        this.uPublishTime = uPublishTime;
    }

    /**
     * A null strSongName is stored as is and makes writeTo skip tag 6.
     */
    public UgcInfo(long uUid, String strNick, long uNow, String strUgcId, String strCoverUrl, long uPublishTime, String strSongName) {
        this.uRecStarTime = 0L;
        this.uRecEndTime = 0L;
        this.uPosition = 0L;
        this.uWeight = 0L;
        this.vctCountry = null;
        this.bIsPrivate = false;
        this.bIsDeleted = false;
        this.eRecState = 0;
        this.strShareId = "";
        this.eUgcFormatType = 0;
        this.uTime = 0L;
        this.uGender = 0L;
        this.uUid = uUid;
        this.strNick = strNick;
        this.uNow = uNow;
        this.strUgcId = strUgcId;
        this.strCoverUrl = strCoverUrl;
        this.uPublishTime = uPublishTime;
        this.strSongName = strSongName;
    }

    /**
     * uRecStarTime is taken here, while uRecEndTime still defaults to 0. So with this form the end
     * value starts below any positive start.
     */
    public UgcInfo(long uUid, String strNick, long uNow, String strUgcId, String strCoverUrl, long uPublishTime, String strSongName, long uRecStarTime) {
        this.uRecEndTime = 0L;
        this.uPosition = 0L;
        this.uWeight = 0L;
        this.vctCountry = null;
        this.bIsPrivate = false;
        this.bIsDeleted = false;
        this.eRecState = 0;
        this.strShareId = "";
        this.eUgcFormatType = 0;
        this.uTime = 0L;
        this.uGender = 0L;
        this.uUid = uUid;
        this.strNick = strNick;
        this.uNow = uNow;
        this.strUgcId = strUgcId;
        this.strCoverUrl = strCoverUrl;
        this.uPublishTime = uPublishTime;
        this.strSongName = strSongName;
        this.uRecStarTime = uRecStarTime;
    }

    /**
     * No check ties uRecEndTime to uRecStarTime. An end below the start is stored and written as
     * given.
     */
    public UgcInfo(long uUid, String strNick, long uNow, String strUgcId, String strCoverUrl, long uPublishTime, String strSongName, long uRecStarTime, long uRecEndTime) {
        this.uPosition = 0L;
        this.uWeight = 0L;
        this.vctCountry = null;
        this.bIsPrivate = false;
        this.bIsDeleted = false;
        this.eRecState = 0;
        this.strShareId = "";
        this.eUgcFormatType = 0;
        this.uTime = 0L;
        this.uGender = 0L;
        this.uUid = uUid;
        this.strNick = strNick;
        this.uNow = uNow;
        this.strUgcId = strUgcId;
        this.strCoverUrl = strCoverUrl;
        this.uPublishTime = uPublishTime;
        this.strSongName = strSongName;
        this.uRecStarTime = uRecStarTime;
        this.uRecEndTime = uRecEndTime;
    }

    /**
     * uPosition is stored unchecked. The remaining eight fields take their defaults.
     */
    public UgcInfo(long uUid, String strNick, long uNow, String strUgcId, String strCoverUrl, long uPublishTime, String strSongName, long uRecStarTime, long uRecEndTime, long uPosition) {
        this.uWeight = 0L;
        this.vctCountry = null;
        this.bIsPrivate = false;
        this.bIsDeleted = false;
        this.eRecState = 0;
        this.strShareId = "";
        this.eUgcFormatType = 0;
        this.uTime = 0L;
        this.uGender = 0L;
        this.uUid = uUid;
        this.strNick = strNick;
        this.uNow = uNow;
        this.strUgcId = strUgcId;
        this.strCoverUrl = strCoverUrl;
        this.uPublishTime = uPublishTime;
        this.strSongName = strSongName;
        this.uRecStarTime = uRecStarTime;
        this.uRecEndTime = uRecEndTime;
        this.uPosition = uPosition;
    }

    /**
     * Last form before the list argument. vctCountry is still set to null here, so tag 11 is
     * absent on write.
     */
    public UgcInfo(long uUid, String strNick, long uNow, String strUgcId, String strCoverUrl, long uPublishTime, String strSongName, long uRecStarTime, long uRecEndTime, long uPosition, long uWeight) {
        this.vctCountry = null;
        this.bIsPrivate = false;
        this.bIsDeleted = false;
        this.eRecState = 0;
        this.strShareId = "";
        this.eUgcFormatType = 0;
        this.uTime = 0L;
        this.uGender = 0L;
        this.uUid = uUid;
        this.strNick = strNick;
        this.uNow = uNow;
        this.strUgcId = strUgcId;
        this.strCoverUrl = strCoverUrl;
        this.uPublishTime = uPublishTime;
        this.strSongName = strSongName;
        this.uRecStarTime = uRecStarTime;
        this.uRecEndTime = uRecEndTime;
        this.uPosition = uPosition;
        this.uWeight = uWeight;
    }

    /**
     * Stores the caller's list reference itself, not a copy. Later changes the caller makes to
     * that list show up in this object and in what writeTo emits. Passing null keeps tag 11 out of
     * the output.
     */
    public UgcInfo(long uUid, String strNick, long uNow, String strUgcId, String strCoverUrl, long uPublishTime, String strSongName, long uRecStarTime, long uRecEndTime, long uPosition, long uWeight, ArrayList<Integer> vctCountry) {
        this.bIsPrivate = false;
        this.bIsDeleted = false;
        this.eRecState = 0;
        this.strShareId = "";
        this.eUgcFormatType = 0;
        this.uTime = 0L;
        this.uGender = 0L;
        this.uUid = uUid;
        this.strNick = strNick;
        this.uNow = uNow;
        this.strUgcId = strUgcId;
        this.strCoverUrl = strCoverUrl;
        this.uPublishTime = uPublishTime;
        this.strSongName = strSongName;
        this.uRecStarTime = uRecStarTime;
        this.uRecEndTime = uRecEndTime;
        this.uPosition = uPosition;
        this.uWeight = uWeight;
        this.vctCountry = vctCountry;
    }

    /**
     * bIsPrivate is a primitive, so unlike the reference arguments it is always written, false
     * included.
     */
    public UgcInfo(long uUid, String strNick, long uNow, String strUgcId, String strCoverUrl, long uPublishTime, String strSongName, long uRecStarTime, long uRecEndTime, long uPosition, long uWeight, ArrayList<Integer> vctCountry, boolean bIsPrivate) {
        this.bIsDeleted = false;
        this.eRecState = 0;
        this.strShareId = "";
        this.eUgcFormatType = 0;
        this.uTime = 0L;
        this.uGender = 0L;
        this.uUid = uUid;
        this.strNick = strNick;
        this.uNow = uNow;
        this.strUgcId = strUgcId;
        this.strCoverUrl = strCoverUrl;
        this.uPublishTime = uPublishTime;
        this.strSongName = strSongName;
        this.uRecStarTime = uRecStarTime;
        this.uRecEndTime = uRecEndTime;
        this.uPosition = uPosition;
        this.uWeight = uWeight;
        this.vctCountry = vctCountry;
        this.bIsPrivate = bIsPrivate;
    }

    /**
     * Both flags are now supplied. eRecState through uGender keep their defaults.
     */
    public UgcInfo(long uUid, String strNick, long uNow, String strUgcId, String strCoverUrl, long uPublishTime, String strSongName, long uRecStarTime, long uRecEndTime, long uPosition, long uWeight, ArrayList<Integer> vctCountry, boolean bIsPrivate, boolean bIsDeleted) {
        this.eRecState = 0;
        this.strShareId = "";
        this.eUgcFormatType = 0;
        this.uTime = 0L;
        this.uGender = 0L;
        this.uUid = uUid;
        this.strNick = strNick;
        this.uNow = uNow;
        this.strUgcId = strUgcId;
        this.strCoverUrl = strCoverUrl;
        this.uPublishTime = uPublishTime;
        this.strSongName = strSongName;
        this.uRecStarTime = uRecStarTime;
        this.uRecEndTime = uRecEndTime;
        this.uPosition = uPosition;
        this.uWeight = uWeight;
        this.vctCountry = vctCountry;
        this.bIsPrivate = bIsPrivate;
        this.bIsDeleted = bIsDeleted;
    }

    /**
     * eRecState is stored as any int. Nothing limits it to a set of values.
     */
    public UgcInfo(long uUid, String strNick, long uNow, String strUgcId, String strCoverUrl, long uPublishTime, String strSongName, long uRecStarTime, long uRecEndTime, long uPosition, long uWeight, ArrayList<Integer> vctCountry, boolean bIsPrivate, boolean bIsDeleted, int eRecState) {
        this.strShareId = "";
        this.eUgcFormatType = 0;
        this.uTime = 0L;
        this.uGender = 0L;
        this.uUid = uUid;
        this.strNick = strNick;
        this.uNow = uNow;
        this.strUgcId = strUgcId;
        this.strCoverUrl = strCoverUrl;
        this.uPublishTime = uPublishTime;
        this.strSongName = strSongName;
        this.uRecStarTime = uRecStarTime;
        this.uRecEndTime = uRecEndTime;
        this.uPosition = uPosition;
        this.uWeight = uWeight;
        this.vctCountry = vctCountry;
        this.bIsPrivate = bIsPrivate;
        this.bIsDeleted = bIsDeleted;
        this.eRecState = eRecState;
    }

    /**
     * A null strShareId is stored and makes writeTo omit tag 15.
     */
    public UgcInfo(long uUid, String strNick, long uNow, String strUgcId, String strCoverUrl, long uPublishTime, String strSongName, long uRecStarTime, long uRecEndTime, long uPosition, long uWeight, ArrayList<Integer> vctCountry, boolean bIsPrivate, boolean bIsDeleted, int eRecState, String strShareId) {
        this.eUgcFormatType = 0;
        this.uTime = 0L;
        this.uGender = 0L;
        this.uUid = uUid;
        this.strNick = strNick;
        this.uNow = uNow;
        this.strUgcId = strUgcId;
        this.strCoverUrl = strCoverUrl;
        this.uPublishTime = uPublishTime;
        this.strSongName = strSongName;
        this.uRecStarTime = uRecStarTime;
        this.uRecEndTime = uRecEndTime;
        this.uPosition = uPosition;
        this.uWeight = uWeight;
        this.vctCountry = vctCountry;
        this.bIsPrivate = bIsPrivate;
        this.bIsDeleted = bIsDeleted;
        this.eRecState = eRecState;
        this.strShareId = strShareId;
    }

    /**
     * eUgcFormatType is stored unchecked, like eRecState.
     */
    public UgcInfo(long uUid, String strNick, long uNow, String strUgcId, String strCoverUrl, long uPublishTime, String strSongName, long uRecStarTime, long uRecEndTime, long uPosition, long uWeight, ArrayList<Integer> vctCountry, boolean bIsPrivate, boolean bIsDeleted, int eRecState, String strShareId, int eUgcFormatType) {
        this.uTime = 0L;
        this.uGender = 0L;
        this.uUid = uUid;
        this.strNick = strNick;
        this.uNow = uNow;
        this.strUgcId = strUgcId;
        this.strCoverUrl = strCoverUrl;
        this.uPublishTime = uPublishTime;
        this.strSongName = strSongName;
        this.uRecStarTime = uRecStarTime;
        this.uRecEndTime = uRecEndTime;
        this.uPosition = uPosition;
        this.uWeight = uWeight;
        this.vctCountry = vctCountry;
        this.bIsPrivate = bIsPrivate;
        this.bIsDeleted = bIsDeleted;
        this.eRecState = eRecState;
        this.strShareId = strShareId;
        this.eUgcFormatType = eUgcFormatType;
    }

    /**
     * Only uGender is left at its default, 0.
     */
    public UgcInfo(long uUid, String strNick, long uNow, String strUgcId, String strCoverUrl, long uPublishTime, String strSongName, long uRecStarTime, long uRecEndTime, long uPosition, long uWeight, ArrayList<Integer> vctCountry, boolean bIsPrivate, boolean bIsDeleted, int eRecState, String strShareId, int eUgcFormatType, long uTime) {
        this.uGender = 0L;
        this.uUid = uUid;
        this.strNick = strNick;
        this.uNow = uNow;
        this.strUgcId = strUgcId;
        this.strCoverUrl = strCoverUrl;
        this.uPublishTime = uPublishTime;
        this.strSongName = strSongName;
        this.uRecStarTime = uRecStarTime;
        this.uRecEndTime = uRecEndTime;
        this.uPosition = uPosition;
        this.uWeight = uWeight;
        this.vctCountry = vctCountry;
        this.bIsPrivate = bIsPrivate;
        this.bIsDeleted = bIsDeleted;
        this.eRecState = eRecState;
        this.strShareId = strShareId;
        this.eUgcFormatType = eUgcFormatType;
        this.uTime = uTime;
    }

    /**
     * Sets all nineteen fields from its arguments and assigns no defaults. Every value, null
     * references included, comes from the caller.
     */
    public UgcInfo(long uUid, String strNick, long uNow, String strUgcId, String strCoverUrl, long uPublishTime, String strSongName, long uRecStarTime, long uRecEndTime, long uPosition, long uWeight, ArrayList<Integer> vctCountry, boolean bIsPrivate, boolean bIsDeleted, int eRecState, String strShareId, int eUgcFormatType, long uTime, long uGender) {
        this.uUid = uUid;
        this.strNick = strNick;
        this.uNow = uNow;
        this.strUgcId = strUgcId;
        this.strCoverUrl = strCoverUrl;
        this.uPublishTime = uPublishTime;
        this.strSongName = strSongName;
        this.uRecStarTime = uRecStarTime;
        this.uRecEndTime = uRecEndTime;
        this.uPosition = uPosition;
        this.uWeight = uWeight;
        this.vctCountry = vctCountry;
        this.bIsPrivate = bIsPrivate;
        this.bIsDeleted = bIsDeleted;
        this.eRecState = eRecState;
        this.strShareId = strShareId;
        this.eUgcFormatType = eUgcFormatType;
        this.uTime = uTime;
        this.uGender = uGender;
    }

    /**
     * Fills the fields from the stream by tag, with every tag optional. The numeric and boolean
     * reads pass the current field value, which the JCE reader returns when the tag is absent, so
     * a missing tag leaves that field unchanged. The string reads take no such value, so an absent
     * string tag does not keep the old string. The method overwrites this instance in place.
     */
    @Override
    public void readFrom(JceInputStream inputStream) {
        // If the input carries only tags 0 and 2, uUid and uNow take the decoded values. The other
        // numeric and boolean fields keep what they held before the call.
        this.uUid = inputStream.read(this.uUid, 0, false);
        this.strNick = inputStream.readString(1, false);
        this.uNow = inputStream.read(this.uNow, 2, false);
        this.strUgcId = inputStream.readString(3, false);
        this.strCoverUrl = inputStream.readString(4, false);
        this.uPublishTime = inputStream.read(this.uPublishTime, 5, false);
        this.strSongName = inputStream.readString(6, false);
        this.uRecStarTime = inputStream.read(this.uRecStarTime, 7, false);
        this.uRecEndTime = inputStream.read(this.uRecEndTime, 8, false);
        this.uPosition = inputStream.read(this.uPosition, 9, false);
        this.uWeight = inputStream.read(this.uWeight, 10, false);
        // The shared cache list, not this.vctCountry, is passed as the type sample. The decoded
        // result is cast to ArrayList and replaces the field.
        this.vctCountry = (ArrayList) inputStream.read(cache_vctCountry, 11, false);
        this.bIsPrivate = inputStream.read(this.bIsPrivate, 12, false);
        this.bIsDeleted = inputStream.read(this.bIsDeleted, 13, false);
        // eRecState and eUgcFormatType are read as plain ints, with their current values as the
        // fallback.
        this.eRecState = inputStream.read(this.eRecState, 14, false);
        this.strShareId = inputStream.readString(15, false);
        this.eUgcFormatType = inputStream.read(this.eUgcFormatType, 16, false);
        this.uTime = inputStream.read(this.uTime, 17, false);
        this.uGender = inputStream.read(this.uGender, 18, false);
    }

    /**
     * Writes the fields in ascending tag order. Primitive fields are always written. Each
     * reference field is written only when it is non-null, so a null string or list disappears
     * from the output and a reader sees that tag as absent. For a default-constructed instance
     * this writes eighteen of the nineteen tags, all but tag 11.
     */
    @Override
    public void writeTo(JceOutputStream outputStream) {
        outputStream.write(this.uUid, 0);
        // A null nick is skipped rather than written as an empty string, so the string write is
        // never called with null.
        if (this.strNick != null) {
            outputStream.write(this.strNick, 1);
        }

        outputStream.write(this.uNow, 2);
        if (this.strUgcId != null) {
            outputStream.write(this.strUgcId, 3);
        }

        if (this.strCoverUrl != null) {
            outputStream.write(this.strCoverUrl, 4);
        }

        outputStream.write(this.uPublishTime, 5);
        if (this.strSongName != null) {
            outputStream.write(this.strSongName, 6);
        }

        outputStream.write(this.uRecStarTime, 7);
        outputStream.write(this.uRecEndTime, 8);
        outputStream.write(this.uPosition, 9);
        outputStream.write(this.uWeight, 10);
        // Tag 11 is written only when a list is set. An empty list is still non-null, so it is
        // written.
        if (this.vctCountry != null) {
            outputStream.write(this.vctCountry, 11);
        }

        // Both flags go out on every call, false included, so a reader always finds tags 12 and
        // 13.
        outputStream.write(this.bIsPrivate, 12);
        outputStream.write(this.bIsDeleted, 13);
        outputStream.write(this.eRecState, 14);
        if (this.strShareId != null) {
            outputStream.write(this.strShareId, 15);
        }

        outputStream.write(this.eUgcFormatType, 16);
        outputStream.write(this.uTime, 17);
        // uGender takes the last tag, 18. A new field needs a tag not used above, and the same tag
        // in both this method and readFrom.
        outputStream.write(this.uGender, 18);
    }
}
