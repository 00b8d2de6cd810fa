/*
 * Defines a record of twenty-one fields and converts it to and from the JCE tagged binary format
 * through JceInputStream and JceOutputStream. Callers build one with a constructor, or with the
 * no-argument constructor followed by readFrom. readFrom takes each field from the stream by tag 0
 * through 20, using the shared static templates to decode the nested structs and the string map.
 * writeTo sends the fields back out under the same tags in ascending order and skips any reference
 * field that is null. The tag numbers are the contract between these two methods and whatever peer
 * encodes or decodes this record.
 */
package evlatix;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

/**
 * Each field is bound to a JCE tag equal to its position in the declaration list below, counting
 * from 0. strRoomId is tag 0 and iUsePVNum is tag 20. readFrom and writeTo both hard-code these
 * numbers, so reordering fields here does not change the wire format, but editing a tag in only
 * one method does.
 */
public class TlistShowInfo extends JceStruct {
    private static final long serialVersionUID = 0L;

    // Template instances the decoder uses to read nested structs and the map.
    public static ShowHlsInfo cache_stShowHlsInfo = new ShowHlsInfo();
    /**
     * The cache templates are static, so every instance and every thread decoding this type shares
     * the same four objects. Each is created once, when the class initializes, before any readFrom
     * call can run.
     */
    public static Map<String, String> cache_mapExt;
    public static LBS cache_lbs;
    public static ShowTapedInfo cache_stShowTapedInfo;

    /**
     * Twenty-one public, mutable fields follow, seven of them strings. No constructor or setter
     * validates their contents, so a null string or a null nested object can reach writeTo, and it
     * is then left out of the encoded output.
     */
    public String strRoomId;
    public String strShowId;
    public int iRoomType;
    public String strName;
    public String strFaceUrl;
    public String strGroupId;
    public String strGroupType;
    public int iRelationId;
    /**
     * iAnchorId is the only long field. It is encoded and decoded through the long overloads of
     * read and write under tag 8, so a peer must treat tag 8 as a 64-bit value.
     */
    public long iAnchorId;
    public int iShowStartTime;
    public int iShowEndTime;
    public int iAction;
    public int iMaxAudNum;
    /**
     * This nested struct and the other three reference fields below it (mapExt, lbs,
     * stShowTapedInfo) start out null in every constructor that does not take them. While they
     * stay null, writeTo emits nothing for tags 13, 16, 17 and 18.
     */
    public ShowHlsInfo stShowHlsInfo;
    public int iDeviceType;
    public String strUdid;
    public Map<String, String> mapExt;
    public LBS lbs;
    public ShowTapedInfo stShowTapedInfo;
    public int iPVNum;
    public int iUsePVNum;

    static {
        // Fills the map template with a single String key and String value. This gives readMap
        // sample entries from which to take the key and value types when it decodes tag 16; it is
        // not a default value for mapExt.
        cache_mapExt = new HashMap<>();
        cache_mapExt.put("", "");
        cache_lbs = new LBS();
        cache_stShowTapedInfo = new ShowTapedInfo();
    }

    /**
     * Sets every string to empty, every number to zero and every nested reference to null. A
     * default instance therefore encodes 17 of its 21 tags: 7 empty strings and 10 zero numbers,
     * with tags 13, 16, 17 and 18 omitted.
     */
    public TlistShowInfo() {
        this.strRoomId = "";
        this.strShowId = "";
        this.iRoomType = 0;
        this.strName = "";
        this.strFaceUrl = "";
        this.strGroupId = "";
        this.strGroupType = "";
        this.iRelationId = 0;
        this.iAnchorId = 0;
        this.iShowStartTime = 0;
        this.iShowEndTime = 0;
        this.iAction = 0;
        this.iMaxAudNum = 0;
        this.stShowHlsInfo = null;
        this.iDeviceType = 0;
        this.strUdid = "";
        this.mapExt = null;
        this.lbs = null;
        this.stShowTapedInfo = null;
        this.iPVNum = 0;
        this.iUsePVNum = 0;
    }

