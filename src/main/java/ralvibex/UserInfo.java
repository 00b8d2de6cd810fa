/*
 * Holds one user's profile record and moves it through the tagged binary encoding of the
 * `JceStruct` base class. `writeTo` emits each field under a fixed numeric tag from 0 to 21, and
 * `readFrom` reads the same tags back in the same ascending order into the same fields. Numeric
 * fields are always written. String and map fields are written only when non-null. The static
 * `cache_mapAuth` is shared by all instances and gives the decoder the element types for tag 3.
 * The constructors fill ever-longer prefixes of the fields in tag order, and every field not
 * passed keeps its declared default.
 */
package ralvibex;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

/**
 * 用户信息!
 */
public class UserInfo extends JceStruct {

    private static final long serialVersionUID = 0L;

    /**
     * Shared, public and mutable type template for the auth map. `readFrom` hands this map, not
     * the instance's own `mapAuth`, to the stream for tag 3. That field starts as null and so
     * cannot describe the expected key and value types.
     */
    public static Map<Integer, String> cache_mapAuth = new HashMap<>();

    static {
        // Puts one sample entry, an Integer key with a String value, into the template so it
        // carries an example of each element type the tag 3 map is decoded into. The key and value
        // of this entry are only type examples, not data.
        cache_mapAuth.put(0, "");
    }

    /**
     * 用户ID
     */
    public long uid;

    /**
     * 时间戳
     */
    public long timestamp;

    /**
     * 用户昵称
     */
    public String nick = "";

    /**
     * 用户认证信息
     */
    public Map<Integer, String> mapAuth;

    /**
     * 用户muid
     */
    public String strMuid = "";

    /**
     * 用户积分
     */
    public int uTreasure;

    /**
     * 用户积分等级
     */
    public int uTreasureLevel;

    /**
     * 用户状态
     */
    public int iStatus;

    /**
     * 是否关注
     */
    public int iIsFollow;

    /**
     * 权限mask
     */
    public long lRightMask;

    /**
     * 用户积分信息
     */
    public String strTreasure = "";

    /**
     * 禁言详情
     */
    public String strForbidSpeakDetail = "";

    /**
     * 用户在房间角色mask
     */
    public int iRoleMask;

    /**
     * 用户其他属性的mask
     */
    public long lMask;

    /**
     * 性别
     */
    public int iSex;

    /**
     * 等级
     */
    public long level;

    /**
     * Agora音视频服务的uid
     */
    public int iAgoraUserid;

    /**
     * 星级
     */
    public long uStarLevel;

    /**
     * 头像挂件url
     */
    public String strAvatarPendantURL = "";

    /**
     * 用户类型mask
     */
    public long lUserTypeMask;

    /**
     * Zego使用的用户ID
     */
    public String strZegoUserId = "";

    /**
     * 用户权重
     */
    public long uWeight;


    /**
     * Leaves every field at its default: zero for numbers, "" for strings and null for `mapAuth`.
     * This is the form to create before calling `readFrom`. `readFrom` overwrites the fields
     * rather than requiring them to be set first.
     */
    public UserInfo() {

    }

    /**
     * Sets only tag 0, and every other field stays at its default. `writeTo` on `new UserInfo(5L)`
     * therefore emits 21 of the 22 tags: all of 0 to 21 except 3, because `mapAuth` is still null.
     */
    public UserInfo(long uid) {
        this.uid = uid;
    }

    public UserInfo(long uid, long timestamp) {
        this.uid = uid;
        this.timestamp = timestamp;
    }

    /**
     * Passing null for `nick` is accepted here, but then `writeTo` omits tag 2 instead of writing
     * an empty string.
     */
    public UserInfo(long uid, long timestamp, String nick) {
        this.uid = uid;
        this.timestamp = timestamp;
        this.nick = nick;
    }

    /**
     * First constructor that sets `mapAuth`. The caller's map is stored by reference, so later
     * changes to it show up in what `writeTo` encodes. A null argument makes tag 3 absent from the
     * output.
     */
    public UserInfo(long uid, long timestamp, String nick, Map<Integer, String> mapAuth) {
        this.uid = uid;
        this.timestamp = timestamp;
        this.nick = nick;
        this.mapAuth = mapAuth;
    }

