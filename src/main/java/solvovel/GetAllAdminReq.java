/*
 * Request naming an anchor, a platform and a room id under numbers 0, 1 and 2. Both longs are
 * always written, the room id only when it is not null. readFrom reads all three in the same
 * order.
 */
package solvovel;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public final class GetAllAdminReq extends JceStruct {

    /**
     * 主播ID
     */
    public long lAnchorId = 0L;

    /**
     * 平台id
     */
    public long uPlat = 0L;

    /**
     * 房间id
     */
    public String strRoomId = "";

    public GetAllAdminReq() {

    }

    /**
     * Both leading parameters are long, so swapping the anchor id and the platform still compiles
     * and goes unnoticed.
     */
    public GetAllAdminReq(long lAnchorId, long uPlat, String strRoomId) {
        this.lAnchorId = lAnchorId;
        this.uPlat = uPlat;
        this.strRoomId = strRoomId;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.lAnchorId = jceInputStream.f(this.lAnchorId, 0, false);
        this.uPlat = jceInputStream.f(this.uPlat, 1, false);
        this.strRoomId = jceInputStream.y(2, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.j(this.lAnchorId, 0);
        jceOutputStream.j(this.uPlat, 1);
        // strRoomId defaults to the empty string, so a default request writes it; only null skips
        // number 2.
        if (null != this.strRoomId) {
            jceOutputStream.m(this.strRoomId, 2);
        }
    }
}