    /**
     * The constructors form a telescoping chain. The one with N arguments assigns the first N
     * declared fields in order and gives the rest the same defaults as the no-argument
     * constructor. For example, this one-argument form sets only strRoomId, and the two-argument
     * form adds strShowId.
     */
    public TlistShowInfo(String strRoomId) {
        this.strShowId = "";
        this.iRoomType = 0;
        this.strName = "";
        this.strFaceUrl = "";
        this.strGroupId = "";
        this.strGroupType = "";
        this.iRelationId = 0;
        this.iAnchorId = 0;
        this.iShowStartTime = 0;
        this.iShowEndTime = 0;
        this.iAction = 0;
        this.iMaxAudNum = 0;
        this.stShowHlsInfo = null;
        this.iDeviceType = 0;
        this.strUdid = "";
        this.mapExt = null;
        this.lbs = null;
        this.stShowTapedInfo = null;
        this.iPVNum = 0;
        this.iUsePVNum = 0;
        // The argument is stored as given, with no null check. A null room id is skipped by
        // writeTo, so tag 0 is missing from the output instead of being written as an empty
        // string.
        this.strRoomId = strRoomId;
    }

    public TlistShowInfo(String strRoomId, String strShowId) {
        this.iRoomType = 0;
        this.strName = "";
        this.strFaceUrl = "";
        this.strGroupId = "";
        this.strGroupType = "";
        this.iRelationId = 0;
        this.iAnchorId = 0;
        this.iShowStartTime = 0;
        this.iShowEndTime = 0;
        this.iAction = 0;
        this.iMaxAudNum = 0;
        this.stShowHlsInfo = null;
        this.iDeviceType = 0;
        this.strUdid = "";
        this.mapExt = null;
        this.lbs = null;
        this.stShowTapedInfo = null;
        this.iPVNum = 0;
        this.iUsePVNum = 0;
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
    }

    /**
     * iRoomType is the first primitive in the chain. An int cannot be null, so tag 2 and every
     * later primitive tag are written whatever value the caller passes.
     */
    public TlistShowInfo(String strRoomId, String strShowId, int iRoomType) {
        this.strName = "";
        this.strFaceUrl = "";
        this.strGroupId = "";
        this.strGroupType = "";
        this.iRelationId = 0;
        this.iAnchorId = 0;
        this.iShowStartTime = 0;
        this.iShowEndTime = 0;
        this.iAction = 0;
        this.iMaxAudNum = 0;
        this.stShowHlsInfo = null;
        this.iDeviceType = 0;
        this.strUdid = "";
        this.mapExt = null;
        this.lbs = null;
        this.stShowTapedInfo = null;
        this.iPVNum = 0;
        this.iUsePVNum = 0;
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.iRoomType = iRoomType;
    }

    public TlistShowInfo(String strRoomId, String strShowId, int iRoomType, String strName) {
        this.strFaceUrl = "";
        this.strGroupId = "";
        this.strGroupType = "";
        this.iRelationId = 0;
        this.iAnchorId = 0;
        this.iShowStartTime = 0;
        this.iShowEndTime = 0;
        this.iAction = 0;
        this.iMaxAudNum = 0;
        this.stShowHlsInfo = null;
        this.iDeviceType = 0;
        this.strUdid = "";
        this.mapExt = null;
        this.lbs = null;
        this.stShowTapedInfo = null;
        this.iPVNum = 0;
        this.iUsePVNum = 0;
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.iRoomType = iRoomType;
        this.strName = strName;
    }

    public TlistShowInfo(String strRoomId, String strShowId, int iRoomType, String strName, String strFaceUrl) {
        this.strGroupId = "";
        this.strGroupType = "";
        this.iRelationId = 0;
        this.iAnchorId = 0;
        this.iShowStartTime = 0;
        this.iShowEndTime = 0;
        this.iAction = 0;
        this.iMaxAudNum = 0;
        this.stShowHlsInfo = null;
        this.iDeviceType = 0;
        this.strUdid = "";
        this.mapExt = null;
        this.lbs = null;
        this.stShowTapedInfo = null;
        this.iPVNum = 0;
        this.iUsePVNum = 0;
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.iRoomType = iRoomType;
        this.strName = strName;
        this.strFaceUrl = strFaceUrl;
    }