    /**
     * Each longer constructor below repeats the assignments of the one before and adds the next
     * field in tag order. Parameter position therefore equals tag number, here with `strMuid` as
     * parameter 4 for tag 4.
     */
    public UserInfo(long uid, long timestamp, String nick, Map<Integer, String> mapAuth, String strMuid) {
        this.uid = uid;
        this.timestamp = timestamp;
        this.nick = nick;
        this.mapAuth = mapAuth;
        this.strMuid = strMuid;
    }

    public UserInfo(long uid, long timestamp, String nick, Map<Integer, String> mapAuth, String strMuid, int uTreasure) {
        this.uid = uid;
        this.timestamp = timestamp;
        this.nick = nick;
        this.mapAuth = mapAuth;
        this.strMuid = strMuid;
        this.uTreasure = uTreasure;
    }

    public UserInfo(long uid, long timestamp, String nick, Map<Integer, String> mapAuth, String strMuid, int uTreasure, int uTreasureLevel) {
        this.uid = uid;
        this.timestamp = timestamp;
        this.nick = nick;
        this.mapAuth = mapAuth;
        this.strMuid = strMuid;
        this.uTreasure = uTreasure;
        this.uTreasureLevel = uTreasureLevel;
    }

    public UserInfo(long uid, long timestamp, String nick, Map<Integer, String> mapAuth, String strMuid, int uTreasure, int uTreasureLevel, int iStatus) {
        this.uid = uid;
        this.timestamp = timestamp;
        this.nick = nick;
        this.mapAuth = mapAuth;
        this.strMuid = strMuid;
        this.uTreasure = uTreasure;
        this.uTreasureLevel = uTreasureLevel;
        this.iStatus = iStatus;
    }

    public UserInfo(long uid, long timestamp, String nick, Map<Integer, String> mapAuth, String strMuid, int uTreasure, int uTreasureLevel, int iStatus, int iIsFollow) {
        this.uid = uid;
        this.timestamp = timestamp;
        this.nick = nick;
        this.mapAuth = mapAuth;
        this.strMuid = strMuid;
        this.uTreasure = uTreasure;
        this.uTreasureLevel = uTreasureLevel;
        this.iStatus = iStatus;
        this.iIsFollow = iIsFollow;
    }

    public UserInfo(long uid, long timestamp, String nick, Map<Integer, String> mapAuth, String strMuid, int uTreasure, int uTreasureLevel, int iStatus, int iIsFollow, long lRightMask) {
        this.uid = uid;
        this.timestamp = timestamp;
        this.nick = nick;
        this.mapAuth = mapAuth;
        this.strMuid = strMuid;
        this.uTreasure = uTreasure;
        this.uTreasureLevel = uTreasureLevel;
        this.iStatus = iStatus;
        this.iIsFollow = iIsFollow;
        this.lRightMask = lRightMask;
    }

    /**
     * `strTreasure` is a string kept apart from the int `uTreasure` and `uTreasureLevel`. They are
     * encoded under separate tags: 10 for this one, 5 and 6 for the ints.
     */
    public UserInfo(long uid, long timestamp, String nick, Map<Integer, String> mapAuth, String strMuid, int uTreasure, int uTreasureLevel, int iStatus, int iIsFollow, long lRightMask, String strTreasure) {
        this.uid = uid;
        this.timestamp = timestamp;
        this.nick = nick;
        this.mapAuth = mapAuth;
        this.strMuid = strMuid;
        this.uTreasure = uTreasure;
        this.uTreasureLevel = uTreasureLevel;
        this.iStatus = iStatus;
        this.iIsFollow = iIsFollow;
        this.lRightMask = lRightMask;
        this.strTreasure = strTreasure;
    }

    public UserInfo(long uid, long timestamp, String nick, Map<Integer, String> mapAuth, String strMuid, int uTreasure, int uTreasureLevel, int iStatus, int iIsFollow, long lRightMask, String strTreasure, String strForbidSpeakDetail) {
        this.uid = uid;
        this.timestamp = timestamp;
        this.nick = nick;
        this.mapAuth = mapAuth;
        this.strMuid = strMuid;
        this.uTreasure = uTreasure;
        this.uTreasureLevel = uTreasureLevel;
        this.iStatus = iStatus;
        this.iIsFollow = iIsFollow;
        this.lRightMask = lRightMask;
        this.strTreasure = strTreasure;
        this.strForbidSpeakDetail = strForbidSpeakDetail;
    }

