/*
 * Request record carrying an anchor UID, a room string, a source channel and a BackgroundInfo
 * block, mapped to numbers 0 to 3 by readFrom and writeTo in declaration order. The two longs are
 * always written; the room string and background block only when non-null.
 */
package pellefen;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public final class RoomModifyBackgroundReq extends JceStruct {

    public long lAnchorUID;    //主播UID
    public String strRoomID;    //房间号
    public long uSourcePlatApp;    //渠道号
    public BackgroundInfo stBackgroundInfo;    //背景信息

    /**
     * stBackgroundInfo starts null, so writeTo on a default instance passes numbers 0, 1 and 2
     * only.
     */
    public RoomModifyBackgroundReq() {
        this.lAnchorUID = 0L;
        this.strRoomID = "";
        this.uSourcePlatApp = 0L;
        this.stBackgroundInfo = null;
    }

    public RoomModifyBackgroundReq(long lAnchorUID, String strRoomID, long uSourcePlatApp,
            BackgroundInfo stBackgroundInfo) {
        this.lAnchorUID = lAnchorUID;
        this.strRoomID = strRoomID;
        this.uSourcePlatApp = uSourcePlatApp;
        this.stBackgroundInfo = stBackgroundInfo;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.lAnchorUID = jceInputStream.f(this.lAnchorUID, 0, false);
        this.strRoomID = jceInputStream.y(1, false);
        this.uSourcePlatApp = jceInputStream.f(this.uSourcePlatApp, 2, false);
        this.stBackgroundInfo = (BackgroundInfo) jceInputStream.g(cache_stBackgroundInfo, 3, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.j(this.lAnchorUID, 0);
        if (this.strRoomID != null) {
            jceOutputStream.m(this.strRoomID, 1);
        }
        jceOutputStream.j(this.uSourcePlatApp, 2);
        if (this.stBackgroundInfo != null) {
            jceOutputStream.k(this.stBackgroundInfo, 3);
        }
    }

    static {
        // Sets the prototype passed to the read with number 3; the declaration below has no
        // initializer that would replace it.
        cache_stBackgroundInfo = new BackgroundInfo();
    }

    public static BackgroundInfo cache_stBackgroundInfo;
}
