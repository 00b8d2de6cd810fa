/*
 * Holds the settings of a room-modification message as public fields and converts them to and from
 * the JCE tagged binary format. Callers fill an instance in one of two ways: through one of the
 * telescoping constructors, or by assigning fields directly. They then call writeTo to serialize
 * it, while readFrom fills an instance from a stream. Each field has a fixed numeric tag, and
 * readFrom and writeTo must use the same tag and type for it; both walk the tags 0–6, 8–11 and
 * 13–20 in ascending order. The three nested structs are read through shared static template
 * instances, which the static initializer creates when the class loads, so they exist before any
 * readFrom call.
 */
package zenriza;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

import ralvibex.LBS;
import ralvibex.RoomHlsInfo;
import ralvibex.RoomTapedInfo;

/**
 * All fields are public, mutable and unvalidated, and no method here is synchronized, so callers
 * must coordinate if one thread assigns fields while another serializes the same instance.
 */
public class FriendKtvModifyReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * Tag 0. It defaults to "", so a default-built request still writes this tag; only an explicit
     * null makes writeTo leave it out.
     */
    public String strRoomId;
    /**
     * Tag 1. It is a primitive, so writeTo always emits it, even when it is 0.
     */
    public int iKTVRoomType;
    public String strPassword;
    public String strFaceUrl;
    public String strName;
    public String strNotification;
    /**
     * Tag 6, a 64-bit value written on every call. No code in this class reads its bits, so any
     * meaning it carries is decided by whoever consumes the message.
     */
    public long lFieldMask;
    /**
     * Tag 8; the numbering jumps over 7 here in both readFrom and writeTo.
     */
    public int iEnterRoomAuthorityType;
    /**
     * Tag 9. It is null by default and writeTo skips it while null, so the tag appears in output
     * only after a caller assigns an object.
     */
    public RoomHlsInfo stRoomHlsInfo;
    /**
     * Tag 10, with the same null handling as the tag 9 struct above.
     */
    public RoomTapedInfo stRoomTapedInfo;
    /**
     * Tag 11; tag 12 is not used, and the next field takes tag 13.
     */
    public int iFirstEmptyAdminTime;
    public int iMikeTriggerType;
    public int iAudienceAutoMikeType;
    /**
     * Tag 15, a nested struct that is null by default and omitted from output while null.
     */
    public LBS lbs;
    /**
     * Tag 16, false by default and written on every call.
     */
    public boolean bOpenLbs;
    public String strMemberLogo;
    /**
     * Tag 18, a long that is always written.
     */
    public long uMemberNeedKbNum;
    public int eApplyMikeType;
    /**
     * Tag 20, a long that is written on every call.
     */
    public long isForceOutAudience;
    /**
     * Template handed to the stream when reading tag 9. It is shared by every instance and
     * assigned in the static block, so it is non-null before any readFrom can run.
     */
    public static RoomHlsInfo cache_stRoomHlsInfo;
    public static RoomTapedInfo cache_stRoomTapedInfo;
    public static LBS cache_lbs;
    /**
     * Set to 0 in the static block; readFrom reads tag 19 with the instance field as its fallback,
     * not with this value.
     */
    public static int cache_eApplyMikeType;

    /**
     * Starts every field at its empty value: strings as "", numbers as 0, the flag as false, and
     * the three nested structs as null. Writing such an instance emits all primitive and string
     * tags, with the strings empty, and skips tags 9, 10 and 15.
     */
    public FriendKtvModifyReq() {
        this.strRoomId = "";
        this.iKTVRoomType = 0;
        this.strPassword = "";
        this.strFaceUrl = "";
        this.strName = "";
        this.strNotification = "";
        this.lFieldMask = 0L;
        this.iEnterRoomAuthorityType = 0;
        this.stRoomHlsInfo = null;
        this.stRoomTapedInfo = null;
        this.iFirstEmptyAdminTime = 0;
        this.iMikeTriggerType = 0;
        this.iAudienceAutoMikeType = 0;
        this.lbs = null;
        this.bOpenLbs = false;
        this.strMemberLogo = "";
        this.uMemberNeedKbNum = 0L;
        this.eApplyMikeType = 0;
        this.isForceOutAudience = 0L;
    }

    /**
     * Each constructor from here on takes the first N fields in tag order, stores them as given
     * and gives the rest the same defaults as the no-argument constructor. A null string passed in
     * is kept, and writeTo then omits that tag.
     */
    public FriendKtvModifyReq(String strRoomId) {
        this.iKTVRoomType = 0;
        this.strPassword = "";
        this.strFaceUrl = "";
        this.strName = "";
        this.strNotification = "";
        this.lFieldMask = 0L;
        this.iEnterRoomAuthorityType = 0;
        this.stRoomHlsInfo = null;
        this.stRoomTapedInfo = null;
        this.iFirstEmptyAdminTime = 0;
        this.iMikeTriggerType = 0;
        this.iAudienceAutoMikeType = 0;
        this.lbs = null;
        this.bOpenLbs = false;
        this.strMemberLogo = "";
        this.uMemberNeedKbNum = 0L;
        this.eApplyMikeType = 0;
        this.isForceOutAudience = 0L;
        this.strRoomId = strRoomId;
    }

    /**
     * Example: new FriendKtvModifyReq("r1", 2) followed by writeTo emits tag 0 as "r1", tag 1 as
     * 2, tags 2–5 as empty strings and tag 6 as 0. Tags 8, 11, 13, 14 and 16–20 follow as zero or
     * false, while tags 9, 10 and 15 are absent because those fields are null.
     */
    public FriendKtvModifyReq(String strRoomId, int iKTVRoomType) {
        this.strPassword = "";
        this.strFaceUrl = "";
        this.strName = "";
        this.strNotification = "";
        this.lFieldMask = 0L;
        this.iEnterRoomAuthorityType = 0;
        this.stRoomHlsInfo = null;
        this.stRoomTapedInfo = null;
        this.iFirstEmptyAdminTime = 0;
        this.iMikeTriggerType = 0;
        this.iAudienceAutoMikeType = 0;
        this.lbs = null;
        this.bOpenLbs = false;
        this.strMemberLogo = "";
        this.uMemberNeedKbNum = 0L;
        this.eApplyMikeType = 0;
        this.isForceOutAudience = 0L;
        this.strRoomId = strRoomId;
        this.iKTVRoomType = iKTVRoomType;
    }

    public FriendKtvModifyReq(String strRoomId, int iKTVRoomType, String strPassword) {
        this.strFaceUrl = "";
        this.strName = "";
        this.strNotification = "";
        this.lFieldMask = 0L;
        this.iEnterRoomAuthorityType = 0;
        this.stRoomHlsInfo = null;
        this.stRoomTapedInfo = null;
        this.iFirstEmptyAdminTime = 0;
        this.iMikeTriggerType = 0;
        this.iAudienceAutoMikeType = 0;
        this.lbs = null;
        this.bOpenLbs = false;
        this.strMemberLogo = "";
        this.uMemberNeedKbNum = 0L;
        this.eApplyMikeType = 0;
        this.isForceOutAudience = 0L;
        this.strRoomId = strRoomId;
        this.iKTVRoomType = iKTVRoomType;
        this.strPassword = strPassword;
    }

    public FriendKtvModifyReq(String strRoomId, int iKTVRoomType, String strPassword, String strFaceUrl) {
        this.strName = "";
        this.strNotification = "";
        this.lFieldMask = 0L;
        this.iEnterRoomAuthorityType = 0;
        this.stRoomHlsInfo = null;
        this.stRoomTapedInfo = null;
        this.iFirstEmptyAdminTime = 0;
        this.iMikeTriggerType = 0;
        this.iAudienceAutoMikeType = 0;
        this.lbs = null;
        this.bOpenLbs = false;
        this.strMemberLogo = "";
        this.uMemberNeedKbNum = 0L;
        this.eApplyMikeType = 0;
        this.isForceOutAudience = 0L;
        this.strRoomId = strRoomId;
        this.iKTVRoomType = iKTVRoomType;
        this.strPassword = strPassword;
        this.strFaceUrl = strFaceUrl;
    }

    public FriendKtvModifyReq(String strRoomId, int iKTVRoomType, String strPassword, String strFaceUrl, String strName) {
        this.strNotification = "";
        this.lFieldMask = 0L;
        this.iEnterRoomAuthorityType = 0;
        this.stRoomHlsInfo = null;
        this.stRoomTapedInfo = null;
        this.iFirstEmptyAdminTime = 0;
        this.iMikeTriggerType = 0;
        this.iAudienceAutoMikeType = 0;
        this.lbs = null;
        this.bOpenLbs = false;
        this.strMemberLogo = "";
        this.uMemberNeedKbNum = 0L;
        this.eApplyMikeType = 0;
        this.isForceOutAudience = 0L;
        this.strRoomId = strRoomId;
        this.iKTVRoomType = iKTVRoomType;
        this.strPassword = strPassword;
        this.strFaceUrl = strFaceUrl;
        this.strName = strName;
    }

    public FriendKtvModifyReq(String strRoomId, int iKTVRoomType, String strPassword, String strFaceUrl, String strName, String strNotification) {
        this.lFieldMask = 0L;
        this.iEnterRoomAuthorityType = 0;
        this.stRoomHlsInfo = null;
        this.stRoomTapedInfo = null;
        this.iFirstEmptyAdminTime = 0;
        this.iMikeTriggerType = 0;
        this.iAudienceAutoMikeType = 0;
        this.lbs = null;
        this.bOpenLbs = false;
        this.strMemberLogo = "";
        this.uMemberNeedKbNum = 0L;
        this.eApplyMikeType = 0;
        this.isForceOutAudience = 0L;
        this.strRoomId = strRoomId;
        this.iKTVRoomType = iKTVRoomType;
        this.strPassword = strPassword;
        this.strFaceUrl = strFaceUrl;
        this.strName = strName;
        this.strNotification = strNotification;
    }

    public FriendKtvModifyReq(String strRoomId, int iKTVRoomType, String strPassword, String strFaceUrl, String strName, String strNotification, long lFieldMask) {
        this.iEnterRoomAuthorityType = 0;
        this.stRoomHlsInfo = null;
        this.stRoomTapedInfo = null;
        this.iFirstEmptyAdminTime = 0;
        this.iMikeTriggerType = 0;
        this.iAudienceAutoMikeType = 0;
        this.lbs = null;
        this.bOpenLbs = false;
        this.strMemberLogo = "";
        this.uMemberNeedKbNum = 0L;
        this.eApplyMikeType = 0;
        this.isForceOutAudience = 0L;
        this.strRoomId = strRoomId;
        this.iKTVRoomType = iKTVRoomType;
        this.strPassword = strPassword;
        this.strFaceUrl = strFaceUrl;
        this.strName = strName;
        this.strNotification = strNotification;
        this.lFieldMask = lFieldMask;
    }

    /**
     * Parameter order follows tag order, so the argument after lFieldMask (tag 6) is the tag 8
     * field; there is no parameter for tag 7.
     */
    public FriendKtvModifyReq(String strRoomId, int iKTVRoomType, String strPassword, String strFaceUrl, String strName, String strNotification, long lFieldMask, int iEnterRoomAuthorityType) {
        this.stRoomHlsInfo = null;
        this.stRoomTapedInfo = null;
        this.iFirstEmptyAdminTime = 0;
        this.iMikeTriggerType = 0;
        this.iAudienceAutoMikeType = 0;
        this.lbs = null;
        this.bOpenLbs = false;
        this.strMemberLogo = "";
        this.uMemberNeedKbNum = 0L;
        this.eApplyMikeType = 0;
        this.isForceOutAudience = 0L;
        this.strRoomId = strRoomId;
        this.iKTVRoomType = iKTVRoomType;
        this.strPassword = strPassword;
        this.strFaceUrl = strFaceUrl;
        this.strName = strName;
        this.strNotification = strNotification;
        this.lFieldMask = lFieldMask;
        this.iEnterRoomAuthorityType = iEnterRoomAuthorityType;
    }

    /**
     * This is the first overload that accepts a nested struct. Passing null keeps tag 9 out of the
     * output, exactly as leaving it to default would.
     */
    public FriendKtvModifyReq(String strRoomId, int iKTVRoomType, String strPassword, String strFaceUrl, String strName, String strNotification, long lFieldMask, int iEnterRoomAuthorityType, RoomHlsInfo stRoomHlsInfo) {
        this.stRoomTapedInfo = null;
        this.iFirstEmptyAdminTime = 0;
        this.iMikeTriggerType = 0;
        this.iAudienceAutoMikeType = 0;
        this.lbs = null;
        this.bOpenLbs = false;
        this.strMemberLogo = "";
        this.uMemberNeedKbNum = 0L;
        this.eApplyMikeType = 0;
        this.isForceOutAudience = 0L;
        this.strRoomId = strRoomId;
        this.iKTVRoomType = iKTVRoomType;
        this.strPassword = strPassword;
        this.strFaceUrl = strFaceUrl;
        this.strName = strName;
        this.strNotification = strNotification;
        this.lFieldMask = lFieldMask;
        this.iEnterRoomAuthorityType = iEnterRoomAuthorityType;
        this.stRoomHlsInfo = stRoomHlsInfo;
    }

    /**
     * Adds the tag 10 struct; it is stored by reference, so changes the caller later makes to that
     * object appear when this request is written.
     */
    public FriendKtvModifyReq(String strRoomId, int iKTVRoomType, String strPassword, String strFaceUrl, String strName, String strNotification, long lFieldMask, int iEnterRoomAuthorityType, RoomHlsInfo stRoomHlsInfo, RoomTapedInfo stRoomTapedInfo) {
        this.iFirstEmptyAdminTime = 0;
        this.iMikeTriggerType = 0;
        this.iAudienceAutoMikeType = 0;
        this.lbs = null;
        this.bOpenLbs = false;
        this.strMemberLogo = "";
        this.uMemberNeedKbNum = 0L;
        this.eApplyMikeType = 0;
        this.isForceOutAudience = 0L;
        this.strRoomId = strRoomId;
        this.iKTVRoomType = iKTVRoomType;
        this.strPassword = strPassword;
        this.strFaceUrl = strFaceUrl;
        this.strName = strName;
        this.strNotification = strNotification;
        this.lFieldMask = lFieldMask;
        this.iEnterRoomAuthorityType = iEnterRoomAuthorityType;
        this.stRoomHlsInfo = stRoomHlsInfo;
        this.stRoomTapedInfo = stRoomTapedInfo;
    }

    public FriendKtvModifyReq(String strRoomId, int iKTVRoomType, String strPassword, String strFaceUrl, String strName, String strNotification, long lFieldMask, int iEnterRoomAuthorityType, RoomHlsInfo stRoomHlsInfo, RoomTapedInfo stRoomTapedInfo, int iFirstEmptyAdminTime) {
        this.iMikeTriggerType = 0;
        this.iAudienceAutoMikeType = 0;
        this.lbs = null;
        this.bOpenLbs = false;
        this.strMemberLogo = "";
        this.uMemberNeedKbNum = 0L;
        this.eApplyMikeType = 0;
        this.isForceOutAudience = 0L;
        this.strRoomId = strRoomId;
        this.iKTVRoomType = iKTVRoomType;
        this.strPassword = strPassword;
        this.strFaceUrl = strFaceUrl;
        this.strName = strName;
        this.strNotification = strNotification;
        this.lFieldMask = lFieldMask;
        this.iEnterRoomAuthorityType = iEnterRoomAuthorityType;
        this.stRoomHlsInfo = stRoomHlsInfo;
        this.stRoomTapedInfo = stRoomTapedInfo;
        this.iFirstEmptyAdminTime = iFirstEmptyAdminTime;
    }

    public FriendKtvModifyReq(String strRoomId, int iKTVRoomType, String strPassword, String strFaceUrl, String strName, String strNotification, long lFieldMask, int iEnterRoomAuthorityType, RoomHlsInfo stRoomHlsInfo, RoomTapedInfo stRoomTapedInfo, int iFirstEmptyAdminTime, int iMikeTriggerType) {
        this.iAudienceAutoMikeType = 0;
        this.lbs = null;
        this.bOpenLbs = false;
        this.strMemberLogo = "";
        this.uMemberNeedKbNum = 0L;
        this.eApplyMikeType = 0;
        this.isForceOutAudience = 0L;
        this.strRoomId = strRoomId;
        this.iKTVRoomType = iKTVRoomType;
        this.strPassword = strPassword;
        this.strFaceUrl = strFaceUrl;
        this.strName = strName;
        this.strNotification = strNotification;
        this.lFieldMask = lFieldMask;
        this.iEnterRoomAuthorityType = iEnterRoomAuthorityType;
        this.stRoomHlsInfo = stRoomHlsInfo;
        this.stRoomTapedInfo = stRoomTapedInfo;
        this.iFirstEmptyAdminTime = iFirstEmptyAdminTime;
        this.iMikeTriggerType = iMikeTriggerType;
    }

    public FriendKtvModifyReq(String strRoomId, int iKTVRoomType, String strPassword, String strFaceUrl, String strName, String strNotification, long lFieldMask, int iEnterRoomAuthorityType, RoomHlsInfo stRoomHlsInfo, RoomTapedInfo stRoomTapedInfo, int iFirstEmptyAdminTime, int iMikeTriggerType, int iAudienceAutoMikeType) {
        this.lbs = null;
        this.bOpenLbs = false;
        this.strMemberLogo = "";
        this.uMemberNeedKbNum = 0L;
        this.eApplyMikeType = 0;
        this.isForceOutAudience = 0L;
        this.strRoomId = strRoomId;
        this.iKTVRoomType = iKTVRoomType;
        this.strPassword = strPassword;
        this.strFaceUrl = strFaceUrl;
        this.strName = strName;
        this.strNotification = strNotification;
        this.lFieldMask = lFieldMask;
        this.iEnterRoomAuthorityType = iEnterRoomAuthorityType;
        this.stRoomHlsInfo = stRoomHlsInfo;
        this.stRoomTapedInfo = stRoomTapedInfo;
        this.iFirstEmptyAdminTime = iFirstEmptyAdminTime;
        this.iMikeTriggerType = iMikeTriggerType;
        this.iAudienceAutoMikeType = iAudienceAutoMikeType;
    }

    /**
     * Adds the tag 15 struct, again stored by reference, with null meaning the tag is omitted on
     * write.
     */
    public FriendKtvModifyReq(String strRoomId, int iKTVRoomType, String strPassword, String strFaceUrl, String strName, String strNotification, long lFieldMask, int iEnterRoomAuthorityType, RoomHlsInfo stRoomHlsInfo, RoomTapedInfo stRoomTapedInfo, int iFirstEmptyAdminTime, int iMikeTriggerType, int iAudienceAutoMikeType, LBS lbs) {
        this.bOpenLbs = false;
        this.strMemberLogo = "";
        this.uMemberNeedKbNum = 0L;
        this.eApplyMikeType = 0;
        this.isForceOutAudience = 0L;
        this.strRoomId = strRoomId;
        this.iKTVRoomType = iKTVRoomType;
        this.strPassword = strPassword;
        this.strFaceUrl = strFaceUrl;
        this.strName = strName;
        this.strNotification = strNotification;
        this.lFieldMask = lFieldMask;
        this.iEnterRoomAuthorityType = iEnterRoomAuthorityType;
        this.stRoomHlsInfo = stRoomHlsInfo;
        this.stRoomTapedInfo = stRoomTapedInfo;
        this.iFirstEmptyAdminTime = iFirstEmptyAdminTime;
        this.iMikeTriggerType = iMikeTriggerType;
        this.iAudienceAutoMikeType = iAudienceAutoMikeType;
        this.lbs = lbs;
    }

    public FriendKtvModifyReq(String strRoomId, int iKTVRoomType, String strPassword, String strFaceUrl, String strName, String strNotification, long lFieldMask, int iEnterRoomAuthorityType, RoomHlsInfo stRoomHlsInfo, RoomTapedInfo stRoomTapedInfo, int iFirstEmptyAdminTime, int iMikeTriggerType, int iAudienceAutoMikeType, LBS lbs, boolean bOpenLbs) {
        this.strMemberLogo = "";
        this.uMemberNeedKbNum = 0L;
        this.eApplyMikeType = 0;
        this.isForceOutAudience = 0L;
        this.strRoomId = strRoomId;
        this.iKTVRoomType = iKTVRoomType;
        this.strPassword = strPassword;
        this.strFaceUrl = strFaceUrl;
        this.strName = strName;
        this.strNotification = strNotification;
        this.lFieldMask = lFieldMask;
        this.iEnterRoomAuthorityType = iEnterRoomAuthorityType;
        this.stRoomHlsInfo = stRoomHlsInfo;
        this.stRoomTapedInfo = stRoomTapedInfo;
        this.iFirstEmptyAdminTime = iFirstEmptyAdminTime;
        this.iMikeTriggerType = iMikeTriggerType;
        this.iAudienceAutoMikeType = iAudienceAutoMikeType;
        this.lbs = lbs;
        this.bOpenLbs = bOpenLbs;
    }

    public FriendKtvModifyReq(String strRoomId, int iKTVRoomType, String strPassword, String strFaceUrl, String strName, String strNotification, long lFieldMask, int iEnterRoomAuthorityType, RoomHlsInfo stRoomHlsInfo, RoomTapedInfo stRoomTapedInfo, int iFirstEmptyAdminTime, int iMikeTriggerType, int iAudienceAutoMikeType, LBS lbs, boolean bOpenLbs, String strMemberLogo) {
        this.uMemberNeedKbNum = 0L;
        this.eApplyMikeType = 0;
        this.isForceOutAudience = 0L;
        this.strRoomId = strRoomId;
        this.iKTVRoomType = iKTVRoomType;
        this.strPassword = strPassword;
        this.strFaceUrl = strFaceUrl;
        this.strName = strName;
        this.strNotification = strNotification;
        this.lFieldMask = lFieldMask;
        this.iEnterRoomAuthorityType = iEnterRoomAuthorityType;
        this.stRoomHlsInfo = stRoomHlsInfo;
        this.stRoomTapedInfo = stRoomTapedInfo;
        this.iFirstEmptyAdminTime = iFirstEmptyAdminTime;
        this.iMikeTriggerType = iMikeTriggerType;
        this.iAudienceAutoMikeType = iAudienceAutoMikeType;
        this.lbs = lbs;
        this.bOpenLbs = bOpenLbs;
        this.strMemberLogo = strMemberLogo;
    }

    public FriendKtvModifyReq(String strRoomId, int iKTVRoomType, String strPassword, String strFaceUrl, String strName, String strNotification, long lFieldMask, int iEnterRoomAuthorityType, RoomHlsInfo stRoomHlsInfo, RoomTapedInfo stRoomTapedInfo, int iFirstEmptyAdminTime, int iMikeTriggerType, int iAudienceAutoMikeType, LBS lbs, boolean bOpenLbs, String strMemberLogo, long uMemberNeedKbNum) {
        this.eApplyMikeType = 0;
        this.isForceOutAudience = 0L;
        this.strRoomId = strRoomId;
        this.iKTVRoomType = iKTVRoomType;
        this.strPassword = strPassword;
        this.strFaceUrl = strFaceUrl;
        this.strName = strName;
        this.strNotification = strNotification;
        this.lFieldMask = lFieldMask;
        this.iEnterRoomAuthorityType = iEnterRoomAuthorityType;
        this.stRoomHlsInfo = stRoomHlsInfo;
        this.stRoomTapedInfo = stRoomTapedInfo;
        this.iFirstEmptyAdminTime = iFirstEmptyAdminTime;
        this.iMikeTriggerType = iMikeTriggerType;
        this.iAudienceAutoMikeType = iAudienceAutoMikeType;
        this.lbs = lbs;
        this.bOpenLbs = bOpenLbs;
        this.strMemberLogo = strMemberLogo;
        this.uMemberNeedKbNum = uMemberNeedKbNum;
    }

    public FriendKtvModifyReq(String strRoomId, int iKTVRoomType, String strPassword, String strFaceUrl, String strName, String strNotification, long lFieldMask, int iEnterRoomAuthorityType, RoomHlsInfo stRoomHlsInfo, RoomTapedInfo stRoomTapedInfo, int iFirstEmptyAdminTime, int iMikeTriggerType, int iAudienceAutoMikeType, LBS lbs, boolean bOpenLbs, String strMemberLogo, long uMemberNeedKbNum, int eApplyMikeType) {
        this.isForceOutAudience = 0L;
        this.strRoomId = strRoomId;
        this.iKTVRoomType = iKTVRoomType;
        this.strPassword = strPassword;
        this.strFaceUrl = strFaceUrl;
        this.strName = strName;
        this.strNotification = strNotification;
        this.lFieldMask = lFieldMask;
        this.iEnterRoomAuthorityType = iEnterRoomAuthorityType;
        this.stRoomHlsInfo = stRoomHlsInfo;
        this.stRoomTapedInfo = stRoomTapedInfo;
        this.iFirstEmptyAdminTime = iFirstEmptyAdminTime;
        this.iMikeTriggerType = iMikeTriggerType;
        this.iAudienceAutoMikeType = iAudienceAutoMikeType;
        this.lbs = lbs;
        this.bOpenLbs = bOpenLbs;
        this.strMemberLogo = strMemberLogo;
        this.uMemberNeedKbNum = uMemberNeedKbNum;
        this.eApplyMikeType = eApplyMikeType;
    }

    /**
     * Sets all nineteen instance fields from the arguments and leaves none to default. The nested
     * structs are not copied, so the request and the caller share those objects.
     */
    public FriendKtvModifyReq(String strRoomId, int iKTVRoomType, String strPassword, String strFaceUrl, String strName, String strNotification, long lFieldMask, int iEnterRoomAuthorityType, RoomHlsInfo stRoomHlsInfo, RoomTapedInfo stRoomTapedInfo, int iFirstEmptyAdminTime, int iMikeTriggerType, int iAudienceAutoMikeType, LBS lbs, boolean bOpenLbs, String strMemberLogo, long uMemberNeedKbNum, int eApplyMikeType, long isForceOutAudience) {
        this.strRoomId = strRoomId;
        this.iKTVRoomType = iKTVRoomType;
        this.strPassword = strPassword;
        this.strFaceUrl = strFaceUrl;
        this.strName = strName;
        this.strNotification = strNotification;
        this.lFieldMask = lFieldMask;
        this.iEnterRoomAuthorityType = iEnterRoomAuthorityType;
        this.stRoomHlsInfo = stRoomHlsInfo;
        this.stRoomTapedInfo = stRoomTapedInfo;
        this.iFirstEmptyAdminTime = iFirstEmptyAdminTime;
        this.iMikeTriggerType = iMikeTriggerType;
        this.iAudienceAutoMikeType = iAudienceAutoMikeType;
        this.lbs = lbs;
        this.bOpenLbs = bOpenLbs;
        this.strMemberLogo = strMemberLogo;
        this.uMemberNeedKbNum = uMemberNeedKbNum;
        this.eApplyMikeType = eApplyMikeType;
        this.isForceOutAudience = isForceOutAudience;
    }

    /**
     * Fills this instance from a JCE stream, one field per tag in ascending order, with every tag
     * marked optional (false). It overwrites fields in place, so an instance can be reused, and
     * each read must match the tag and type writeTo uses, or a message written by one side will
     * not decode on the other.
     */
    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // readString takes no fallback argument, unlike the primitive reads below, which are each
        // given the field's current value.
        this.strRoomId = jceInputStream.readString(0, false);
        // The current value is passed as the value to return when the optional tag 1 is absent, so
        // a missing tag leaves the field as it was (0 after the default constructor).
        this.iKTVRoomType = jceInputStream.read(this.iKTVRoomType, 1, false);
        this.strPassword = jceInputStream.readString(2, false);
        this.strFaceUrl = jceInputStream.readString(3, false);
        this.strName = jceInputStream.readString(4, false);
        this.strNotification = jceInputStream.readString(5, false);
        // Reads tag 6 as a long, with the current value handed in as the fallback in the same way.
        this.lFieldMask = jceInputStream.read(this.lFieldMask, 6, false);
        // Reads tag 8 right after tag 6; writeTo uses the same numbering, so tag 7 is neither read
        // nor written by this class.
        this.iEnterRoomAuthorityType = jceInputStream.read(this.iEnterRoomAuthorityType, 8, false);
        // The shared static template tells the stream which struct type to decode for tag 9, and
        // the returned value is cast back to the field's type.
        this.stRoomHlsInfo = (RoomHlsInfo)jceInputStream.read(cache_stRoomHlsInfo, 9, false);
        this.stRoomTapedInfo = (RoomTapedInfo)jceInputStream.read(cache_stRoomTapedInfo, 10, false);
        this.iFirstEmptyAdminTime = jceInputStream.read(this.iFirstEmptyAdminTime, 11, false);
        // Tag 12 is skipped between the tag 11 and tag 13 fields, matching writeTo.
        this.iMikeTriggerType = jceInputStream.read(this.iMikeTriggerType, 13, false);
        this.iAudienceAutoMikeType = jceInputStream.read(this.iAudienceAutoMikeType, 14, false);
        // Uses the same template pattern for the location struct at tag 15.
        this.lbs = (LBS)jceInputStream.read(cache_lbs, 15, false);
        this.bOpenLbs = jceInputStream.read(this.bOpenLbs, 16, false);
        this.strMemberLogo = jceInputStream.readString(17, false);
        this.uMemberNeedKbNum = jceInputStream.read(this.uMemberNeedKbNum, 18, false);
        // Tag 19 is read into an int, with the field's own value as the fallback, not
        // cache_eApplyMikeType.
        this.eApplyMikeType = jceInputStream.read(this.eApplyMikeType, 19, false);
        // Tag 20 is the last tag, read as a long.
        this.isForceOutAudience = jceInputStream.read(this.isForceOutAudience, 20, false);
    }

    /**
     * Serializes the fields in ascending tag order, matching readFrom. Reference fields (strings
     * and nested structs) are guarded by a null check and left out when null, while primitives
     * have no null state and are written on every call.
     */
    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // A null room id emits no tag 0, while "" (the default) emits tag 0 holding an empty
        // string.
        if (this.strRoomId != null) {
            jceOutputStream.write(this.strRoomId, 0);
        }

        // Written even when 0, so tag 1 is present in every message this method produces.
        jceOutputStream.write(this.iKTVRoomType, 1);
        if (this.strPassword != null) {
            jceOutputStream.write(this.strPassword, 2);
        }

        if (this.strFaceUrl != null) {
            jceOutputStream.write(this.strFaceUrl, 3);
        }

        if (this.strName != null) {
            jceOutputStream.write(this.strName, 4);
        }

        if (this.strNotification != null) {
            jceOutputStream.write(this.strNotification, 5);
        }

        // Tag 6 is followed directly by tag 8, matching the gap in readFrom.
        jceOutputStream.write(this.lFieldMask, 6);
        jceOutputStream.write(this.iEnterRoomAuthorityType, 8);
        // Example: the no-argument constructor leaves this field null, so a default instance's
        // output carries no tag 9 at all.
        if (this.stRoomHlsInfo != null) {
            jceOutputStream.write(this.stRoomHlsInfo, 9);
        }

        if (this.stRoomTapedInfo != null) {
            jceOutputStream.write(this.stRoomTapedInfo, 10);
        }

        // Tags 11, 13 and 14 are primitives and always written; tag 12 is not used.
        jceOutputStream.write(this.iFirstEmptyAdminTime, 11);
        jceOutputStream.write(this.iMikeTriggerType, 13);
        jceOutputStream.write(this.iAudienceAutoMikeType, 14);
        // Skipped while null, so a receiver sees no tag 15 unless a location struct was assigned.
        if (this.lbs != null) {
            jceOutputStream.write(this.lbs, 15);
        }

        // The boolean at tag 16 is emitted even when false.
        jceOutputStream.write(this.bOpenLbs, 16);
        if (this.strMemberLogo != null) {
            jceOutputStream.write(this.strMemberLogo, 17);
        }

        // Tags 18–20 are primitives, so every message ends with them whatever the caller set.
        jceOutputStream.write(this.uMemberNeedKbNum, 18);
        jceOutputStream.write(this.eApplyMikeType, 19);
        jceOutputStream.write(this.isForceOutAudience, 20);
    }

    static {
        // Runs once when the class is initialized, before any instance exists, so readFrom can
        // pass these templates without a null check. The three templates are shared by every
        // instance of this class.
        cache_stRoomHlsInfo = new RoomHlsInfo();
        cache_stRoomTapedInfo = new RoomTapedInfo();
        cache_lbs = new LBS();
        cache_eApplyMikeType = 0;
    }
}