    public UserInfo(long uid, long timestamp, String nick, Map<Integer, String> mapAuth, String strMuid, int uTreasure, int uTreasureLevel, int iStatus, int iIsFollow, long lRightMask, String strTreasure, String strForbidSpeakDetail, int iRoleMask) {
        this.uid = uid;
        this.timestamp = timestamp;
        this.nick = nick;
        this.mapAuth = mapAuth;
        this.strMuid = strMuid;
        this.uTreasure = uTreasure;
        this.uTreasureLevel = uTreasureLevel;
        this.iStatus = iStatus;
        this.iIsFollow = iIsFollow;
        this.lRightMask = lRightMask;
        this.strTreasure = strTreasure;
        this.strForbidSpeakDetail = strForbidSpeakDetail;
        this.iRoleMask = iRoleMask;
    }

    /**
     * `lMask` and `lRightMask` are both longs but sit at different tags, 13 and 9, so swapping the
     * arguments silently swaps what is written under each tag.
     */
    public UserInfo(long uid, long timestamp, String nick, Map<Integer, String> mapAuth, String strMuid, int uTreasure, int uTreasureLevel, int iStatus, int iIsFollow, long lRightMask, String strTreasure, String strForbidSpeakDetail, int iRoleMask, long lMask) {
        this.uid = uid;
        this.timestamp = timestamp;
        this.nick = nick;
        this.mapAuth = mapAuth;
        this.strMuid = strMuid;
        this.uTreasure = uTreasure;
        this.uTreasureLevel = uTreasureLevel;
        this.iStatus = iStatus;
        this.iIsFollow = iIsFollow;
        this.lRightMask = lRightMask;
        this.strTreasure = strTreasure;
        this.strForbidSpeakDetail = strForbidSpeakDetail;
        this.iRoleMask = iRoleMask;
        this.lMask = lMask;
    }

    public UserInfo(long uid, long timestamp, String nick, Map<Integer, String> mapAuth, String strMuid, int uTreasure, int uTreasureLevel, int iStatus, int iIsFollow, long lRightMask, String strTreasure, String strForbidSpeakDetail, int iRoleMask, long lMask, int iSex) {
        this.uid = uid;
        this.timestamp = timestamp;
        this.nick = nick;
        this.mapAuth = mapAuth;
        this.strMuid = strMuid;
        this.uTreasure = uTreasure;
        this.uTreasureLevel = uTreasureLevel;
        this.iStatus = iStatus;
        this.iIsFollow = iIsFollow;
        this.lRightMask = lRightMask;
        this.strTreasure = strTreasure;
        this.strForbidSpeakDetail = strForbidSpeakDetail;
        this.iRoleMask = iRoleMask;
        this.lMask = lMask;
        this.iSex = iSex;
    }

    public UserInfo(long uid, long timestamp, String nick, Map<Integer, String> mapAuth, String strMuid, int uTreasure, int uTreasureLevel, int iStatus, int iIsFollow, long lRightMask, String strTreasure, String strForbidSpeakDetail, int iRoleMask, long lMask, int iSex, long level) {
        this.uid = uid;
        this.timestamp = timestamp;
        this.nick = nick;
        this.mapAuth = mapAuth;
        this.strMuid = strMuid;
        this.uTreasure = uTreasure;
        this.uTreasureLevel = uTreasureLevel;
        this.iStatus = iStatus;
        this.iIsFollow = iIsFollow;
        this.lRightMask = lRightMask;
        this.strTreasure = strTreasure;
        this.strForbidSpeakDetail = strForbidSpeakDetail;
        this.iRoleMask = iRoleMask;
        this.lMask = lMask;
        this.iSex = iSex;
        this.level = level;
    }