    public TlistShowInfo(String strRoomId, String strShowId, int iRoomType, String strName, String strFaceUrl, String strGroupId) {
        this.strGroupType = "";
        this.iRelationId = 0;
        this.iAnchorId = 0;
        this.iShowStartTime = 0;
        this.iShowEndTime = 0;
        this.iAction = 0;
        this.iMaxAudNum = 0;
        this.stShowHlsInfo = null;
        this.iDeviceType = 0;
        this.strUdid = "";
        this.mapExt = null;
        this.lbs = null;
        this.stShowTapedInfo = null;
        this.iPVNum = 0;
        this.iUsePVNum = 0;
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.iRoomType = iRoomType;
        this.strName = strName;
        this.strFaceUrl = strFaceUrl;
        this.strGroupId = strGroupId;
    }

    public TlistShowInfo(String strRoomId, String strShowId, int iRoomType, String strName, String strFaceUrl, String strGroupId, String strGroupType) {
        this.iRelationId = 0;
        this.iAnchorId = 0;
        this.iShowStartTime = 0;
        this.iShowEndTime = 0;
        this.iAction = 0;
        this.iMaxAudNum = 0;
        this.stShowHlsInfo = null;
        this.iDeviceType = 0;
        this.strUdid = "";
        this.mapExt = null;
        this.lbs = null;
        this.stShowTapedInfo = null;
        this.iPVNum = 0;
        this.iUsePVNum = 0;
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.iRoomType = iRoomType;
        this.strName = strName;
        this.strFaceUrl = strFaceUrl;
        this.strGroupId = strGroupId;
        this.strGroupType = strGroupType;
    }

    public TlistShowInfo(String strRoomId, String strShowId, int iRoomType, String strName, String strFaceUrl, String strGroupId, String strGroupType, int iRelationId) {
        this.iAnchorId = 0;
        this.iShowStartTime = 0;
        this.iShowEndTime = 0;
        this.iAction = 0;
        this.iMaxAudNum = 0;
        this.stShowHlsInfo = null;
        this.iDeviceType = 0;
        this.strUdid = "";
        this.mapExt = null;
        this.lbs = null;
        this.stShowTapedInfo = null;
        this.iPVNum = 0;
        this.iUsePVNum = 0;
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.iRoomType = iRoomType;
        this.strName = strName;
        this.strFaceUrl = strFaceUrl;
        this.strGroupId = strGroupId;
        this.strGroupType = strGroupType;
        this.iRelationId = iRelationId;
    }

    /**
     * This is the first constructor that takes the long anchor id. Passing an int literal here
     * widens it to long, and the value is later written through the long overload under tag 8.
     */
    public TlistShowInfo(String strRoomId, String strShowId, int iRoomType, String strName, String strFaceUrl, String strGroupId, String strGroupType, int iRelationId, long iAnchorId) {
        this.iShowStartTime = 0;
        this.iShowEndTime = 0;
        this.iAction = 0;
        this.iMaxAudNum = 0;
        this.stShowHlsInfo = null;
        this.iDeviceType = 0;
        this.strUdid = "";
        this.mapExt = null;
        this.lbs = null;
        this.stShowTapedInfo = null;
        this.iPVNum = 0;
        this.iUsePVNum = 0;
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.iRoomType = iRoomType;
        this.strName = strName;
        this.strFaceUrl = strFaceUrl;
        this.strGroupId = strGroupId;
        this.strGroupType = strGroupType;
        this.iRelationId = iRelationId;
        this.iAnchorId = iAnchorId;
    }

