/*
 * Response record for a live session holding room and show strings and an extra-field map with
 * numbers 0 to 2; null fields are skipped on write.
 */
package pellefen;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import o7.c_2;
import o7.d_2;

public final class RoomLiveRsp extends JceStruct
{

    public String strRoomID;    //房间号
    public String strShowID;    //直播ID
    public Map<String, String> mapExt = null;    //扩展字段

    /**
     * Default strings are empty and mapExt is null, so writing a default instance passes numbers 0
     * and 1 only.
     */
    public RoomLiveRsp() {
        this.strRoomID = "";
        this.strShowID = "";
        this.mapExt = null;
    }

    public RoomLiveRsp(String strRoomID, String strShowID, Map<String, String> mapExt) {
        this.strRoomID = strRoomID;
        this.strShowID = strShowID;
        this.mapExt = mapExt;
    }

    @Override
    public void readFrom(c_2 jceInputStream)
    {
        this.strRoomID = jceInputStream.y(0, false);
        this.strShowID = jceInputStream.y(1, false);
        this.mapExt = (Map) jceInputStream.h(cache_mapExt, 2, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream)
    {
        if (null != this.strRoomID) {
            jceOutputStream.m(this.strRoomID, 0);
        }
        if (null != this.strShowID) {
            jceOutputStream.m(this.strShowID, 1);
        }
        if (null != this.mapExt) {
            jceOutputStream.o(this.mapExt, 2);
        }
    }

    public static Map<String, String> cache_mapExt = new HashMap<>();

    static {
        // Kept after the initializer of cache_mapExt, which creates the map filled here; static
        // initializers run in textual order.
        cache_mapExt.put("", "");
    }

}
