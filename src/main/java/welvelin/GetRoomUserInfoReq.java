/*
 * Describes a request for one user's info inside a room. It carries the anchor, operator and
 * target ids with their encrypted forms, operator and target app ids, room and show ids, and
 * common web data. readFrom and writeTo share tags 0 through 10. The order differs from
 * GetRoomAudienceListReq: uOptAppId is at tag 3 and the room and show ids are at tags 4 and 5, so
 * each message's tag list must be maintained on its own.
 */
package welvelin;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

import dorlevel.WebappCommData;

public final class GetRoomUserInfoReq extends JceStruct {

    public long lAnchorId = 0L;            //主播ID

    public long lOptUid = 0L;            //操作id

    public long lToUid = 0L;            //拉取用户id

    public long uOptAppId = 0L;            //操作id的app id

    public String strRoomId = "";

    public String strShowId = "";

    public long uToAppId = 0L;            //被操作人的app id

    public WebappCommData stCommData = null;

    public String strEncrytAnchorId = "";

    public String strEncrytOptUid = "";

    public String strEncrytToUid = "";

    public GetRoomUserInfoReq() {
    }

    /**
     * Stores every argument as given, including nulls, which writeTo then omits.
     */
    public GetRoomUserInfoReq(long lAnchorId, long lOptUid, long lToUid, long uOptAppId, String strRoomId, String strShowId, long uToAppId, WebappCommData stCommData, String strEncrytAnchorId, String strEncrytOptUid, String strEncrytToUid) {
        this.lAnchorId = lAnchorId;
        this.lOptUid = lOptUid;
        this.lToUid = lToUid;
        this.uOptAppId = uOptAppId;
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.uToAppId = uToAppId;
        this.stCommData = stCommData;
        this.strEncrytAnchorId = strEncrytAnchorId;
        this.strEncrytOptUid = strEncrytOptUid;
        this.strEncrytToUid = strEncrytToUid;
    }

    @Override
    public void readFrom(c_2 _is) {
        this.lAnchorId = _is.f(this.lAnchorId, 0, false);
        this.lOptUid = _is.f(this.lOptUid, 1, false);
        this.lToUid = _is.f(this.lToUid, 2, false);
        this.uOptAppId = _is.f(this.uOptAppId, 3, false);
        this.strRoomId = _is.y(4, false);
        this.strShowId = _is.y(5, false);
        this.uToAppId = _is.f(this.uToAppId, 6, false);
        // The tag 7 read is handed the class-wide cache_stCommData instead of this object's
        // stCommData.
        this.stCommData = (WebappCommData) _is.g(cache_stCommData, 7, false);
        this.strEncrytAnchorId = _is.y(8, false);
        this.strEncrytOptUid = _is.y(9, false);
        this.strEncrytToUid = _is.y(10, false);
    }

    @Override
    public void writeTo(d_2 _os) {
        _os.j(this.lAnchorId, 0);
        _os.j(this.lOptUid, 1);
        _os.j(this.lToUid, 2);
        _os.j(this.uOptAppId, 3);
        // Null strings and a null stCommData leave out their tags. The five long fields at tags 0,
        // 1, 2, 3 and 6 are always written.
        if (null != this.strRoomId) {
            _os.m(this.strRoomId, 4);
        }
        if (null != this.strShowId) {
            _os.m(this.strShowId, 5);
        }
        _os.j(this.uToAppId, 6);
        if (null != this.stCommData) {
            _os.k(this.stCommData, 7);
        }
        if (null != this.strEncrytAnchorId) {
            _os.m(this.strEncrytAnchorId, 8);
        }
        if (null != this.strEncrytOptUid) {
            _os.m(this.strEncrytOptUid, 9);
        }
        if (null != this.strEncrytToUid) {
            _os.m(this.strEncrytToUid, 10);
        }
    }

    /**
     * One WebappCommData is made at class load and shared by all instances; readFrom passes it for
     * tag 7.
     */
    public static WebappCommData cache_stCommData = new WebappCommData();
}