    public TlistShowInfo(String strRoomId, String strShowId, int iRoomType, String strName, String strFaceUrl, String strGroupId, String strGroupType, int iRelationId, long iAnchorId, int iShowStartTime) {
        this.iShowEndTime = 0;
        this.iAction = 0;
        this.iMaxAudNum = 0;
        this.stShowHlsInfo = null;
        this.iDeviceType = 0;
        this.strUdid = "";
        this.mapExt = null;
        this.lbs = null;
        this.stShowTapedInfo = null;
        this.iPVNum = 0;
        this.iUsePVNum = 0;
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.iRoomType = iRoomType;
        this.strName = strName;
        this.strFaceUrl = strFaceUrl;
        this.strGroupId = strGroupId;
        this.strGroupType = strGroupType;
        this.iRelationId = iRelationId;
        this.iAnchorId = iAnchorId;
        this.iShowStartTime = iShowStartTime;
    }

    public TlistShowInfo(String strRoomId, String strShowId, int iRoomType, String strName, String strFaceUrl, String strGroupId, String strGroupType, int iRelationId, long iAnchorId, int iShowStartTime, int iShowEndTime) {
        this.iAction = 0;
        this.iMaxAudNum = 0;
        this.stShowHlsInfo = null;
        this.iDeviceType = 0;
        this.strUdid = "";
        this.mapExt = null;
        this.lbs = null;
        this.stShowTapedInfo = null;
        this.iPVNum = 0;
        this.iUsePVNum = 0;
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.iRoomType = iRoomType;
        this.strName = strName;
        this.strFaceUrl = strFaceUrl;
        this.strGroupId = strGroupId;
        this.strGroupType = strGroupType;
        this.iRelationId = iRelationId;
        this.iAnchorId = iAnchorId;
        this.iShowStartTime = iShowStartTime;
        this.iShowEndTime = iShowEndTime;
    }

    public TlistShowInfo(String strRoomId, String strShowId, int iRoomType, String strName, String strFaceUrl, String strGroupId, String strGroupType, int iRelationId, long iAnchorId, int iShowStartTime, int iShowEndTime, int iAction) {
        this.iMaxAudNum = 0;
        this.stShowHlsInfo = null;
        this.iDeviceType = 0;
        this.strUdid = "";
        this.mapExt = null;
        this.lbs = null;
        this.stShowTapedInfo = null;
        this.iPVNum = 0;
        this.iUsePVNum = 0;
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.iRoomType = iRoomType;
        this.strName = strName;
        this.strFaceUrl = strFaceUrl;
        this.strGroupId = strGroupId;
        this.strGroupType = strGroupType;
        this.iRelationId = iRelationId;
        this.iAnchorId = iAnchorId;
        this.iShowStartTime = iShowStartTime;
        this.iShowEndTime = iShowEndTime;
        this.iAction = iAction;
    }

    public TlistShowInfo(String strRoomId, String strShowId, int iRoomType, String strName, String strFaceUrl, String strGroupId, String strGroupType, int iRelationId, long iAnchorId, int iShowStartTime, int iShowEndTime, int iAction, int iMaxAudNum) {
        this.stShowHlsInfo = null;
        this.iDeviceType = 0;
        this.strUdid = "";
        this.mapExt = null;
        this.lbs = null;
        this.stShowTapedInfo = null;
        this.iPVNum = 0;
        this.iUsePVNum = 0;
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.iRoomType = iRoomType;
        this.strName = strName;
        this.strFaceUrl = strFaceUrl;
        this.strGroupId = strGroupId;
        this.strGroupType = strGroupType;
        this.iRelationId = iRelationId;
        this.iAnchorId = iAnchorId;
        this.iShowStartTime = iShowStartTime;
        this.iShowEndTime = iShowEndTime;
        this.iAction = iAction;
        this.iMaxAudNum = iMaxAudNum;
    }