    /**
     * `iAgoraUserid` is an int while `uid` is a long, so the two identifiers are encoded with
     * different integer widths under tags 16 and 0.
     */
    public UserInfo(long uid, long timestamp, String nick, Map<Integer, String> mapAuth, String strMuid, int uTreasure, int uTreasureLevel, int iStatus, int iIsFollow, long lRightMask, String strTreasure, String strForbidSpeakDetail, int iRoleMask, long lMask, int iSex, long level, int iAgoraUserid) {
        this.uid = uid;
        this.timestamp = timestamp;
        this.nick = nick;
        this.mapAuth = mapAuth;
        this.strMuid = strMuid;
        this.uTreasure = uTreasure;
        this.uTreasureLevel = uTreasureLevel;
        this.iStatus = iStatus;
        this.iIsFollow = iIsFollow;
        this.lRightMask = lRightMask;
        this.strTreasure = strTreasure;
        this.strForbidSpeakDetail = strForbidSpeakDetail;
        this.iRoleMask = iRoleMask;
        this.lMask = lMask;
        this.iSex = iSex;
        this.level = level;
        this.iAgoraUserid = iAgoraUserid;
    }

    public UserInfo(long uid, long timestamp, String nick, Map<Integer, String> mapAuth, String strMuid, int uTreasure, int uTreasureLevel, int iStatus, int iIsFollow, long lRightMask, String strTreasure, String strForbidSpeakDetail, int iRoleMask, long lMask, int iSex, long level, int iAgoraUserid, long uStarLevel) {
        this.uid = uid;
        this.timestamp = timestamp;
        this.nick = nick;
        this.mapAuth = mapAuth;
        this.strMuid = strMuid;
        this.uTreasure = uTreasure;
        this.uTreasureLevel = uTreasureLevel;
        this.iStatus = iStatus;
        this.iIsFollow = iIsFollow;
        this.lRightMask = lRightMask;
        this.strTreasure = strTreasure;
        this.strForbidSpeakDetail = strForbidSpeakDetail;
        this.iRoleMask = iRoleMask;
        this.lMask = lMask;
        this.iSex = iSex;
        this.level = level;
        this.iAgoraUserid = iAgoraUserid;
        this.uStarLevel = uStarLevel;
    }

    public UserInfo(long uid, long timestamp, String nick, Map<Integer, String> mapAuth, String strMuid, int uTreasure, int uTreasureLevel, int iStatus, int iIsFollow, long lRightMask, String strTreasure, String strForbidSpeakDetail, int iRoleMask, long lMask, int iSex, long level, int iAgoraUserid, long uStarLevel, String strAvatarPendantURL) {
        this.uid = uid;
        this.timestamp = timestamp;
        this.nick = nick;
        this.mapAuth = mapAuth;
        this.strMuid = strMuid;
        this.uTreasure = uTreasure;
        this.uTreasureLevel = uTreasureLevel;
        this.iStatus = iStatus;
        this.iIsFollow = iIsFollow;
        this.lRightMask = lRightMask;
        this.strTreasure = strTreasure;
        this.strForbidSpeakDetail = strForbidSpeakDetail;
        this.iRoleMask = iRoleMask;
        this.lMask = lMask;
        this.iSex = iSex;
        this.level = level;
        this.iAgoraUserid = iAgoraUserid;
        this.uStarLevel = uStarLevel;
        this.strAvatarPendantURL = strAvatarPendantURL;
    }

    public UserInfo(long uid, long timestamp, String nick, Map<Integer, String> mapAuth, String strMuid, int uTreasure, int uTreasureLevel, int iStatus, int iIsFollow, long lRightMask, String strTreasure, String strForbidSpeakDetail, int iRoleMask, long lMask, int iSex, long level, int iAgoraUserid, long uStarLevel, String strAvatarPendantURL, long lUserTypeMask) {
        this.uid = uid;
        this.timestamp = timestamp;
        this.nick = nick;
        this.mapAuth = mapAuth;
        this.strMuid = strMuid;
        this.uTreasure = uTreasure;
        this.uTreasureLevel = uTreasureLevel;
        this.iStatus = iStatus;
        this.iIsFollow = iIsFollow;
        this.lRightMask = lRightMask;
        this.strTreasure = strTreasure;
        this.strForbidSpeakDetail = strForbidSpeakDetail;
        this.iRoleMask = iRoleMask;
        this.lMask = lMask;
        this.iSex = iSex;
        this.level = level;
        this.iAgoraUserid = iAgoraUserid;
        this.uStarLevel = uStarLevel;
        this.strAvatarPendantURL = strAvatarPendantURL;
        this.lUserTypeMask = lUserTypeMask;
    }

