/*
 * Describes a request for a room's custom shielded-word list. The room is identified by the anchor
 * id in plain and encrypted form, room and show ids, two app ids, a pass-back string and common
 * web data. Unlike GetRoomAudienceListReq, the encrypted anchor id sits at tag 1, right after the
 * plain id. Both readFrom and writeTo run the fields through tags 0 to 7 in declaration order.
 */
package welvelin;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

import dorlevel.WebappCommData;

public final class GetRoomShieldedWordsListReq extends JceStruct {

    public long lAnchorId = 0L;

    public String strEncrytAnchorId = "";

    public String strRoomId = "";            //房间id

    public String strShowId = "";            //show id

    public long uOptAppId = 0L;

    public long uToAppId = 0L;

    public String strPassBack = "";        //透传字段

    public WebappCommData stCommData = null;

    public GetRoomShieldedWordsListReq() {
    }

    /**
     * Arguments are stored unchanged; any null string or null stCommData passed here is later left
     * out by writeTo.
     */
    public GetRoomShieldedWordsListReq(long lAnchorId, String strEncrytAnchorId, String strRoomId, String strShowId, long uOptAppId, long uToAppId, String strPassBack, WebappCommData stCommData) {
        this.lAnchorId = lAnchorId;
        this.strEncrytAnchorId = strEncrytAnchorId;
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.uOptAppId = uOptAppId;
        this.uToAppId = uToAppId;
        this.strPassBack = strPassBack;
        this.stCommData = stCommData;
    }

    @Override
    public void readFrom(c_2 _is) {
        this.lAnchorId = _is.f(this.lAnchorId, 0, false);
        this.strEncrytAnchorId = _is.y(1, false);
        this.strRoomId = _is.y(2, false);
        this.strShowId = _is.y(3, false);
        this.uOptAppId = _is.f(this.uOptAppId, 4, false);
        this.uToAppId = _is.f(this.uToAppId, 5, false);
        this.strPassBack = _is.y(6, false);
        // The tag 7 read receives the class-wide cache_stCommData rather than this object's
        // stCommData.
        this.stCommData = (WebappCommData) _is.g(cache_stCommData, 7, false);
    }

    @Override
    public void writeTo(d_2 _os) {
        _os.j(this.lAnchorId, 0);
        // Strings and stCommData are written only when non-null. lAnchorId, uOptAppId and
        // uToAppId, at tags 0, 4 and 5, always go out.
        if (null != this.strEncrytAnchorId) {
            _os.m(this.strEncrytAnchorId, 1);
        }
        if (null != this.strRoomId) {
            _os.m(this.strRoomId, 2);
        }
        if (null != this.strShowId) {
            _os.m(this.strShowId, 3);
        }
        _os.j(this.uOptAppId, 4);
        _os.j(this.uToAppId, 5);
        if (null != this.strPassBack) {
            _os.m(this.strPassBack, 6);
        }
        if (null != this.stCommData) {
            _os.k(this.stCommData, 7);
        }
    }

    /**
     * Shared default WebappCommData, created at class load, that readFrom passes in for tag 7.
     */
    public static WebappCommData cache_stCommData = new WebappCommData();
}
