/*
 * Request record naming the anchor, room and show of a live session, plus a source channel number
 * and a string map of extra fields, handled by readFrom and writeTo with numbers 0 to 4. The two
 * longs are always written; the strings and map only when non-null.
 */
package pellefen;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import o7.c_2;
import o7.d_2;

public final class RoomLiveCloseReq extends JceStruct {

    public long lAnchorUID;    //主播UID
    public String strRoomID;    //房间号
    public String strShowID;    //直播ID
    public long uSourcePlatApp;    //渠道号
    public Map<String, String> mapExt = null;    //扩展字段

    /**
     * mapExt starts null, so a default instance writes numbers 0 to 3 but not 4.
     */
    public RoomLiveCloseReq() {
        this.lAnchorUID = 0L;
        this.strRoomID = "";
        this.strShowID = "";
        this.uSourcePlatApp = 0L;
        this.mapExt = null;
    }

    public RoomLiveCloseReq(long lAnchorUID, String strRoomID, String strShowID, long uSourcePlatApp,
            Map<String, String> mapExt) {
        this.lAnchorUID = lAnchorUID;
        this.strRoomID = strRoomID;
        this.strShowID = strShowID;
        this.uSourcePlatApp = uSourcePlatApp;
        this.mapExt = mapExt;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.lAnchorUID = jceInputStream.f(this.lAnchorUID, 0, false);
        this.strRoomID = jceInputStream.y(1, false);
        this.strShowID = jceInputStream.y(2, false);
        this.uSourcePlatApp = jceInputStream.f(this.uSourcePlatApp, 3, false);
        this.mapExt = (Map) jceInputStream.h(cache_mapExt, 4, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.j(this.lAnchorUID, 0);
        if (this.strRoomID != null) {
            jceOutputStream.m(this.strRoomID, 1);
        }
        if (this.strShowID != null) {
            jceOutputStream.m(this.strShowID, 2);
        }
        jceOutputStream.j(this.uSourcePlatApp, 3);
        if (this.mapExt != null) {
            jceOutputStream.o(this.mapExt, 4);
        }
    }

    /**
     * Prototype map handed to the read with number 4 and shared by every instance of this class.
     */
    public static Map<String, String> cache_mapExt = new HashMap<>();

    static {
        // Static initializers run in textual order, so this block must stay after the field
        // initializer above, which creates the map it fills.
        cache_mapExt.put("", "");
    }
}