    /**
     * The nested ShowHlsInfo is stored by reference, not copied. Later changes the caller makes to
     * that object show up when this record is encoded, and passing null omits tag 13 from the
     * output.
     */
    public TlistShowInfo(String strRoomId, String strShowId, int iRoomType, String strName, String strFaceUrl, String strGroupId, String strGroupType, int iRelationId, long iAnchorId, int iShowStartTime, int iShowEndTime, int iAction, int iMaxAudNum, ShowHlsInfo stShowHlsInfo) {
        this.iDeviceType = 0;
        this.strUdid = "";
        this.mapExt = null;
        this.lbs = null;
        this.stShowTapedInfo = null;
        this.iPVNum = 0;
        this.iUsePVNum = 0;
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.iRoomType = iRoomType;
        this.strName = strName;
        this.strFaceUrl = strFaceUrl;
        this.strGroupId = strGroupId;
        this.strGroupType = strGroupType;
        this.iRelationId = iRelationId;
        this.iAnchorId = iAnchorId;
        this.iShowStartTime = iShowStartTime;
        this.iShowEndTime = iShowEndTime;
        this.iAction = iAction;
        this.iMaxAudNum = iMaxAudNum;
        this.stShowHlsInfo = stShowHlsInfo;
    }

    public TlistShowInfo(String strRoomId, String strShowId, int iRoomType, String strName, String strFaceUrl, String strGroupId, String strGroupType, int iRelationId, long iAnchorId, int iShowStartTime, int iShowEndTime, int iAction, int iMaxAudNum, ShowHlsInfo stShowHlsInfo, int iDeviceType) {
        this.strUdid = "";
        this.mapExt = null;
        this.lbs = null;
        this.stShowTapedInfo = null;
        this.iPVNum = 0;
        this.iUsePVNum = 0;
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.iRoomType = iRoomType;
        this.strName = strName;
        this.strFaceUrl = strFaceUrl;
        this.strGroupId = strGroupId;
        this.strGroupType = strGroupType;
        this.iRelationId = iRelationId;
        this.iAnchorId = iAnchorId;
        this.iShowStartTime = iShowStartTime;
        this.iShowEndTime = iShowEndTime;
        this.iAction = iAction;
        this.iMaxAudNum = iMaxAudNum;
        this.stShowHlsInfo = stShowHlsInfo;
        this.iDeviceType = iDeviceType;
    }

    public TlistShowInfo(String strRoomId, String strShowId, int iRoomType, String strName, String strFaceUrl, String strGroupId, String strGroupType, int iRelationId, long iAnchorId, int iShowStartTime, int iShowEndTime, int iAction, int iMaxAudNum, ShowHlsInfo stShowHlsInfo, int iDeviceType, String strUdid) {
        this.mapExt = null;
        this.lbs = null;
        this.stShowTapedInfo = null;
        this.iPVNum = 0;
        this.iUsePVNum = 0;
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.iRoomType = iRoomType;
        this.strName = strName;
        this.strFaceUrl = strFaceUrl;
        this.strGroupId = strGroupId;
        this.strGroupType = strGroupType;
        this.iRelationId = iRelationId;
        this.iAnchorId = iAnchorId;
        this.iShowStartTime = iShowStartTime;
        this.iShowEndTime = iShowEndTime;
        this.iAction = iAction;
        this.iMaxAudNum = iMaxAudNum;
        this.stShowHlsInfo = stShowHlsInfo;
        this.iDeviceType = iDeviceType;
        this.strUdid = strUdid;
    }

    /**
     * The map is stored by reference, so this record and the caller share one map. Entries added
     * or removed before writeTo is called are encoded with tag 16.
     */
    public TlistShowInfo(String strRoomId, String strShowId, int iRoomType, String strName, String strFaceUrl, String strGroupId, String strGroupType, int iRelationId, long iAnchorId, int iShowStartTime, int iShowEndTime, int iAction, int iMaxAudNum, ShowHlsInfo stShowHlsInfo, int iDeviceType, String strUdid, Map<String, String> mapExt) {
        this.lbs = null;
        this.stShowTapedInfo = null;
        this.iPVNum = 0;
        this.iUsePVNum = 0;
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.iRoomType = iRoomType;
        this.strName = strName;
        this.strFaceUrl = strFaceUrl;
        this.strGroupId = strGroupId;
        this.strGroupType = strGroupType;
        this.iRelationId = iRelationId;
        this.iAnchorId = iAnchorId;
        this.iShowStartTime = iShowStartTime;
        this.iShowEndTime = iShowEndTime;
        this.iAction = iAction;
        this.iMaxAudNum = iMaxAudNum;
        this.stShowHlsInfo = stShowHlsInfo;
        this.iDeviceType = iDeviceType;
        this.strUdid = strUdid;
        this.mapExt = mapExt;
    }