    public UserInfo(long uid, long timestamp, String nick, Map<Integer, String> mapAuth, String strMuid, int uTreasure, int uTreasureLevel, int iStatus, int iIsFollow, long lRightMask, String strTreasure, String strForbidSpeakDetail, int iRoleMask, long lMask, int iSex, long level, int iAgoraUserid, long uStarLevel, String strAvatarPendantURL, long lUserTypeMask, String strZegoUserId) {
        this.uid = uid;
        this.timestamp = timestamp;
        this.nick = nick;
        this.mapAuth = mapAuth;
        this.strMuid = strMuid;
        this.uTreasure = uTreasure;
        this.uTreasureLevel = uTreasureLevel;
        this.iStatus = iStatus;
        this.iIsFollow = iIsFollow;
        this.lRightMask = lRightMask;
        this.strTreasure = strTreasure;
        this.strForbidSpeakDetail = strForbidSpeakDetail;
        this.iRoleMask = iRoleMask;
        this.lMask = lMask;
        this.iSex = iSex;
        this.level = level;
        this.iAgoraUserid = iAgoraUserid;
        this.uStarLevel = uStarLevel;
        this.strAvatarPendantURL = strAvatarPendantURL;
        this.lUserTypeMask = lUserTypeMask;
        this.strZegoUserId = strZegoUserId;
    }

    /**
     * Full constructor covering all 22 encoded fields. Its parameters run exactly in tag order 0
     * to 21. Any new field should be appended at the end with the next free tag, so that the
     * shorter constructors and the existing tags keep their meaning.
     */
    public UserInfo(long uid, long timestamp, String nick, Map<Integer, String> mapAuth, String strMuid, int uTreasure, int uTreasureLevel, int iStatus, int iIsFollow, long lRightMask, String strTreasure, String strForbidSpeakDetail, int iRoleMask, long lMask, int iSex, long level, int iAgoraUserid, long uStarLevel, String strAvatarPendantURL, long lUserTypeMask, String strZegoUserId, long uWeight) {
        this.uid = uid;
        this.timestamp = timestamp;
        this.nick = nick;
        this.mapAuth = mapAuth;
        this.strMuid = strMuid;
        this.uTreasure = uTreasure;
        this.uTreasureLevel = uTreasureLevel;
        this.iStatus = iStatus;
        this.iIsFollow = iIsFollow;
        this.lRightMask = lRightMask;
        this.strTreasure = strTreasure;
        this.strForbidSpeakDetail = strForbidSpeakDetail;
        this.iRoleMask = iRoleMask;
        this.lMask = lMask;
        this.iSex = iSex;
        this.level = level;
        this.iAgoraUserid = iAgoraUserid;
        this.uStarLevel = uStarLevel;
        this.strAvatarPendantURL = strAvatarPendantURL;
        this.lUserTypeMask = lUserTypeMask;
        this.strZegoUserId = strZegoUserId;
        this.uWeight = uWeight;
    }

    /**
     * Fills this instance from the stream by reading tags 0 to 21 in ascending order, matching the
     * order `writeTo` uses. Every read passes false for the required flag, so an absent tag is not
     * treated as an error.
     */
    @Override
    public void readFrom(JceInputStream _is) {
        // Numeric reads take the field's current value as their first argument. That value fixes
        // the width read, here a long, and is what the field keeps when the tag is absent. On a
        // fresh instance, a buffer with only tags 0 and 2 sets `uid` and `nick` and leaves
        // `timestamp` at 0.
        this.uid = _is.read(this.uid, 0, false);
        this.timestamp = _is.read(this.timestamp, 1, false);
        // Unlike the numeric reads, `readString` is given no current value, so the field's ""
        // default is not passed to the stream as a fallback.
        this.nick = _is.readString(2, false);
        // Uses the static template to learn the key and value types. The raw cast is needed
        // because the result comes back typed by the template's declared type, not as
        // `Map<Integer, String>`.
        this.mapAuth = (Map) _is.read(cache_mapAuth, 3, false);
        this.strMuid = _is.readString(4, false);
        // `uTreasure` is passed as an int, so the value under tag 5 is read at int width. Changing
        // the field to long would change how this tag is decoded.
        this.uTreasure = _is.read(this.uTreasure, 5, false);
        this.uTreasureLevel = _is.read(this.uTreasureLevel, 6, false);
        this.iStatus = _is.read(this.iStatus, 7, false);
        this.iIsFollow = _is.read(this.iIsFollow, 8, false);
        // The permission mask is read at long width, so a mask with bits above 31 is kept. Reading
        // it into an int field would lose them.
        this.lRightMask = _is.read(this.lRightMask, 9, false);
        this.strTreasure = _is.readString(10, false);
        this.strForbidSpeakDetail = _is.readString(11, false);
        // Tag 12 is the int role mask and tag 13 on the next line is the long `lMask`. The two
        // must stay in this order to match `writeTo`.
        this.iRoleMask = _is.read(this.iRoleMask, 12, false);
        this.lMask = _is.read(this.lMask, 13, false);
        this.iSex = _is.read(this.iSex, 14, false);
        this.level = _is.read(this.level, 15, false);
        this.iAgoraUserid = _is.read(this.iAgoraUserid, 16, false);
        this.uStarLevel = _is.read(this.uStarLevel, 17, false);
        // Another string read that does not go through the current value. The pendant URL field is
        // replaced by whatever `readString` returns for tag 18.
        this.strAvatarPendantURL = _is.readString(18, false);
        this.lUserTypeMask = _is.read(this.lUserTypeMask, 19, false);
        this.strZegoUserId = _is.readString(20, false);
        // Last tag in the record. Any fields added later must be read after this line with tags
        // above 21 to keep the ascending order.
        this.uWeight = _is.read(this.uWeight, 21, false);
    }


