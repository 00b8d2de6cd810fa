/*
 * Holds the description of one show as a JCE tagged struct. It carries room, show and group
 * identifiers, a display name and face image URL, anchor and relation ids, start and end times,
 * audience, device and page-view counts, and nested HLS, location and taped-show records. writeTo
 * emits each field under a fixed numeric tag from 0 to 21 in declaration order, and readFrom reads
 * the same tags back, so both methods must keep the same tag for each field. Nested types are
 * decoded through static cache_ instances that are built once when the class loads. The
 * constructors only fill a leading run of fields and do no encoding.
 */
package evlatix;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

/*
 *秀信息
 */
public class ShowInfo extends JceStruct {
    private static final long serialVersionUID = 0L;

    /**
     * Tag 0. Its empty-string default means writeTo emits this tag unless a caller sets the field
     * to null.
     */
    public String strRoomId = "";
    public String strShowId = "";
    /**
     * Tag 2. Primitive fields like this one are written on every writeTo call, even when their
     * value is zero.
     */
    public int iRoomType = 0;
    public String strName = "";
    public String strFaceUrl = "";
    public String strGroupId = "";
    public String strGroupType = "";
    public int iRelationId = 0;//关联的id
    /**
     * Tag 8 is the only long field, so readFrom and writeTo both select the long overloads for it.
     * Changing its type to int would change which overloads are chosen.
     */
    public long iAnchorId = 0;
    /**
     * Tags 9 and 10 are stored as int, and this class does not check that the start is before the
     * end.
     */
    public int iShowStartTime = 0;//秀开始时间
    public int iShowEndTime = 0;//秀结束时间
    public int iAction = 0;
    public int iMaxAudNum = 0;//最大观看人数
    /**
     * Tag 13. It is null by default, and writeTo leaves out the tag while it stays null, as it
     * also does for mapExt, lbs and stShowTapedInfo.
     */
    public ShowHlsInfo stShowHlsInfo = null;
    public int iDeviceType = 0;
    public String strUdid = "";
    /**
     * Tag 16 is a string-to-string map that stays null until a caller or readFrom supplies one.
     */
    public Map<String, String> mapExt = null;
    public LBS lbs = null;
    public ShowTapedInfo stShowTapedInfo = null;
    public int iPVNum = 0;
    public int iUsePVNum = 0;
    /**
     * Tag 21 is the highest tag in use. A new field needs the next free tag added to both readFrom
     * and writeTo.
     */
    public String strQua = "";

    /**
     * Leaves every field at its declared default, which is the state readFrom then overwrites tag
     * by tag.
     */
    public ShowInfo() {
    }

    /**
     * Each constructor from here on takes one more field than the one before, following
     * declaration order, and leaves the rest at their declared defaults. For example, this one
     * sets only strRoomId, so strShowId stays empty and iRoomType stays 0.
     */
    public ShowInfo(String strRoomId) {
        this.strRoomId = strRoomId;
    }

    public ShowInfo(String strRoomId, String strShowId) {
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
    }

    public ShowInfo(String strRoomId, String strShowId, int iRoomType) {
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.iRoomType = iRoomType;
    }

    public ShowInfo(String strRoomId, String strShowId, int iRoomType, String strName) {
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.iRoomType = iRoomType;
        this.strName = strName;
    }

    public ShowInfo(String strRoomId, String strShowId, int iRoomType, String strName, String strFaceUrl) {
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.iRoomType = iRoomType;
        this.strName = strName;
        this.strFaceUrl = strFaceUrl;
    }

    public ShowInfo(String strRoomId, String strShowId, int iRoomType, String strName, String strFaceUrl, String strGroupId) {
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.iRoomType = iRoomType;
        this.strName = strName;
        this.strFaceUrl = strFaceUrl;
        this.strGroupId = strGroupId;
    }