    /**
     * The LBS value is stored by reference in the same way. Passing null omits tag 17 from the
     * encoded output.
     */
    public TlistShowInfo(String strRoomId, String strShowId, int iRoomType, String strName, String strFaceUrl, String strGroupId, String strGroupType, int iRelationId, long iAnchorId, int iShowStartTime, int iShowEndTime, int iAction, int iMaxAudNum, ShowHlsInfo stShowHlsInfo, int iDeviceType, String strUdid, Map<String, String> mapExt, LBS lbs) {
        this.stShowTapedInfo = null;
        this.iPVNum = 0;
        this.iUsePVNum = 0;
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.iRoomType = iRoomType;
        this.strName = strName;
        this.strFaceUrl = strFaceUrl;
        this.strGroupId = strGroupId;
        this.strGroupType = strGroupType;
        this.iRelationId = iRelationId;
        this.iAnchorId = iAnchorId;
        this.iShowStartTime = iShowStartTime;
        this.iShowEndTime = iShowEndTime;
        this.iAction = iAction;
        this.iMaxAudNum = iMaxAudNum;
        this.stShowHlsInfo = stShowHlsInfo;
        this.iDeviceType = iDeviceType;
        this.strUdid = strUdid;
        this.mapExt = mapExt;
        this.lbs = lbs;
    }

    /**
     * The ShowTapedInfo value is stored by reference. When it is null, writeTo skips tag 18 and
     * the record is encoded without it.
     */
    public TlistShowInfo(String strRoomId, String strShowId, int iRoomType, String strName, String strFaceUrl, String strGroupId, String strGroupType, int iRelationId, long iAnchorId, int iShowStartTime, int iShowEndTime, int iAction, int iMaxAudNum, ShowHlsInfo stShowHlsInfo, int iDeviceType, String strUdid, Map<String, String> mapExt, LBS lbs, ShowTapedInfo stShowTapedInfo) {
        this.iPVNum = 0;
        this.iUsePVNum = 0;
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.iRoomType = iRoomType;
        this.strName = strName;
        this.strFaceUrl = strFaceUrl;
        this.strGroupId = strGroupId;
        this.strGroupType = strGroupType;
        this.iRelationId = iRelationId;
        this.iAnchorId = iAnchorId;
        this.iShowStartTime = iShowStartTime;
        this.iShowEndTime = iShowEndTime;
        this.iAction = iAction;
        this.iMaxAudNum = iMaxAudNum;
        this.stShowHlsInfo = stShowHlsInfo;
        this.iDeviceType = iDeviceType;
        this.strUdid = strUdid;
        this.mapExt = mapExt;
        this.lbs = lbs;
        this.stShowTapedInfo = stShowTapedInfo;
    }

    public TlistShowInfo(String strRoomId, String strShowId, int iRoomType, String strName, String strFaceUrl, String strGroupId, String strGroupType, int iRelationId, long iAnchorId, int iShowStartTime, int iShowEndTime, int iAction, int iMaxAudNum, ShowHlsInfo stShowHlsInfo, int iDeviceType, String strUdid, Map<String, String> mapExt, LBS lbs, ShowTapedInfo stShowTapedInfo, int iPVNum) {
        this.iUsePVNum = 0;
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.iRoomType = iRoomType;
        this.strName = strName;
        this.strFaceUrl = strFaceUrl;
        this.strGroupId = strGroupId;
        this.strGroupType = strGroupType;
        this.iRelationId = iRelationId;
        this.iAnchorId = iAnchorId;
        this.iShowStartTime = iShowStartTime;
        this.iShowEndTime = iShowEndTime;
        this.iAction = iAction;
        this.iMaxAudNum = iMaxAudNum;
        this.stShowHlsInfo = stShowHlsInfo;
        this.iDeviceType = iDeviceType;
        this.strUdid = strUdid;
        this.mapExt = mapExt;
        this.lbs = lbs;
        this.stShowTapedInfo = stShowTapedInfo;
        this.iPVNum = iPVNum;
    }

