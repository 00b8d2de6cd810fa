/*
 * Request record for a page of users under a rights mask: anchor id, room and show strings,
 * lRightMask, a strPassBack paging string and a WebappCommData block. readFrom and writeTo use
 * numbers 0 to 5 in declaration order, and a field's number must match in both methods.
 */
package pellefen;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

import dorlevel.WebappCommData;

public final class RoomRightListReq extends JceStruct {

    public long lAnchorId;        //主播id
    public String strRoomId;    //房间ID
    public String strShowId;    //showId
    public long lRightMask;    //权限掩码
    public String strPassBack;    //分页请求参数
    public WebappCommData stCommData;    //通用数据

    /**
     * Both longs default to 0 and are always written, even when unset; only the strings and
     * stCommData can be skipped by writeTo, when null.
     */
    public RoomRightListReq() {
        this.lAnchorId = 0L;
        this.strRoomId = "";
        this.strShowId = "";
        this.lRightMask = 0L;
        this.strPassBack = "";
        this.stCommData = null;
    }

    public RoomRightListReq(long lAnchorId, String strRoomId, String strShowId, long lRightMask, String strPassBack,
            WebappCommData stCommData) {
        this.lAnchorId = lAnchorId;
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.lRightMask = lRightMask;
        this.strPassBack = strPassBack;
        this.stCommData = stCommData;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.lAnchorId = jceInputStream.f(this.lAnchorId, 0, false);
        this.strRoomId = jceInputStream.y(1, false);
        this.strShowId = jceInputStream.y(2, false);
        // lRightMask sits between the show string and the paging string, at number 3, in both the
        // read and the write order.
        this.lRightMask = jceInputStream.f(this.lRightMask, 3, false);
        this.strPassBack = jceInputStream.y(4, false);
        this.stCommData = (WebappCommData) jceInputStream.g(cache_stCommData, 5, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.j(this.lAnchorId, 0);
        if (this.strRoomId != null) {
            jceOutputStream.m(this.strRoomId, 1);
        }
        if (this.strShowId != null) {
            jceOutputStream.m(this.strShowId, 2);
        }
        jceOutputStream.j(this.lRightMask, 3);
        if (this.strPassBack != null) {
            jceOutputStream.m(this.strPassBack, 4);
        }
        if (this.stCommData != null) {
            jceOutputStream.k(this.stCommData, 5);
        }
    }

    static {
        // Prototype for the read with number 5, assigned here because its declaration carries no
        // initializer.
        cache_stCommData = new WebappCommData();
    }

    public static WebappCommData cache_stCommData;
}
