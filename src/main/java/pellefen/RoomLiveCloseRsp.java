/*
 * Response record echoing room and show strings with an extra-field map, mapped to numbers 0 to 2;
 * every field is optional on write, so a null one is left out.
 */
package pellefen;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import o7.c_2;
import o7.d_2;

public final class RoomLiveCloseRsp extends JceStruct {

    public String strRoomID;    //房间号
    public String strShowID;    //直播ID
    public Map<String, String> mapExt = null;    //扩展字段

    /**
     * A default instance writes two empty strings and no map.
     */
    public RoomLiveCloseRsp() {
        this.strRoomID = "";
        this.strShowID = "";
        this.mapExt = null;
    }

    public RoomLiveCloseRsp(String strRoomID, String strShowID, Map<String, String> mapExt) {
        this.strRoomID = strRoomID;
        this.strShowID = strShowID;
        this.mapExt = mapExt;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.strRoomID = jceInputStream.y(0, false);
        this.strShowID = jceInputStream.y(1, false);
        this.mapExt = (Map) jceInputStream.h(cache_mapExt, 2, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        if (this.strRoomID != null) {
            jceOutputStream.m(this.strRoomID, 0);
        }
        if (this.strShowID != null) {
            jceOutputStream.m(this.strShowID, 1);
        }
        if (this.mapExt != null) {
            jceOutputStream.o(this.mapExt, 2);
        }
    }

    public static Map<String, String> cache_mapExt = new HashMap<>();

    static {
        // Must follow the initializer of cache_mapExt, since static initializers run in textual
        // order and that initializer creates this map.
        cache_mapExt.put("", "");
    }
}
