/*
 * Encodes a user record for JCE under tags 0 to 9. It holds a numeric id, nickname, timestamp,
 * level, an auth name with an Integer-to-String auth map, a share uid, an avatar status, a jump
 * room id and a nested DataReportInfo. writeTo writes the tags in ascending order and omits any
 * null string, map or nested struct. readFrom treats every tag as optional. The static caches give
 * the decoder the map's key and value types and a DataReportInfo template.
 */
package torlevex;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

import sellerio.DataReportInfo;

/**
 * Also serves as the element type of show_info's friend list, which decodes each entry through a
 * sample s_user instance.
 */
public class s_user extends JceStruct
{
    private static final long serialVersionUID = 0L;

    public long lUid = 0;
    public String nickname =  "";
    /**
     * Stored as an int, so values are limited to the signed 32-bit range; it is written under tag
     * 2 whatever its value.
     */
    public int timestamp = 0;
    public int level = 0;
    public String sAuthName =  "";
    /**
     * Null by default, so tag 5 is omitted until a map is assigned.
     */
    public Map<Integer, String> mapAuth = null;
    public String strShareUid =  "";
    public long uAvatarShowStatus = 0;
    public String strJumpRoomId =  "";
    /**
     * Null by default; once set, it is written as a nested struct under tag 9.
     */
    public DataReportInfo stDataReportInfo = null;

    /**
     * Every field stays at its default: the strings are empty, while the map and the nested struct
     * are null.
     */
    public s_user()
    {
    }

    public s_user(long lUid)
    {
        this.lUid = lUid;
    }

    public s_user(long lUid, String nickname)
    {
        this.lUid = lUid;
        this.nickname = nickname;
    }

    public s_user(long lUid, String nickname, int timestamp)
    {
        this.lUid = lUid;
        this.nickname = nickname;
        this.timestamp = timestamp;
    }

    public s_user(long lUid, String nickname, int timestamp, int level)
    {
        this.lUid = lUid;
        this.nickname = nickname;
        this.timestamp = timestamp;
        this.level = level;
    }

    public s_user(long lUid, String nickname, int timestamp, int level, String sAuthName)
    {
        this.lUid = lUid;
        this.nickname = nickname;
        this.timestamp = timestamp;
        this.level = level;
        this.sAuthName = sAuthName;
    }

    public s_user(long lUid, String nickname, int timestamp, int level, String sAuthName, Map<Integer, String> mapAuth)
    {
        this.lUid = lUid;
        this.nickname = nickname;
        this.timestamp = timestamp;
        this.level = level;
        this.sAuthName = sAuthName;
        this.mapAuth = mapAuth;
    }

    public s_user(long lUid, String nickname, int timestamp, int level, String sAuthName, Map<Integer, String> mapAuth, String strShareUid)
    {
        this.lUid = lUid;
        this.nickname = nickname;
        this.timestamp = timestamp;
        this.level = level;
        this.sAuthName = sAuthName;
        this.mapAuth = mapAuth;
        this.strShareUid = strShareUid;
    }

    public s_user(long lUid, String nickname, int timestamp, int level, String sAuthName, Map<Integer, String> mapAuth, String strShareUid, long uAvatarShowStatus)
    {
        this.lUid = lUid;
        this.nickname = nickname;
        this.timestamp = timestamp;
        this.level = level;
        this.sAuthName = sAuthName;
        this.mapAuth = mapAuth;
        this.strShareUid = strShareUid;
        this.uAvatarShowStatus = uAvatarShowStatus;
    }

    public s_user(long lUid, String nickname, int timestamp, int level, String sAuthName, Map<Integer, String> mapAuth, String strShareUid, long uAvatarShowStatus, String strJumpRoomId)
    {
        this.lUid = lUid;
        this.nickname = nickname;
        this.timestamp = timestamp;
        this.level = level;
        this.sAuthName = sAuthName;
        this.mapAuth = mapAuth;
        this.strShareUid = strShareUid;
        this.uAvatarShowStatus = uAvatarShowStatus;
        this.strJumpRoomId = strJumpRoomId;
    }

    /**
     * The map and struct arguments are stored as given, without copying, so later changes made
     * through the caller's references show up in this object.
     */
    public s_user(long lUid, String nickname, int timestamp, int level, String sAuthName, Map<Integer, String> mapAuth, String strShareUid, long uAvatarShowStatus, String strJumpRoomId, DataReportInfo stDataReportInfo)
    {
        this.lUid = lUid;
        this.nickname = nickname;
        this.timestamp = timestamp;
        this.level = level;
        this.sAuthName = sAuthName;
        this.mapAuth = mapAuth;
        this.strShareUid = strShareUid;
        this.uAvatarShowStatus = uAvatarShowStatus;
        this.strJumpRoomId = strJumpRoomId;
        this.stDataReportInfo = stDataReportInfo;
    }

    @Override
    public void writeTo(JceOutputStream _os) 
    {
        // Tags are written in ascending order, and their numbers must match the peer's;
        // renumbering one means a peer using the old number no longer finds that field.
        _os.write(lUid, 0);
        if (null != nickname) {
            _os.write(nickname, 1);
        }
        _os.write(timestamp, 2);
        _os.write(level, 3);
        if (null != sAuthName) {
            _os.write(sAuthName, 4);
        }
        // An empty map is still written; only null leaves tag 5 out.
        if (null != mapAuth) {
            _os.write(mapAuth, 5);
        }
        if (null != strShareUid) {
            _os.write(strShareUid, 6);
        }
        // Written even when 0, so a reader always receives tag 7 from this writer.
        _os.write(uAvatarShowStatus, 7);
        if (null != strJumpRoomId) {
            _os.write(strJumpRoomId, 8);
        }
        if (null != stDataReportInfo) {
            _os.write(stDataReportInfo, 9);
        }
    }

    @Override
    public void readFrom(JceInputStream _is) 
    {
        // Passing this.lUid as the default means an absent tag leaves the id unchanged, which is 0
        // for a new object.
        this.lUid = _is.read(this.lUid, 0, false);
        this.nickname = _is.readString(1, false);
        this.timestamp = _is.read(this.timestamp, 2, false);
        this.level = _is.read(this.level, 3, false);
        this.sAuthName = _is.readString(4, false);
        // The cached map's single entry, 0 mapped to an empty string, tells the reader to decode
        // Integer keys and String values.
        this.mapAuth = (Map<Integer, String>) _is.read(s_user.cache_mapAuth, 5, false);
        this.strShareUid = _is.readString(6, false);
        this.uAvatarShowStatus = _is.read(this.uAvatarShowStatus, 7, false);
        this.strJumpRoomId = _is.readString(8, false);
        // Decodes the nested struct at tag 9, using the cached empty DataReportInfo as its
        // template.
        this.stDataReportInfo = (DataReportInfo) _is.read(s_user.cache_stDataReportInfo, 9, false);
    }

    // Sample values that tell the reader which element types to decode
    public static Map<Integer, String> cache_mapAuth;
    public static DataReportInfo cache_stDataReportInfo;
    static{
        // Only the types of this sample entry matter for decoding tag 5.
        s_user.cache_mapAuth = new HashMap<>();
        s_user.cache_mapAuth.put(0, "");
        s_user.cache_stDataReportInfo = new DataReportInfo();
    }

}