    /**
     * Writes every field under its fixed tag in ascending order 0 to 21. The primitives are
     * written unconditionally, even when zero. Each String or Map field is checked for null first,
     * and a null one produces no entry for its tag at all.
     */
    @Override
    public void writeTo(JceOutputStream _os) {
        // `uid` and `timestamp` are primitives and cannot be null. They are always emitted, so
        // tags 0 and 1 are present in every encoded record.
        _os.write(this.uid, 0);
        _os.write(this.timestamp, 1);

        // A null `nick`, possible only when assigned or passed in, leaves tag 2 out of the output.
        // It does not write an empty string.
        if (this.nick != null) {
            _os.write(this.nick, 2);
        }

        // `mapAuth` is the only field that starts out null. A record built with fewer than four
        // constructor arguments therefore never contains tag 3.
        if (this.mapAuth != null) {
            _os.write(this.mapAuth, 3);
        }

        // Same null check for `strMuid` under tag 4. Its "" default means it is written unless set
        // to null.
        if (this.strMuid != null) {
            _os.write(this.strMuid, 4);
        }

        // The int fields under tags 5 to 8 are written without any check, so a zero treasure or
        // status is still emitted, not omitted.
        _os.write(this.uTreasure, 5);

        _os.write(this.uTreasureLevel, 6);


        _os.write(this.iStatus, 7);
        _os.write(this.iIsFollow, 8);

        // The long permission mask goes under tag 9, and `readFrom` reads it back at long width.
        _os.write(this.lRightMask, 9);

        // Tags 10 and 11 are both strings, each guarded separately. One can be omitted while the
        // other is still written.
        if (this.strTreasure != null) {
            _os.write(this.strTreasure, 10);
        }

        if (this.strForbidSpeakDetail != null) {
            _os.write(this.strForbidSpeakDetail, 11);
        }

        // Tags 12 to 17 mix int and long values. Each is written at the width of its field, and
        // the reads at the same tags take the same field values as width hints.
        _os.write(this.iRoleMask, 12);

        _os.write(this.lMask, 13);

        _os.write(this.iSex, 14);

        _os.write(this.level, 15);

        _os.write(this.iAgoraUserid, 16);

        _os.write(this.uStarLevel, 17);

        // The avatar pendant URL is written only when non-null. Its "" default keeps tag 18
        // present for records that never set it.
        if (this.strAvatarPendantURL != null) {
            _os.write(this.strAvatarPendantURL, 18);
        }

        _os.write(this.lUserTypeMask, 19);

        // The Zego user ID under tag 20 follows the same rule as the other strings: it is skipped
        // only when null.
        if (this.strZegoUserId != null) {
            _os.write(this.strZegoUserId, 20);
        }

        // `uWeight` closes the record under tag 21. Any new field should be written after this
        // line, with a matching read added at the end of `readFrom`.
        _os.write(this.uWeight, 21);
    }
}
