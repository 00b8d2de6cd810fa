/*
 * Request record carrying an anchor id, an operator id, room and show strings and a WebappCommData
 * block, filled by readFrom and emitted by writeTo. Both methods pair each field with the same
 * number, 0 through 4 in declaration order, so a field's number must stay identical in the two
 * methods.
 */
package pellefen;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

import dorlevel.WebappCommData;

public final class QueryRoomRightReq extends JceStruct {

    public long lAnchorId;    //主播id
    public long lOptUid;    //操作人id
    public String strRoomId;    //房间ID
    public String strShowId;    //showId
    public WebappCommData stCommData;    //通用数据

    /**
     * Strings start empty but stCommData starts null, so writeTo on a default instance passes
     * numbers 0 to 3 and skips 4, while the two longs are written whatever their value.
     */
    public QueryRoomRightReq() {
        this.lAnchorId = 0L;
        this.lOptUid = 0L;
        this.strRoomId = "";
        this.strShowId = "";
        this.stCommData = null;
    }

    public QueryRoomRightReq(long lAnchorId, long lOptUid, String strRoomId, String strShowId,
            WebappCommData stCommData) {
        this.lAnchorId = lAnchorId;
        this.lOptUid = lOptUid;
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.stCommData = stCommData;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.lAnchorId = jceInputStream.f(this.lAnchorId, 0, false);
        this.lOptUid = jceInputStream.f(this.lOptUid, 1, false);
        this.strRoomId = jceInputStream.y(2, false);
        this.strShowId = jceInputStream.y(3, false);
        this.stCommData = (WebappCommData) jceInputStream.g(cache_stCommData, 4, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.j(this.lAnchorId, 0);
        jceOutputStream.j(this.lOptUid, 1);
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
        // The declaration below carries no initializer, so this assignment is the value the field
        // keeps; it is the shared instance passed to the read with number 4.
        cache_stCommData = new WebappCommData();
    }

    public static WebappCommData cache_stCommData;
}
