/*
 * Holds one room's data as a JceStruct with 25 public fields, filled either by constructors or by
 * readFrom and sent out by writeTo. Each field has a fixed index from 0 to 24, and that index
 * matches four things: the field's declaration order, its position in the constructor parameter
 * lists, and the index used in both readFrom and writeTo. Adding or reordering a field therefore
 * means updating all four places together. readFrom takes one value per field from a c_2 instance,
 * and writeTo hands one value per field to a d_2 instance, both in index order. readFrom also
 * passes the static cache_mapExt for index 4.
 */
package renvolin;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import o7.c_2;
import o7.d_2;

/**
 * 房间信息
 */
public class LiveInfo extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * One map is shared by every instance and handed to the index-4 call in readFrom. It is a
     * public mutable static, so any change to it changes the argument that every later readFrom
     * call passes, across all instances.
     */
    public static Map<Integer, String> cache_mapExt = new HashMap();
    public static int cache_eGamestatus = 0;
    static {
        // Sample entry that gives the reader the key and value types of mapExt
        cache_mapExt.put(0, "");
    }
    /**
     * String fields start as empty strings rather than null. writeTo's null checks therefore let
     * them through, and they are written unless someone sets them to null.
     */
    public String strDiamondNum = "";
    /**
     * The int fields sit at indices 1, 3, 6, 9, 12, 15 and 17. writeTo sends each of them with no
     * guard, so a value of 0 is written like any other.
     */
    public int iDiamondLevel = 0;
    public String strDiamondLevelName = "";
    public int iIsAnchor = 0;
    /**
     * This is the only field whose default is null. Unless a constructor that takes a map or
     * readFrom assigns one, writeTo skips index 4 entirely. A constructor stores the caller's map
     * by reference, so entries the caller adds or removes before writeTo are what get sent.
     */
    public Map<Integer, String> mapExt = null;
    public String strLiveCoverUrl = "";
    public int iStatus = 0;
    /**
     * uOnlineNum (index 7) and uOwnerUid (index 24) are the only long fields. Both go through f in
     * readFrom and j in writeTo, and both are written without any guard.
     */
    public long uOnlineNum = 0;
    /**
     * strRoomID uses index 8. Like the other String fields, it is sent only while non-null.
     */
    public String strRoomID = "";
    public int iRelationId = 0;
    public String strGroupId = "";
    public String strGroupType = "";
    public int iSelfStatus = 0;
    public String strAVAudienceRole = "";
    public String strAnchorMuid = "";
    public int eGamestatus = 0;
    public String strLiveTitle = "";
    public int iRecType = 0;
    public String strRecSource = "";
    /**
     * strTraceId, strAlgo, strAlgoType, strClickId and strShowId take the consecutive indices 19
     * to 23. Each has its own null check in writeTo, so any of them can be left out independently.
     */
    public String strTraceId = "";
    public String strAlgo = "";
    public String strAlgoType = "";
    public String strClickId = "";
    public String strShowId = "";
    /**
     * uOwnerUid has the highest index, 24, and is the last value both read and written.
     */
    public long uOwnerUid = 0;

    /**
     * Leaves every field at its declared default: strings empty, numbers 0 and mapExt null.
     * writeTo on such an instance still sends every index except 4.
     */
    public LiveInfo() {
    }

    /**
     * The constructors form a chain of 25 overloads. The overload with n parameters sets exactly
     * the first n fields in index order (indices 0 to n-1) and leaves the rest at their defaults.
     * This one sets index 0 only.
     */
    public LiveInfo(String strDiamondNum) {
        this.strDiamondNum = strDiamondNum;
    }

    /**
     * Sets indices 0 and 1. For example, new LiveInfo("12", 3) gives strDiamondNum "12",
     * iDiamondLevel 3 and an empty strDiamondLevelName, which writeTo still sends at index 2
     * because it is not null.
     */
    public LiveInfo(String strDiamondNum, int iDiamondLevel) {
        this.strDiamondNum = strDiamondNum;
        this.iDiamondLevel = iDiamondLevel;
    }

    /**
     * Adds strDiamondLevelName at index 2. Passing null here makes writeTo skip index 2 instead of
     * sending an empty string.
     */
    public LiveInfo(String strDiamondNum, int iDiamondLevel, String strDiamondLevelName) {
        this.strDiamondNum = strDiamondNum;
        this.iDiamondLevel = iDiamondLevel;
        this.strDiamondLevelName = strDiamondLevelName;
    }

    /**
     * Adds iIsAnchor at index 3. An int parameter has no null case, so whatever is passed is
     * always written.
     */
    public LiveInfo(String strDiamondNum, int iDiamondLevel, String strDiamondLevelName, int iIsAnchor) {
        this.strDiamondNum = strDiamondNum;
        this.iDiamondLevel = iDiamondLevel;
        this.strDiamondLevelName = strDiamondLevelName;
        this.iIsAnchor = iIsAnchor;
    }

    /**
     * This is the first overload that takes mapExt, at index 4. Passing null keeps the default
     * outcome of writeTo omitting index 4. A non-null map is kept as the same object, not copied,
     * so the caller and this instance share it.
     */
    public LiveInfo(String strDiamondNum, int iDiamondLevel, String strDiamondLevelName, int iIsAnchor, Map<Integer, String> mapExt) {
        this.strDiamondNum = strDiamondNum;
        this.iDiamondLevel = iDiamondLevel;
        this.strDiamondLevelName = strDiamondLevelName;
        this.iIsAnchor = iIsAnchor;
        this.mapExt = mapExt;
    }

    /**
     * Adds strLiveCoverUrl at index 5. Two neighbouring String parameters can be swapped in a call
     * without a compile error, which would put each value under the other's index.
     */
    public LiveInfo(String strDiamondNum, int iDiamondLevel, String strDiamondLevelName, int iIsAnchor, Map<Integer, String> mapExt, String strLiveCoverUrl) {
        this.strDiamondNum = strDiamondNum;
        this.iDiamondLevel = iDiamondLevel;
        this.strDiamondLevelName = strDiamondLevelName;
        this.iIsAnchor = iIsAnchor;
        this.mapExt = mapExt;
        this.strLiveCoverUrl = strLiveCoverUrl;
    }

    /**
     * Adds iStatus at index 6.
     */
    public LiveInfo(String strDiamondNum, int iDiamondLevel, String strDiamondLevelName, int iIsAnchor, Map<Integer, String> mapExt, String strLiveCoverUrl, int iStatus) {
        this.strDiamondNum = strDiamondNum;
        this.iDiamondLevel = iDiamondLevel;
        this.strDiamondLevelName = strDiamondLevelName;
        this.iIsAnchor = iIsAnchor;
        this.mapExt = mapExt;
        this.strLiveCoverUrl = strLiveCoverUrl;
        this.iStatus = iStatus;
    }

    /**
     * Adds uOnlineNum at index 7, the first long parameter. An int argument such as 250 widens to
     * 250L here without a cast.
     */
    public LiveInfo(String strDiamondNum, int iDiamondLevel, String strDiamondLevelName, int iIsAnchor, Map<Integer, String> mapExt, String strLiveCoverUrl, int iStatus, long uOnlineNum) {
        this.strDiamondNum = strDiamondNum;
        this.iDiamondLevel = iDiamondLevel;
        this.strDiamondLevelName = strDiamondLevelName;
        this.iIsAnchor = iIsAnchor;
        this.mapExt = mapExt;
        this.strLiveCoverUrl = strLiveCoverUrl;
        this.iStatus = iStatus;
        this.uOnlineNum = uOnlineNum;
    }

    /**
     * Adds strRoomID at index 8.
     */
    public LiveInfo(String strDiamondNum, int iDiamondLevel, String strDiamondLevelName, int iIsAnchor, Map<Integer, String> mapExt, String strLiveCoverUrl, int iStatus, long uOnlineNum, String strRoomID) {
        this.strDiamondNum = strDiamondNum;
        this.iDiamondLevel = iDiamondLevel;
        this.strDiamondLevelName = strDiamondLevelName;
        this.iIsAnchor = iIsAnchor;
        this.mapExt = mapExt;
        this.strLiveCoverUrl = strLiveCoverUrl;
        this.iStatus = iStatus;
        this.uOnlineNum = uOnlineNum;
        this.strRoomID = strRoomID;
    }

    /**
     * Adds iRelationId at index 9.
     */
    public LiveInfo(String strDiamondNum, int iDiamondLevel, String strDiamondLevelName, int iIsAnchor, Map<Integer, String> mapExt, String strLiveCoverUrl, int iStatus, long uOnlineNum, String strRoomID, int iRelationId) {
        this.strDiamondNum = strDiamondNum;
        this.iDiamondLevel = iDiamondLevel;
        this.strDiamondLevelName = strDiamondLevelName;
        this.iIsAnchor = iIsAnchor;
        this.mapExt = mapExt;
        this.strLiveCoverUrl = strLiveCoverUrl;
        this.iStatus = iStatus;
        this.uOnlineNum = uOnlineNum;
        this.strRoomID = strRoomID;
        this.iRelationId = iRelationId;
    }

    /**
     * Adds strGroupId at index 10. strGroupId and strGroupType are adjacent String parameters, so
     * the compiler cannot catch them being passed in the wrong order.
     */
    public LiveInfo(String strDiamondNum, int iDiamondLevel, String strDiamondLevelName, int iIsAnchor, Map<Integer, String> mapExt, String strLiveCoverUrl, int iStatus, long uOnlineNum, String strRoomID, int iRelationId, String strGroupId) {
        this.strDiamondNum = strDiamondNum;
        this.iDiamondLevel = iDiamondLevel;
        this.strDiamondLevelName = strDiamondLevelName;
        this.iIsAnchor = iIsAnchor;
        this.mapExt = mapExt;
        this.strLiveCoverUrl = strLiveCoverUrl;
        this.iStatus = iStatus;
        this.uOnlineNum = uOnlineNum;
        this.strRoomID = strRoomID;
        this.iRelationId = iRelationId;
        this.strGroupId = strGroupId;
    }

    /**
     * Adds strGroupType at index 11.
     */
    public LiveInfo(String strDiamondNum, int iDiamondLevel, String strDiamondLevelName, int iIsAnchor, Map<Integer, String> mapExt, String strLiveCoverUrl, int iStatus, long uOnlineNum, String strRoomID, int iRelationId, String strGroupId, String strGroupType) {
        this.strDiamondNum = strDiamondNum;
        this.iDiamondLevel = iDiamondLevel;
        this.strDiamondLevelName = strDiamondLevelName;
        this.iIsAnchor = iIsAnchor;
        this.mapExt = mapExt;
        this.strLiveCoverUrl = strLiveCoverUrl;
        this.iStatus = iStatus;
        this.uOnlineNum = uOnlineNum;
        this.strRoomID = strRoomID;
        this.iRelationId = iRelationId;
        this.strGroupId = strGroupId;
        this.strGroupType = strGroupType;
    }

    /**
     * Adds iSelfStatus at index 12.
     */
    public LiveInfo(String strDiamondNum, int iDiamondLevel, String strDiamondLevelName, int iIsAnchor, Map<Integer, String> mapExt, String strLiveCoverUrl, int iStatus, long uOnlineNum, String strRoomID, int iRelationId, String strGroupId, String strGroupType, int iSelfStatus) {
        this.strDiamondNum = strDiamondNum;
        this.iDiamondLevel = iDiamondLevel;
        this.strDiamondLevelName = strDiamondLevelName;
        this.iIsAnchor = iIsAnchor;
        this.mapExt = mapExt;
        this.strLiveCoverUrl = strLiveCoverUrl;
        this.iStatus = iStatus;
        this.uOnlineNum = uOnlineNum;
        this.strRoomID = strRoomID;
        this.iRelationId = iRelationId;
        this.strGroupId = strGroupId;
        this.strGroupType = strGroupType;
        this.iSelfStatus = iSelfStatus;
    }

    /**
     * Adds strAVAudienceRole at index 13.
     */
    public LiveInfo(String strDiamondNum, int iDiamondLevel, String strDiamondLevelName, int iIsAnchor, Map<Integer, String> mapExt, String strLiveCoverUrl, int iStatus, long uOnlineNum, String strRoomID, int iRelationId, String strGroupId, String strGroupType, int iSelfStatus, String strAVAudienceRole) {
        this.strDiamondNum = strDiamondNum;
        this.iDiamondLevel = iDiamondLevel;
        this.strDiamondLevelName = strDiamondLevelName;
        this.iIsAnchor = iIsAnchor;
        this.mapExt = mapExt;
        this.strLiveCoverUrl = strLiveCoverUrl;
        this.iStatus = iStatus;
        this.uOnlineNum = uOnlineNum;
        this.strRoomID = strRoomID;
        this.iRelationId = iRelationId;
        this.strGroupId = strGroupId;
        this.strGroupType = strGroupType;
        this.iSelfStatus = iSelfStatus;
        this.strAVAudienceRole = strAVAudienceRole;
    }

    /**
     * Adds strAnchorMuid at index 14.
     */
    public LiveInfo(String strDiamondNum, int iDiamondLevel, String strDiamondLevelName, int iIsAnchor, Map<Integer, String> mapExt, String strLiveCoverUrl, int iStatus, long uOnlineNum, String strRoomID, int iRelationId, String strGroupId, String strGroupType, int iSelfStatus, String strAVAudienceRole, String strAnchorMuid) {
        this.strDiamondNum = strDiamondNum;
        this.iDiamondLevel = iDiamondLevel;
        this.strDiamondLevelName = strDiamondLevelName;
        this.iIsAnchor = iIsAnchor;
        this.mapExt = mapExt;
        this.strLiveCoverUrl = strLiveCoverUrl;
        this.iStatus = iStatus;
        this.uOnlineNum = uOnlineNum;
        this.strRoomID = strRoomID;
        this.iRelationId = iRelationId;
        this.strGroupId = strGroupId;
        this.strGroupType = strGroupType;
        this.iSelfStatus = iSelfStatus;
        this.strAVAudienceRole = strAVAudienceRole;
        this.strAnchorMuid = strAnchorMuid;
    }

    /**
     * Adds eGamestatus at index 15.
     */
    public LiveInfo(String strDiamondNum, int iDiamondLevel, String strDiamondLevelName, int iIsAnchor, Map<Integer, String> mapExt, String strLiveCoverUrl, int iStatus, long uOnlineNum, String strRoomID, int iRelationId, String strGroupId, String strGroupType, int iSelfStatus, String strAVAudienceRole, String strAnchorMuid, int eGamestatus) {
        this.strDiamondNum = strDiamondNum;
        this.iDiamondLevel = iDiamondLevel;
        this.strDiamondLevelName = strDiamondLevelName;
        this.iIsAnchor = iIsAnchor;
        this.mapExt = mapExt;
        this.strLiveCoverUrl = strLiveCoverUrl;
        this.iStatus = iStatus;
        this.uOnlineNum = uOnlineNum;
        this.strRoomID = strRoomID;
        this.iRelationId = iRelationId;
        this.strGroupId = strGroupId;
        this.strGroupType = strGroupType;
        this.iSelfStatus = iSelfStatus;
        this.strAVAudienceRole = strAVAudienceRole;
        this.strAnchorMuid = strAnchorMuid;
        this.eGamestatus = eGamestatus;
    }

    /**
     * Adds strLiveTitle at index 16.
     */
    public LiveInfo(String strDiamondNum, int iDiamondLevel, String strDiamondLevelName, int iIsAnchor, Map<Integer, String> mapExt, String strLiveCoverUrl, int iStatus, long uOnlineNum, String strRoomID, int iRelationId, String strGroupId, String strGroupType, int iSelfStatus, String strAVAudienceRole, String strAnchorMuid, int eGamestatus, String strLiveTitle) {
        this.strDiamondNum = strDiamondNum;
        this.iDiamondLevel = iDiamondLevel;
        this.strDiamondLevelName = strDiamondLevelName;
        this.iIsAnchor = iIsAnchor;
        this.mapExt = mapExt;
        this.strLiveCoverUrl = strLiveCoverUrl;
        this.iStatus = iStatus;
        this.uOnlineNum = uOnlineNum;
        this.strRoomID = strRoomID;
        this.iRelationId = iRelationId;
        this.strGroupId = strGroupId;
        this.strGroupType = strGroupType;
        this.iSelfStatus = iSelfStatus;
        this.strAVAudienceRole = strAVAudienceRole;
        this.strAnchorMuid = strAnchorMuid;
        this.eGamestatus = eGamestatus;
        this.strLiveTitle = strLiveTitle;
    }

    /**
     * Adds iRecType at index 17. It is the last int parameter; everything after it is a String,
     * apart from the final long.
     */
    public LiveInfo(String strDiamondNum, int iDiamondLevel, String strDiamondLevelName, int iIsAnchor, Map<Integer, String> mapExt, String strLiveCoverUrl, int iStatus, long uOnlineNum, String strRoomID, int iRelationId, String strGroupId, String strGroupType, int iSelfStatus, String strAVAudienceRole, String strAnchorMuid, int eGamestatus, String strLiveTitle, int iRecType) {
        this.strDiamondNum = strDiamondNum;
        this.iDiamondLevel = iDiamondLevel;
        this.strDiamondLevelName = strDiamondLevelName;
        this.iIsAnchor = iIsAnchor;
        this.mapExt = mapExt;
        this.strLiveCoverUrl = strLiveCoverUrl;
        this.iStatus = iStatus;
        this.uOnlineNum = uOnlineNum;
        this.strRoomID = strRoomID;
        this.iRelationId = iRelationId;
        this.strGroupId = strGroupId;
        this.strGroupType = strGroupType;
        this.iSelfStatus = iSelfStatus;
        this.strAVAudienceRole = strAVAudienceRole;
        this.strAnchorMuid = strAnchorMuid;
        this.eGamestatus = eGamestatus;
        this.strLiveTitle = strLiveTitle;
        this.iRecType = iRecType;
    }

    /**
     * Adds strRecSource at index 18. It begins a run of six consecutive String parameters (indices
     * 18 to 23), where argument order matters and is not type-checked.
     */
    public LiveInfo(String strDiamondNum, int iDiamondLevel, String strDiamondLevelName, int iIsAnchor, Map<Integer, String> mapExt, String strLiveCoverUrl, int iStatus, long uOnlineNum, String strRoomID, int iRelationId, String strGroupId, String strGroupType, int iSelfStatus, String strAVAudienceRole, String strAnchorMuid, int eGamestatus, String strLiveTitle, int iRecType, String strRecSource) {
        this.strDiamondNum = strDiamondNum;
        this.iDiamondLevel = iDiamondLevel;
        this.strDiamondLevelName = strDiamondLevelName;
        this.iIsAnchor = iIsAnchor;
        this.mapExt = mapExt;
        this.strLiveCoverUrl = strLiveCoverUrl;
        this.iStatus = iStatus;
        this.uOnlineNum = uOnlineNum;
        this.strRoomID = strRoomID;
        this.iRelationId = iRelationId;
        this.strGroupId = strGroupId;
        this.strGroupType = strGroupType;
        this.iSelfStatus = iSelfStatus;
        this.strAVAudienceRole = strAVAudienceRole;
        this.strAnchorMuid = strAnchorMuid;
        this.eGamestatus = eGamestatus;
        this.strLiveTitle = strLiveTitle;
        this.iRecType = iRecType;
        this.strRecSource = strRecSource;
    }

    /**
     * Adds strTraceId at index 19.
     */
    public LiveInfo(String strDiamondNum, int iDiamondLevel, String strDiamondLevelName, int iIsAnchor, Map<Integer, String> mapExt, String strLiveCoverUrl, int iStatus, long uOnlineNum, String strRoomID, int iRelationId, String strGroupId, String strGroupType, int iSelfStatus, String strAVAudienceRole, String strAnchorMuid, int eGamestatus, String strLiveTitle, int iRecType, String strRecSource, String strTraceId) {
        this.strDiamondNum = strDiamondNum;
        this.iDiamondLevel = iDiamondLevel;
        this.strDiamondLevelName = strDiamondLevelName;
        this.iIsAnchor = iIsAnchor;
        this.mapExt = mapExt;
        this.strLiveCoverUrl = strLiveCoverUrl;
        this.iStatus = iStatus;
        this.uOnlineNum = uOnlineNum;
        this.strRoomID = strRoomID;
        this.iRelationId = iRelationId;
        this.strGroupId = strGroupId;
        this.strGroupType = strGroupType;
        this.iSelfStatus = iSelfStatus;
        this.strAVAudienceRole = strAVAudienceRole;
        this.strAnchorMuid = strAnchorMuid;
        this.eGamestatus = eGamestatus;
        this.strLiveTitle = strLiveTitle;
        this.iRecType = iRecType;
        this.strRecSource = strRecSource;
        this.strTraceId = strTraceId;
    }

    /**
     * Adds strAlgo at index 20.
     */
    public LiveInfo(String strDiamondNum, int iDiamondLevel, String strDiamondLevelName, int iIsAnchor, Map<Integer, String> mapExt, String strLiveCoverUrl, int iStatus, long uOnlineNum, String strRoomID, int iRelationId, String strGroupId, String strGroupType, int iSelfStatus, String strAVAudienceRole, String strAnchorMuid, int eGamestatus, String strLiveTitle, int iRecType, String strRecSource, String strTraceId, String strAlgo) {
        this.strDiamondNum = strDiamondNum;
        this.iDiamondLevel = iDiamondLevel;
        this.strDiamondLevelName = strDiamondLevelName;
        this.iIsAnchor = iIsAnchor;
        this.mapExt = mapExt;
        this.strLiveCoverUrl = strLiveCoverUrl;
        this.iStatus = iStatus;
        this.uOnlineNum = uOnlineNum;
        this.strRoomID = strRoomID;
        this.iRelationId = iRelationId;
        this.strGroupId = strGroupId;
        this.strGroupType = strGroupType;
        this.iSelfStatus = iSelfStatus;
        this.strAVAudienceRole = strAVAudienceRole;
        this.strAnchorMuid = strAnchorMuid;
        this.eGamestatus = eGamestatus;
        this.strLiveTitle = strLiveTitle;
        this.iRecType = iRecType;
        this.strRecSource = strRecSource;
        this.strTraceId = strTraceId;
        this.strAlgo = strAlgo;
    }

    /**
     * Adds strAlgoType at index 21.
     */
    public LiveInfo(String strDiamondNum, int iDiamondLevel, String strDiamondLevelName, int iIsAnchor, Map<Integer, String> mapExt, String strLiveCoverUrl, int iStatus, long uOnlineNum, String strRoomID, int iRelationId, String strGroupId, String strGroupType, int iSelfStatus, String strAVAudienceRole, String strAnchorMuid, int eGamestatus, String strLiveTitle, int iRecType, String strRecSource, String strTraceId, String strAlgo, String strAlgoType) {
        this.strDiamondNum = strDiamondNum;
        this.iDiamondLevel = iDiamondLevel;
        this.strDiamondLevelName = strDiamondLevelName;
        this.iIsAnchor = iIsAnchor;
        this.mapExt = mapExt;
        this.strLiveCoverUrl = strLiveCoverUrl;
        this.iStatus = iStatus;
        this.uOnlineNum = uOnlineNum;
        this.strRoomID = strRoomID;
        this.iRelationId = iRelationId;
        this.strGroupId = strGroupId;
        this.strGroupType = strGroupType;
        this.iSelfStatus = iSelfStatus;
        this.strAVAudienceRole = strAVAudienceRole;
        this.strAnchorMuid = strAnchorMuid;
        this.eGamestatus = eGamestatus;
        this.strLiveTitle = strLiveTitle;
        this.iRecType = iRecType;
        this.strRecSource = strRecSource;
        this.strTraceId = strTraceId;
        this.strAlgo = strAlgo;
        this.strAlgoType = strAlgoType;
    }

    /**
     * Adds strClickId at index 22.
     */
    public LiveInfo(String strDiamondNum, int iDiamondLevel, String strDiamondLevelName, int iIsAnchor, Map<Integer, String> mapExt, String strLiveCoverUrl, int iStatus, long uOnlineNum, String strRoomID, int iRelationId, String strGroupId, String strGroupType, int iSelfStatus, String strAVAudienceRole, String strAnchorMuid, int eGamestatus, String strLiveTitle, int iRecType, String strRecSource, String strTraceId, String strAlgo, String strAlgoType, String strClickId) {
        this.strDiamondNum = strDiamondNum;
        this.iDiamondLevel = iDiamondLevel;
        this.strDiamondLevelName = strDiamondLevelName;
        this.iIsAnchor = iIsAnchor;
        this.mapExt = mapExt;
        this.strLiveCoverUrl = strLiveCoverUrl;
        this.iStatus = iStatus;
        this.uOnlineNum = uOnlineNum;
        this.strRoomID = strRoomID;
        this.iRelationId = iRelationId;
        this.strGroupId = strGroupId;
        this.strGroupType = strGroupType;
        this.iSelfStatus = iSelfStatus;
        this.strAVAudienceRole = strAVAudienceRole;
        this.strAnchorMuid = strAnchorMuid;
        this.eGamestatus = eGamestatus;
        this.strLiveTitle = strLiveTitle;
        this.iRecType = iRecType;
        this.strRecSource = strRecSource;
        this.strTraceId = strTraceId;
        this.strAlgo = strAlgo;
        this.strAlgoType = strAlgoType;
        this.strClickId = strClickId;
    }

    /**
     * Adds strShowId at index 23. This overload still leaves uOwnerUid at 0, which writeTo sends
     * anyway.
     */
    public LiveInfo(String strDiamondNum, int iDiamondLevel, String strDiamondLevelName, int iIsAnchor, Map<Integer, String> mapExt, String strLiveCoverUrl, int iStatus, long uOnlineNum, String strRoomID, int iRelationId, String strGroupId, String strGroupType, int iSelfStatus, String strAVAudienceRole, String strAnchorMuid, int eGamestatus, String strLiveTitle, int iRecType, String strRecSource, String strTraceId, String strAlgo, String strAlgoType, String strClickId, String strShowId) {
        this.strDiamondNum = strDiamondNum;
        this.iDiamondLevel = iDiamondLevel;
        this.strDiamondLevelName = strDiamondLevelName;
        this.iIsAnchor = iIsAnchor;
        this.mapExt = mapExt;
        this.strLiveCoverUrl = strLiveCoverUrl;
        this.iStatus = iStatus;
        this.uOnlineNum = uOnlineNum;
        this.strRoomID = strRoomID;
        this.iRelationId = iRelationId;
        this.strGroupId = strGroupId;
        this.strGroupType = strGroupType;
        this.iSelfStatus = iSelfStatus;
        this.strAVAudienceRole = strAVAudienceRole;
        this.strAnchorMuid = strAnchorMuid;
        this.eGamestatus = eGamestatus;
        this.strLiveTitle = strLiveTitle;
        this.iRecType = iRecType;
        this.strRecSource = strRecSource;
        this.strTraceId = strTraceId;
        this.strAlgo = strAlgo;
        this.strAlgoType = strAlgoType;
        this.strClickId = strClickId;
        this.strShowId = strShowId;
    }

    /**
     * This full constructor covers all 25 indices from 0 to 24. It is the only overload that sets
     * uOwnerUid, and the only one that leaves no field at its default.
     */
    public LiveInfo(String strDiamondNum, int iDiamondLevel, String strDiamondLevelName, int iIsAnchor, Map<Integer, String> mapExt, String strLiveCoverUrl, int iStatus, long uOnlineNum, String strRoomID, int iRelationId, String strGroupId, String strGroupType, int iSelfStatus, String strAVAudienceRole, String strAnchorMuid, int eGamestatus, String strLiveTitle, int iRecType, String strRecSource, String strTraceId, String strAlgo, String strAlgoType, String strClickId, String strShowId, long uOwnerUid) {
        this.strDiamondNum = strDiamondNum;
        this.iDiamondLevel = iDiamondLevel;
        this.strDiamondLevelName = strDiamondLevelName;
        this.iIsAnchor = iIsAnchor;
        this.mapExt = mapExt;
        this.strLiveCoverUrl = strLiveCoverUrl;
        this.iStatus = iStatus;
        this.uOnlineNum = uOnlineNum;
        this.strRoomID = strRoomID;
        this.iRelationId = iRelationId;
        this.strGroupId = strGroupId;
        this.strGroupType = strGroupType;
        this.iSelfStatus = iSelfStatus;
        this.strAVAudienceRole = strAVAudienceRole;
        this.strAnchorMuid = strAnchorMuid;
        this.eGamestatus = eGamestatus;
        this.strLiveTitle = strLiveTitle;
        this.iRecType = iRecType;
        this.strRecSource = strRecSource;
        this.strTraceId = strTraceId;
        this.strAlgo = strAlgo;
        this.strAlgoType = strAlgoType;
        this.strClickId = strClickId;
        this.strShowId = strShowId;
        this.uOwnerUid = uOwnerUid;
    }

    /**
     * Overwrites every field in index order from 0 to 24, with one call per field, and every call
     * passes false as its last argument. The int and long calls (e and f) also receive the field's
     * current value as their first argument. The String calls (y) and the map call (h) do not, so
     * a value set earlier on those fields is not handed to them.
     */
    @Override
    public void readFrom(c_2 inputStream) {
        // Each String field is assigned straight from y's result, replacing the empty-string
        // default with whatever y returns.
        this.strDiamondNum = inputStream.y(0, false);
        // Passes the current iDiamondLevel: 0 on a default-built instance, or the value given to a
        // constructor, e.g. 3 after new LiveInfo("12", 3).
        this.iDiamondLevel = inputStream.e(this.iDiamondLevel, 1, false);
        this.strDiamondLevelName = inputStream.y(2, false);
        this.iIsAnchor = inputStream.e(this.iIsAnchor, 3, false);
        // The result is cast to a raw Map before being stored. The generic entry types are not
        // checked at runtime, so an entry of another type would only fail, with a
        // ClassCastException, when it is later used as Integer or String.
        this.mapExt = (Map) inputStream.h(cache_mapExt, 4, false);
        this.strLiveCoverUrl = inputStream.y(5, false);
        this.iStatus = inputStream.e(this.iStatus, 6, false);
        // uOnlineNum is read through f, which is used again only for uOwnerUid at index 24.
        this.uOnlineNum = inputStream.f(this.uOnlineNum, 7, false);
        this.strRoomID = inputStream.y(8, false);
        this.iRelationId = inputStream.e(this.iRelationId, 9, false);
        this.strGroupId = inputStream.y(10, false);
        this.strGroupType = inputStream.y(11, false);
        this.iSelfStatus = inputStream.e(this.iSelfStatus, 12, false);
        this.strAVAudienceRole = inputStream.y(13, false);
        this.strAnchorMuid = inputStream.y(14, false);
        // eGamestatus passes its own current value. cache_eGamestatus plays no part in this call.
        this.eGamestatus = inputStream.e(this.eGamestatus, 15, false);
        this.strLiveTitle = inputStream.y(16, false);
        this.iRecType = inputStream.e(this.iRecType, 17, false);
        this.strRecSource = inputStream.y(18, false);
        this.strTraceId = inputStream.y(19, false);
        this.strAlgo = inputStream.y(20, false);
        this.strAlgoType = inputStream.y(21, false);
        this.strClickId = inputStream.y(22, false);
        this.strShowId = inputStream.y(23, false);
        // Last read, index 24. The sequence of indices here must stay identical to the one in
        // writeTo.
        this.uOwnerUid = inputStream.f(this.uOwnerUid, 24, false);
    }

    /**
     * Sends the fields to outputStream in index order from 0 to 24, the same order readFrom reads
     * them. Reference fields (the Strings and mapExt) go out only when non-null, so a null field
     * leaves a gap at its index. The nine int and long fields are sent unconditionally.
     */
    @Override
    public void writeTo(d_2 outputStream) {
        // The null check keeps a null strDiamondNum from being passed to m. With the default ""
        // the value is sent.
        if (this.strDiamondNum != null) {
            outputStream.m(this.strDiamondNum, 0);
        }

        // No guard is needed for an int, so iDiamondLevel is written even when it is 0.
        outputStream.i(this.iDiamondLevel, 1);
        if (this.strDiamondLevelName != null) {
            outputStream.m(this.strDiamondLevelName, 2);
        }

        outputStream.i(this.iIsAnchor, 3);
        // mapExt goes through o, the only call made for a map. A null map leaves index 4 absent,
        // which is the outcome for every instance that never had a map assigned.
        if (this.mapExt != null) {
            outputStream.o(this.mapExt, 4);
        }

        if (this.strLiveCoverUrl != null) {
            outputStream.m(this.strLiveCoverUrl, 5);
        }

        outputStream.i(this.iStatus, 6);
        // uOnlineNum goes through j, which is called only for the two long fields, here and at
        // index 24.
        outputStream.j(this.uOnlineNum, 7);
        if (this.strRoomID != null) {
            outputStream.m(this.strRoomID, 8);
        }

        outputStream.i(this.iRelationId, 9);
        if (this.strGroupId != null) {
            outputStream.m(this.strGroupId, 10);
        }

        // strGroupType is guarded separately from strGroupId, so either can be omitted while the
        // other is sent.
        if (this.strGroupType != null) {
            outputStream.m(this.strGroupType, 11);
        }

        outputStream.i(this.iSelfStatus, 12);
        if (this.strAVAudienceRole != null) {
            outputStream.m(this.strAVAudienceRole, 13);
        }

        if (this.strAnchorMuid != null) {
            outputStream.m(this.strAnchorMuid, 14);
        }

        // eGamestatus at index 15 is written unconditionally, like every other int.
        outputStream.i(this.eGamestatus, 15);
        if (this.strLiveTitle != null) {
            outputStream.m(this.strLiveTitle, 16);
        }

        outputStream.i(this.iRecType, 17);
        // Indices 18 to 23 are six String fields in a row, each with its own null check. For
        // example, setting only strAlgo to null drops index 20 while 18, 19 and 21 to 23 are still
        // written.
        if (this.strRecSource != null) {
            outputStream.m(this.strRecSource, 18);
        }

        if (this.strTraceId != null) {
            outputStream.m(this.strTraceId, 19);
        }

        if (this.strAlgo != null) {
            outputStream.m(this.strAlgo, 20);
        }

        if (this.strAlgoType != null) {
            outputStream.m(this.strAlgoType, 21);
        }

        if (this.strClickId != null) {
            outputStream.m(this.strClickId, 22);
        }

        if (this.strShowId != null) {
            outputStream.m(this.strShowId, 23);
        }
        // uOwnerUid has no guard and is always the final value written, even when it is still 0
        // because a shorter constructor was used.
        outputStream.j(this.uOwnerUid, 24);
    }
}
