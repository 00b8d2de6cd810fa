/*
 * Request body for setting a room's blocked word. It carries owner and operator ids, room and show
 * ids, two app ids, string forms of the owner and the operator, an operation type and the word
 * itself. Both methods use numbers 0 through 9 in one order; longs are always written and strings
 * only when they are not null.
 */
package norvodex;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

/**
 * 设置房间违禁词
 */
@SuppressWarnings(value={"unchecked", "unused"} )
public final class SetRoomShieldedWordsReq
    extends JceStruct
{

    // As in SetRoomRightReq, these two sit above readFrom yet keep numbers 0 and 1.
    public long lAnchorId;
    public long lOptUid;

    @Override
    public void readFrom(c_2 _is) {
        this.lAnchorId = _is.f(this.lAnchorId, 0, false);
        this.lOptUid = _is.f(this.lOptUid, 1, false);
        this.strRoomId = _is.y(2, false);
        this.strShowId = _is.y(3, false);
        this.uOptAppId = _is.f(this.uOptAppId, 4, false);
        // Here uToAppId takes number 5 and uOptType takes 8, and there is no lToUid field. The
        // numbering therefore differs from SetRoomRightReq, and the two requests cannot share a
        // layout.
        this.uToAppId = _is.f(this.uToAppId, 5, false);
        this.strEncrytAnchorId = _is.y(6, false);
        this.strEncrytOptUid = _is.y(7, false);
        this.uOptType = _is.f(this.uOptType, 8, false);
        this.strShieldedWord = _is.y(9, false);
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
        _os.j(this.uToAppId, 5);
        if (null != this.strEncrytAnchorId) {
            _os.m(this.strEncrytAnchorId, 6);
        }
        if (null != this.strEncrytOptUid) {
            _os.m(this.strEncrytOptUid, 7);
        }
        _os.j(this.uOptType, 8);
        // strShieldedWord at 9 is the last field; an empty string is still written, because only
        // null is skipped.
        if (null != this.strShieldedWord) {
            _os.m(this.strShieldedWord, 9);
        }
    }

    // 房间ID
    public String strRoomId;
    // 演唱会ID
    public String strShowId;
    // 终端
    public long uOptAppId;
    // 目标用户所在的AppId
    public long uToAppId;
    // 房主加密串
    public String strEncrytAnchorId;
    // 操作者加密串
    public String strEncrytOptUid;
    // 操作类型
    public long uOptType;
    // 违禁词
    public String strShieldedWord;

    // Every string starts as empty text, so a default request writes all ten numbers.
    public SetRoomShieldedWordsReq() {
        this.lAnchorId = 0L;
        this.lOptUid = 0L;
        this.strRoomId = "";
        this.strShowId = "";
        this.uOptAppId = 0L;
        this.uToAppId = 0L;
        this.strEncrytAnchorId = "";
        this.strEncrytOptUid = "";
        this.uOptType = 0L;
        this.strShieldedWord = "";
    }

    public SetRoomShieldedWordsReq(long lAnchorId, long lOptUid, String strRoomId, String strShowId, long uOptAppId, long uToAppId, String strEncrytAnchorId, String strEncrytOptUid, long uOptType, String strShieldedWord) {
        this.lAnchorId = lAnchorId;
        this.lOptUid = lOptUid;
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.uOptAppId = uOptAppId;
        this.uToAppId = uToAppId;
        this.strEncrytAnchorId = strEncrytAnchorId;
        this.strEncrytOptUid = strEncrytOptUid;
        this.uOptType = uOptType;
        this.strShieldedWord = strShieldedWord;
    }
}
