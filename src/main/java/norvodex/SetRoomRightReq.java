/*
 * Request body for changing a room permission. It names the room owner, the operator and the
 * target user by numeric id, app id and string form, and adds a permission mask and an operation
 * type. readFrom and writeTo both walk numbers 0 through 11 in the same order, so each field keeps
 * one number in both directions. Long fields are always written. The five strings are written only
 * when they are not null, and the no-argument constructor sets them to empty text, so a default
 * request writes all twelve.
 */
package norvodex;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

/**
 * 设置房间权限
 */
@SuppressWarnings(value={"unchecked", "unused"} )
public final class SetRoomRightReq
    extends JceStruct
{

    // These two are declared above readFrom, apart from the other fields, but they still take
    // numbers 0 and 1 in both methods.
    public long lAnchorId;
    public long lOptUid;

    @Override
    public void readFrom(c_2 _is) {
        this.lAnchorId = _is.f(this.lAnchorId, 0, false);
        this.lOptUid = _is.f(this.lOptUid, 1, false);
        // String reads are not handed the field's current value, so whatever strRoomId held before
        // is not passed to the read call.
        this.strRoomId = _is.y(2, false);
        this.strShowId = _is.y(3, false);
        this.uOptAppId = _is.f(this.uOptAppId, 4, false);
        this.lRightMask = _is.f(this.lRightMask, 5, false);
        this.uOptType = _is.f(this.uOptType, 6, false);
        this.lToUid = _is.f(this.lToUid, 7, false);
        this.uToAppId = _is.f(this.uToAppId, 8, false);
        this.strEncrytAnchorId = _is.y(9, false);
        this.strEncrytOptUid = _is.y(10, false);
        this.strEncrytToUid = _is.y(11, false);
    }

    @Override
    public void writeTo(d_2 _os) {
        _os.j(this.lAnchorId, 0);
        _os.j(this.lOptUid, 1);
        if (null != this.strRoomId) {
            _os.m(this.strRoomId, 2);
        }
        if (null != this.strShowId) {
            _os.m(this.strShowId, 3);
        }
        _os.j(this.uOptAppId, 4);
        _os.j(this.lRightMask, 5);
        _os.j(this.uOptType, 6);
        _os.j(this.lToUid, 7);
        _os.j(this.uToAppId, 8);
        // The three strings at numbers 9 to 11 follow the numeric target fields at 7 and 8,
        // matching the read order above.
        if (null != this.strEncrytAnchorId) {
            _os.m(this.strEncrytAnchorId, 9);
        }
        if (null != this.strEncrytOptUid) {
            _os.m(this.strEncrytOptUid, 10);
        }
        if (null != this.strEncrytToUid) {
            _os.m(this.strEncrytToUid, 11);
        }
    }

    // 房间ID

    public String strRoomId;
    // 演唱会ID
    public String strShowId;
    // 终端
    public long uOptAppId;
    // 设置的权限掩码
    public long lRightMask;
    // 操作类型
    public long uOptType;
    // 设置权限的目标用户uid
    public long lToUid;
    // 设置权限的目标用户的AppId
    public long uToAppId;
    // 房主加密串
    public String strEncrytAnchorId;
    // 操作者加密串
    public String strEncrytOptUid;
    // 目标用户加密串
    public String strEncrytToUid;

    public SetRoomRightReq() {
        this.lAnchorId = 0L;
        this.lOptUid = 0L;
        this.strRoomId = "";
        this.strShowId = "";
        this.uOptAppId = 0L;
        this.lRightMask = 0L;
        this.uOptType = 0L;
        this.lToUid = 0L;
        this.uToAppId = 0L;
        this.strEncrytAnchorId = "";
        this.strEncrytOptUid = "";
        this.strEncrytToUid = "";
    }

    public SetRoomRightReq(long lAnchorId, long lOptUid, String strRoomId, String strShowId, long uOptAppId, long lRightMask, long uOptType, long lToUid, long uToAppId, String strEncrytAnchorId, String strEncrytOptUid, String strEncrytToUid) {
        this.lAnchorId = lAnchorId;
        this.lOptUid = lOptUid;
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.uOptAppId = uOptAppId;
        this.lRightMask = lRightMask;
        this.uOptType = uOptType;
        this.lToUid = lToUid;
        this.uToAppId = uToAppId;
        this.strEncrytAnchorId = strEncrytAnchorId;
        this.strEncrytOptUid = strEncrytOptUid;
        this.strEncrytToUid = strEncrytToUid;
    }
}