    /**
     * The full form assigns all twenty-one fields directly from its arguments and sets no
     * defaults. Any null string, struct or map passed here is kept as null, not replaced with an
     * empty value.
     */
    public TlistShowInfo(String strRoomId, String strShowId, int iRoomType, String strName, String strFaceUrl, String strGroupId, String strGroupType, int iRelationId, long iAnchorId, int iShowStartTime, int iShowEndTime, int iAction, int iMaxAudNum, ShowHlsInfo stShowHlsInfo, int iDeviceType, String strUdid, Map<String, String> mapExt, LBS lbs, ShowTapedInfo stShowTapedInfo, int iPVNum, int iUsePVNum) {
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.iRoomType = iRoomType;
        this.strName = strName;
        this.strFaceUrl = strFaceUrl;
        this.strGroupId = strGroupId;
        this.strGroupType = strGroupType;
        this.iRelationId = iRelationId;
        this.iAnchorId = iAnchorId;
        this.iShowStartTime = iShowStartTime;
        this.iShowEndTime = iShowEndTime;
        this.iAction = iAction;
        this.iMaxAudNum = iMaxAudNum;
        this.stShowHlsInfo = stShowHlsInfo;
        this.iDeviceType = iDeviceType;
        this.strUdid = strUdid;
        this.mapExt = mapExt;
        this.lbs = lbs;
        this.stShowTapedInfo = stShowTapedInfo;
        this.iPVNum = iPVNum;
        this.iUsePVNum = iUsePVNum;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Every read passes false as the required flag, so a stream that lacks a tag does not fail
        // the decode. Strings are assigned whatever readString returns for an absent tag, so a
        // short message can leave string fields that a constructor had set to empty.
        this.strRoomId = jceInputStream.readString(0, false);
        this.strShowId = jceInputStream.readString(1, false);
        // Primitives pass their current field value as the first argument, which the stream
        // returns when tag 2 is absent. On a freshly default-constructed instance a missing tag
        // therefore leaves zero, while on a reused instance the old value survives.
        this.iRoomType = jceInputStream.read(this.iRoomType, 2, false);
        this.strName = jceInputStream.readString(3, false);
        this.strFaceUrl = jceInputStream.readString(4, false);
        this.strGroupId = jceInputStream.readString(5, false);
        this.strGroupType = jceInputStream.readString(6, false);
        this.iRelationId = jceInputStream.read(this.iRelationId, 7, false);
        this.iAnchorId = jceInputStream.read(this.iAnchorId, 8, false);
        this.iShowStartTime = jceInputStream.read(this.iShowStartTime, 9, false);
        this.iShowEndTime = jceInputStream.read(this.iShowEndTime, 10, false);
        this.iAction = jceInputStream.read(this.iAction, 11, false);
        this.iMaxAudNum = jceInputStream.read(this.iMaxAudNum, 12, false);
        // Struct tags are decoded by handing the stream the shared static template. The result
        // comes back as a general JceStruct and must be cast to the field's type. The cast assumes
        // tag 13 holds a ShowHlsInfo.
        this.stShowHlsInfo = (ShowHlsInfo) jceInputStream.read(cache_stShowHlsInfo, 13, false);
        this.iDeviceType = jceInputStream.read(this.iDeviceType, 14, false);
        this.strUdid = jceInputStream.readString(15, false);
        // readMap returns a raw Map here, and it is assigned to a Map<String, String> field
        // without a checked conversion. The String types of the template's placeholder entry are
        // what steer the decoding of the keys and values.
        this.mapExt = (Map) jceInputStream.readMap(cache_mapExt, 16, false);
        // Tags 17 and 18 follow the same template pattern as tag 13, using cache_lbs and
        // cache_stShowTapedInfo. A missing tag simply yields whatever the stream returns for an
        // absent optional struct.
        this.lbs = (LBS) jceInputStream.read(cache_lbs, 17, false);
        this.stShowTapedInfo = (ShowTapedInfo) jceInputStream.read(cache_stShowTapedInfo, 18, false);
        // The last two tags, 19 and 20, are the most recently appended fields. Because they are
        // optional, data written by a peer that stops at tag 18 still decodes, and these two
        // counts keep their prior values.
        this.iPVNum = jceInputStream.read(this.iPVNum, 19, false);
        this.iUsePVNum = jceInputStream.read(this.iUsePVNum, 20, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // Each reference field is copied to a local before the null check, so the checked value
        // and the written value are the same reference. Tags are written in ascending order, 0
        // through 20, matching readFrom.
        String strRoomId = this.strRoomId;
        if (strRoomId != null) {
            jceOutputStream.write(strRoomId, 0);
        }
        String strShowId = this.strShowId;
        if (strShowId != null) {
            jceOutputStream.write(strShowId, 1);
        }
        // Primitive fields have no null state and are written unconditionally. A zero iRoomType
        // still produces a tag 2 entry, so the stream can't tell an unset number from a real zero.
        jceOutputStream.write(this.iRoomType, 2);
        String strName = this.strName;
        if (strName != null) {
            jceOutputStream.write(strName, 3);
        }
        String strFaceUrl = this.strFaceUrl;
        if (strFaceUrl != null) {
            jceOutputStream.write(strFaceUrl, 4);
        }
        String strGroupId = this.strGroupId;
        if (strGroupId != null) {
            jceOutputStream.write(strGroupId, 5);
        }
        String strGroupType = this.strGroupType;
        if (strGroupType != null) {
            jceOutputStream.write(strGroupType, 6);
        }
        // Tags 7 through 12 are all numeric and are written back to back with no checks. Tag 8
        // goes through the long overload because iAnchorId is a long, while the others go through
        // the int overload.
        jceOutputStream.write(this.iRelationId, 7);
        jceOutputStream.write(this.iAnchorId, 8);
        jceOutputStream.write(this.iShowStartTime, 9);
        jceOutputStream.write(this.iShowEndTime, 10);
        jceOutputStream.write(this.iAction, 11);
        jceOutputStream.write(this.iMaxAudNum, 12);
        // Nested structs are written only when present. A record built by a constructor of
        // thirteen or fewer arguments leaves stShowHlsInfo null, so its output jumps from tag 12
        // straight to tag 14.
        ShowHlsInfo stShowHlsInfo = this.stShowHlsInfo;
        if (stShowHlsInfo != null) {
            jceOutputStream.write(stShowHlsInfo, 13);
        }
        jceOutputStream.write(this.iDeviceType, 14);
        String strUdid = this.strUdid;
        if (strUdid != null) {
            jceOutputStream.write(strUdid, 15);
        }
        // An empty but non-null map still passes this check and is written under tag 16. Only a
        // null map omits the tag, so callers wanting no map entry must leave the field null.
        Map<String, String> mapExt = this.mapExt;
        if (mapExt != null) {
            jceOutputStream.write(mapExt, 16);
        }
        LBS lbs = this.lbs;
        if (lbs != null) {
            jceOutputStream.write(lbs, 17);
        }
        ShowTapedInfo stShowTapedInfo = this.stShowTapedInfo;
        if (stShowTapedInfo != null) {
            jceOutputStream.write(stShowTapedInfo, 18);
        }
        // The two trailing counts are always written, even when zero. Every encoding therefore
        // ends with tags 19 and 20, whatever the nested fields hold.
        jceOutputStream.write(this.iPVNum, 19);
        jceOutputStream.write(this.iUsePVNum, 20);
    }
}
