/*
 * Request record naming an anchor, a target user id, room and show strings and a WebappCommData
 * block, mapped to numbers 0 to 4 by readFrom and writeTo in declaration order.
 */
package pellefen;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

import dorlevel.WebappCommData;

public final class RoomUserInfoReq extends JceStruct {

    public long lAnchorId;    //主播id
    public long lToUid;    //目标用户id
    public String strRoomId;    //房间ID
    public String strShowId;    //showId
    public WebappCommData stCommData;    //通用数据

    /**
     * Both ids default to 0 and are always written; strings default to empty and stCommData to
     * null, so a default instance writes numbers 0 to 3.
     */
    public RoomUserInfoReq() {
        this.lAnchorId = 0L;
        this.lToUid = 0L;
        this.strRoomId = "";
        this.strShowId = "";
        this.stCommData = null;
    }

    public RoomUserInfoReq(long lAnchorId, long lToUid, String strRoomId, String strShowId, WebappCommData stCommData) {
        this.lAnchorId = lAnchorId;
        this.lToUid = lToUid;
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.stCommData = stCommData;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.lAnchorId = jceInputStream.f(this.lAnchorId, 0, false);
        this.lToUid = jceInputStream.f(this.lToUid, 1, false);
        this.strRoomId = jceInputStream.y(2, false);
        this.strShowId = jceInputStream.y(3, false);
        this.stCommData = (WebappCommData) jceInputStream.g(cache_stCommData, 4, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.j(this.lAnchorId, 0);
        jceOutputStream.j(this.lToUid, 1);
        if (this.strRoomId != null) {
            jceOutputStream.m(this.strRoomId, 2);
        }
        if (this.strShowId != null) {
            jceOutputStream.m(this.strShowId, 3);
        }
        if (this.stCommData != null) {
            jceOutputStream.k(this.stCommData, 4);
        }
    }

    static {
        // Assigns the prototype for the read with number 4; the later declaration has no
        // initializer that would override it.
        cache_stCommData = new WebappCommData();
    }

    public static WebappCommData cache_stCommData;
}
