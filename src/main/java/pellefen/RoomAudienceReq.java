/*
 * Request record for a page of room audience: anchor id, room and show strings, a strPassBack
 * paging string and a WebappCommData block. readFrom and writeTo pair the fields with numbers 0
 * through 4 in declaration order, and both must keep the same pairing.
 */
package pellefen;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

import dorlevel.WebappCommData;

public final class RoomAudienceReq extends JceStruct {

    public long lAnchorId;    //主播id
    public String strRoomId;    //房间ID
    public String strShowId;    //showId
    public String strPassBack;    //分页请求参数
    public WebappCommData stCommData;    //通用数据

    /**
     * strPassBack starts as an empty string, so it is still written, while stCommData starts null
     * and is left out.
     */
    public RoomAudienceReq() {
        this.lAnchorId = 0L;
        this.strRoomId = "";
        this.strShowId = "";
        this.strPassBack = "";
        this.stCommData = null;
    }

    public RoomAudienceReq(long lAnchorId, String strRoomId, String strShowId, String strPassBack,
            WebappCommData stCommData) {
        this.lAnchorId = lAnchorId;
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.strPassBack = strPassBack;
        this.stCommData = stCommData;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.lAnchorId = jceInputStream.f(this.lAnchorId, 0, false);
        this.strRoomId = jceInputStream.y(1, false);
        this.strShowId = jceInputStream.y(2, false);
        this.strPassBack = jceInputStream.y(3, false);
        this.stCommData = (WebappCommData) jceInputStream.g(cache_stCommData, 4, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        // Only lAnchorId is written unconditionally; each string or stCommData that is null is
        // skipped, so the constructor's null arguments yield fewer written fields.
        jceOutputStream.j(this.lAnchorId, 0);
        if (this.strRoomId != null) {
            jceOutputStream.m(this.strRoomId, 1);
        }
        if (this.strShowId != null) {
            jceOutputStream.m(this.strShowId, 2);
        }
        if (this.strPassBack != null) {
            jceOutputStream.m(this.strPassBack, 3);
        }
        if (this.stCommData != null) {
            jceOutputStream.k(this.stCommData, 4);
        }
    }

    static {
        // Shared instance passed to the read with number 4, set here because its declaration has
        // no initializer.
        cache_stCommData = new WebappCommData();
    }

    public static WebappCommData cache_stCommData;
}
