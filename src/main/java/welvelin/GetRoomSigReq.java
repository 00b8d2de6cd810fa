/*
 * Asks for a room signature for one user, giving the platform, user id, room id, an int room type
 * and a source string at tags 0 to 4. writeTo skips strRoomId and strFrom when they are null but
 * always writes the three numeric fields. readFrom reads the tags in the same order.
 */
package welvelin;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public final class GetRoomSigReq extends JceStruct {

    public long uPlat = 0L;

    public long lUid = 0L;

    public String strRoomId = "";

    public int iRoomType = 0;            //房间类型

    public String strFrom = "";        //房间来源

    public GetRoomSigReq() {
    }

    public GetRoomSigReq(long uPlat, long lUid, String strRoomId, int iRoomType, String strFrom) {
        this.uPlat = uPlat;
        this.lUid = lUid;
        this.strRoomId = strRoomId;
        this.iRoomType = iRoomType;
        this.strFrom = strFrom;
    }

    @Override
    public void readFrom(c_2 _is) {
        this.uPlat = _is.f(this.uPlat, 0, false);
        this.lUid = _is.f(this.lUid, 1, false);
        this.strRoomId = _is.y(2, false);
        this.iRoomType = _is.e(this.iRoomType, 3, false);
        this.strFrom = _is.y(4, false);
    }

    /**
     * Because iRoomType is an int, it is written with a different stream call than the two long
     * fields before it.
     */
    @Override
    public void writeTo(d_2 _os) {
        _os.j(this.uPlat, 0);
        _os.j(this.lUid, 1);
        if (null != this.strRoomId) {
            _os.m(this.strRoomId, 2);
        }
        _os.i(this.iRoomType, 3);
        if (null != this.strFrom) {
            _os.m(this.strFrom, 4);
        }
    }

}