    public ShowInfo(String strRoomId, String strShowId, int iRoomType, String strName, String strFaceUrl, String strGroupId, String strGroupType) {
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.iRoomType = iRoomType;
        this.strName = strName;
        this.strFaceUrl = strFaceUrl;
        this.strGroupId = strGroupId;
        this.strGroupType = strGroupType;
    }

    public ShowInfo(String strRoomId, String strShowId, int iRoomType, String strName, String strFaceUrl, String strGroupId, String strGroupType, int iRelationId) {
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.iRoomType = iRoomType;
        this.strName = strName;
        this.strFaceUrl = strFaceUrl;
        this.strGroupId = strGroupId;
        this.strGroupType = strGroupType;
        this.iRelationId = iRelationId;
    }

    public ShowInfo(String strRoomId, String strShowId, int iRoomType, String strName, String strFaceUrl, String strGroupId, String strGroupType, int iRelationId, long iAnchorId) {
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

    public ShowInfo(String strRoomId, String strShowId, int iRoomType, String strName, String strFaceUrl, String strGroupId, String strGroupType, int iRelationId, long iAnchorId, int iShowStartTime) {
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

    public ShowInfo(String strRoomId, String strShowId, int iRoomType, String strName, String strFaceUrl, String strGroupId, String strGroupType, int iRelationId, long iAnchorId, int iShowStartTime, int iShowEndTime) {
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

    public ShowInfo(String strRoomId, String strShowId, int iRoomType, String strName, String strFaceUrl, String strGroupId, String strGroupType, int iRelationId, long iAnchorId, int iShowStartTime, int iShowEndTime, int iAction) {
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

    public ShowInfo(String strRoomId, String strShowId, int iRoomType, String strName, String strFaceUrl, String strGroupId, String strGroupType, int iRelationId, long iAnchorId, int iShowStartTime, int iShowEndTime, int iAction, int iMaxAudNum) {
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
     * This is the first overload that takes a nested struct. It stores the reference as given, so
     * later changes to that ShowHlsInfo object are visible through this instance.
     */
    public ShowInfo(String strRoomId, String strShowId, int iRoomType, String strName, String strFaceUrl, String strGroupId, String strGroupType, int iRelationId, long iAnchorId, int iShowStartTime, int iShowEndTime, int iAction, int iMaxAudNum, ShowHlsInfo stShowHlsInfo) {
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

    public ShowInfo(String strRoomId, String strShowId, int iRoomType, String strName, String strFaceUrl, String strGroupId, String strGroupType, int iRelationId, long iAnchorId, int iShowStartTime, int iShowEndTime, int iAction, int iMaxAudNum, ShowHlsInfo stShowHlsInfo, int iDeviceType) {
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

    public ShowInfo(String strRoomId, String strShowId, int iRoomType, String strName, String strFaceUrl, String strGroupId, String strGroupType, int iRelationId, long iAnchorId, int iShowStartTime, int iShowEndTime, int iAction, int iMaxAudNum, ShowHlsInfo stShowHlsInfo, int iDeviceType, String strUdid) {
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
     * mapExt holds the caller's own map object, so entries the caller adds afterwards are also
     * written by writeTo.
     */
    public ShowInfo(String strRoomId, String strShowId, int iRoomType, String strName, String strFaceUrl, String strGroupId, String strGroupType, int iRelationId, long iAnchorId, int iShowStartTime, int iShowEndTime, int iAction, int iMaxAudNum, ShowHlsInfo stShowHlsInfo, int iDeviceType, String strUdid, Map<String, String> mapExt) {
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

    public ShowInfo(String strRoomId, String strShowId, int iRoomType, String strName, String strFaceUrl, String strGroupId, String strGroupType, int iRelationId, long iAnchorId, int iShowStartTime, int iShowEndTime, int iAction, int iMaxAudNum, ShowHlsInfo stShowHlsInfo, int iDeviceType, String strUdid, Map<String, String> mapExt, LBS lbs) {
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

    public ShowInfo(String strRoomId, String strShowId, int iRoomType, String strName, String strFaceUrl, String strGroupId, String strGroupType, int iRelationId, long iAnchorId, int iShowStartTime, int iShowEndTime, int iAction, int iMaxAudNum, ShowHlsInfo stShowHlsInfo, int iDeviceType, String strUdid, Map<String, String> mapExt, LBS lbs, ShowTapedInfo stShowTapedInfo) {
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

    public ShowInfo(String strRoomId, String strShowId, int iRoomType, String strName, String strFaceUrl, String strGroupId, String strGroupType, int iRelationId, long iAnchorId, int iShowStartTime, int iShowEndTime, int iAction, int iMaxAudNum, ShowHlsInfo stShowHlsInfo, int iDeviceType, String strUdid, Map<String, String> mapExt, LBS lbs, ShowTapedInfo stShowTapedInfo, int iPVNum) {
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

    public ShowInfo(String strRoomId, String strShowId, int iRoomType, String strName, String strFaceUrl, String strGroupId, String strGroupType, int iRelationId, long iAnchorId, int iShowStartTime, int iShowEndTime, int iAction, int iMaxAudNum, ShowHlsInfo stShowHlsInfo, int iDeviceType, String strUdid, Map<String, String> mapExt, LBS lbs, ShowTapedInfo stShowTapedInfo, int iPVNum, int iUsePVNum) {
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

    /**
     * This is the only overload that sets all 22 fields, one for each tag from 0 to 21.
     */
    public ShowInfo(String strRoomId, String strShowId, int iRoomType, String strName, String strFaceUrl, String strGroupId, String strGroupType, int iRelationId, long iAnchorId, int iShowStartTime, int iShowEndTime, int iAction, int iMaxAudNum, ShowHlsInfo stShowHlsInfo, int iDeviceType, String strUdid, Map<String, String> mapExt, LBS lbs, ShowTapedInfo stShowTapedInfo, int iPVNum, int iUsePVNum, String strQua) {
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
        this.strQua = strQua;
    }

    /**
     * Reads tags 0 to 21 in order, and the false argument marks each one as not required.
     * Primitive reads pass the current value as the default, so a missing tag leaves that field
     * unchanged: a stream without tag 19 keeps iPVNum at whatever it held before the call. Nested
     * struct and map reads pass a shared cache_ object so the stream knows which type to build,
     * and the result is cast back to the field's type.
     */
    @Override
    public void readFrom(JceInputStream _os) {
        // String reads take no default, so whatever readString returns for an absent tag replaces
        // the current value.
        this.strRoomId = _os.readString(0, false);
        this.strShowId = _os.readString(1, false);
        this.iRoomType = _os.read(this.iRoomType, 2, false);
        this.strName = _os.readString(3, false);
        this.strFaceUrl = _os.readString(4, false);
        this.strGroupId = _os.readString(5, false);
        this.strGroupType = _os.readString(6, false);
        this.iRelationId = _os.read(this.iRelationId, 7, false);
        // The long overload is used because iAnchorId is a long. As with the other primitives, its
        // default argument keeps the old value when tag 8 is missing.
        this.iAnchorId = _os.read(this.iAnchorId, 8, false);
        this.iShowStartTime = _os.read(this.iShowStartTime, 9, false);
        this.iShowEndTime = _os.read(this.iShowEndTime, 10, false);
        this.iAction = _os.read(this.iAction, 11, false);
        this.iMaxAudNum = _os.read(this.iMaxAudNum, 12, false);
        // cache_stShowHlsInfo serves only as a type template shared by all instances. The field
        // receives whatever read returns.
        this.stShowHlsInfo = (ShowHlsInfo) _os.read(cache_stShowHlsInfo, 13, false);
        this.iDeviceType = _os.read(this.iDeviceType, 14, false);
        this.strUdid = _os.readString(15, false);
        // The single entry in cache_mapExt gives the decoder its String key and value types. The
        // raw Map that read returns is then assigned to the typed field.
        this.mapExt = (Map) _os.read(cache_mapExt, 16, false);
        this.lbs = (LBS) _os.read(cache_lbs, 17, false);
        this.stShowTapedInfo = (ShowTapedInfo) _os.read(cache_stShowTapedInfo, 18, false);
        this.iPVNum = _os.read(this.iPVNum, 19, false);
        this.iUsePVNum = _os.read(this.iUsePVNum, 20, false);
        // This is the last tag readFrom reads, so no field receives higher tags present in the
        // stream.
        this.strQua = _os.readString(21, false);
    }

    /**
     * Writes each field under the same tag that readFrom reads it from, in ascending tag order.
     * Reference fields are guarded by null checks, so a null field has no tag in the output. The
     * ten primitive fields (tags 2, 7 to 12, 14, 19 and 20) are always written.
     */
    @Override
    public void writeTo(JceOutputStream _os) {
        // A null string is skipped rather than written, so a reader finds that tag absent.
        if (null != this.strRoomId) {
            _os.write(this.strRoomId, 0);
        }
        if (null != this.strShowId) {
            _os.write(this.strShowId, 1);
        }
        // Primitives need no guard, and a zero value is still written with its tag.
        _os.write(this.iRoomType, 2);
        if (null != this.strName) {
            _os.write(this.strName, 3);
        }
        if (null != this.strFaceUrl) {
            _os.write(this.strFaceUrl, 4);
        }
        if (null != this.strGroupId) {
            _os.write(this.strGroupId, 5);
        }
        if (null != this.strGroupType) {
            _os.write(this.strGroupType, 6);
        }
        _os.write(this.iRelationId, 7);
        // Written as a long to match the long read at tag 8.
        _os.write(this.iAnchorId, 8);
        _os.write(this.iShowStartTime, 9);
        _os.write(this.iShowEndTime, 10);
        _os.write(this.iAction, 11);
        _os.write(this.iMaxAudNum, 12);
        // Nested structs are written only when set, so a default-constructed ShowInfo carries no
        // tag 13, 16, 17 or 18.
        if (null != this.stShowHlsInfo) {
            _os.write(this.stShowHlsInfo, 13);
        }
        _os.write(this.iDeviceType, 14);
        if (null != this.strUdid) {
            _os.write(this.strUdid, 15);
        }
        if (null != this.mapExt) {
            _os.write(this.mapExt, 16);
        }
        if (null != this.lbs) {
            _os.write(this.lbs, 17);
        }
        if (null != this.stShowTapedInfo) {
            _os.write(this.stShowTapedInfo, 18);
        }
        _os.write(this.iPVNum, 19);
        _os.write(this.iUsePVNum, 20);
        // This is the final tag, and it mirrors the last read in readFrom.
        if (null != this.strQua) {
            _os.write(this.strQua, 21);
        }
    }

    static {
        // Runs when the class loads, before the initializer at the cache_stShowHlsInfo declaration
        // below, because static initializers run in textual order. Assigning to a field declared
        // later is allowed here by simple name.
        cache_mapExt = new HashMap();
        // The map is read through the qualified name ShowInfo.cache_mapExt, which Java permits
        // before the field's declaration, whereas a plain-name read here would be an illegal
        // forward reference.
        ShowInfo.cache_mapExt.put("", "");
        // These prototype instances are used only as type templates by readFrom for tags 17 and
        // 18.
        cache_lbs = new LBS();
        cache_stShowTapedInfo = new ShowTapedInfo();
    }

    /**
     * This initializer runs after the static block. The cache_ fields are public and not final, so
     * reassigning one changes what every later readFrom call decodes for that tag.
     */
    static public ShowHlsInfo cache_stShowHlsInfo = new ShowHlsInfo();
    /**
     * These three fields have no initializers and get their values from the static block above.
     */
    static public Map<String, String> cache_mapExt;
    static public LBS cache_lbs;
    static public ShowTapedInfo cache_stShowTapedInfo;


}
