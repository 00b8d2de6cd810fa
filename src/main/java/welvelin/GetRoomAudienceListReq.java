/*
 * Describes a request for a room's audience list. It carries the anchor and operator ids, room and
 * show ids, operator and target app ids, a pass-back string, common web data, and encrypted forms
 * of the anchor and operator ids. readFrom and writeTo map the ten fields to tags 0 through 9 in
 * declaration order.
 */
package welvelin;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

import dorlevel.WebappCommData;

public final class GetRoomAudienceListReq extends JceStruct {

    public long lAnchorId = 0L;            //主播ID

    public long lOptUid = 0L;            //操作id

    public String strRoomId = "";            //房间id

    public String strShowId = "";            //show id

    public long uOptAppId = 0L;        //操作id的app id

    public long uToAppId = 0L;

    public String strPassBack = "";        //透传字段

    public WebappCommData stCommData = null;

    public String strEncrytAnchorId = "";

    public String strEncrytOptUid = "";

    public GetRoomAudienceListReq() {
    }

    /**
     * Stores every argument as given, including nulls, which writeTo then omits from its output.
     */
    public GetRoomAudienceListReq(long lAnchorId, long lOptUid, String strRoomId, String strShowId, long uOptAppId, long uToAppId, String strPassBack, WebappCommData stCommData, String strEncrytAnchorId, String strEncrytOptUid) {
        this.lAnchorId = lAnchorId;
        this.lOptUid = lOptUid;
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.uOptAppId = uOptAppId;
        this.uToAppId = uToAppId;
        this.strPassBack = strPassBack;
        this.stCommData = stCommData;
        this.strEncrytAnchorId = strEncrytAnchorId;
        this.strEncrytOptUid = strEncrytOptUid;
    }

    @Override
    public void readFrom(c_2 _is) {
        this.lAnchorId = _is.f(this.lAnchorId, 0, false);
        this.lOptUid = _is.f(this.lOptUid, 1, false);
        this.strRoomId = _is.y(2, false);
        this.strShowId = _is.y(3, false);
        this.uOptAppId = _is.f(this.uOptAppId, 4, false);
        this.uToAppId = _is.f(this.uToAppId, 5, false);
        this.strPassBack = _is.y(6, false);
        // The stream read for tag 7 is given the shared cache_stCommData instance rather than this
        // object's own stCommData.
        this.stCommData = (WebappCommData) _is.g(cache_stCommData, 7, false);
        this.strEncrytAnchorId = _is.y(8, false);
        this.strEncrytOptUid = _is.y(9, false);
    }

    @Override
    public void writeTo(d_2 _os) {
        _os.j(this.lAnchorId, 0);
        _os.j(this.lOptUid, 1);
        // Each reference field is null-checked before it is written, so a null string or a null
        // stCommData drops its tag. The long fields at tags 0, 1, 4 and 5 are always written.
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
        if (null != this.strEncrytAnchorId) {
            _os.m(this.strEncrytAnchorId, 8);
        }
        if (null != this.strEncrytOptUid) {
            _os.m(this.strEncrytOptUid, 9);
        }
    }

    /**
     * Created once when the class loads and shared by all instances; only readFrom uses it.
     */
    public static WebappCommData cache_stCommData = new WebappCommData();
}
