/*
 * Holds a request made of a user ID, room ID, show ID, two long values (lastTs and timeoutTs) and
 * an optional String map, and moves it to and from a tagged stream. Tags run from 0 to 5 in field
 * order, and readFrom and writeTo must keep the same tag for each field for a round trip to
 * restore it.
 */
package aldera;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import o7.c_2;
import o7.d_2;

public final class HeartbeatTimeoutReq extends JceStruct {

    public String strUID = "";

    public String strRoomID = "";

    public String strShowID = "";

    /**
     * lastTs at tag 3 and timeoutTs at tag 4 are both written on every writeTo call; the code
     * checks no relation between the two values.
     */
    public long lastTs = 0L;

    public long timeoutTs = 0L;


    public Map<String, String> mapExt = null;

    public HeartbeatTimeoutReq() {

    }

    public HeartbeatTimeoutReq(String strUID, String strRoomID, String strShowID, long lastTs, long timeoutTs, Map<String, String> mapExt) {
        this.strUID = strUID;
        this.strRoomID = strRoomID;
        this.strShowID = strShowID;
        this.lastTs = lastTs;
        this.timeoutTs = timeoutTs;
        this.mapExt = mapExt;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.strUID = jceInputStream.y(0, false);
        this.strRoomID = jceInputStream.y(1, false);
        this.strShowID = jceInputStream.y(2, false);
        this.lastTs = jceInputStream.f(this.lastTs, 3, false);
        this.timeoutTs = jceInputStream.f(this.timeoutTs, 4, false);

        this.mapExt = (Map<String, String>) jceInputStream.h(cache_mapExt, 5, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        // Strings and mapExt are written only when they are not null, so a null field has no tag
        // in the output.
        if (null != this.strUID) {
            jceOutputStream.m(this.strUID, 0);
        }
        if (null != this.strRoomID) {
            jceOutputStream.m(this.strRoomID, 1);
        }
        if (null != this.strShowID) {
            jceOutputStream.m(this.strShowID, 2);
        }
        jceOutputStream.j(this.lastTs, 3);
        jceOutputStream.j(this.timeoutTs, 4);
        if (null != this.mapExt) {
            jceOutputStream.o(this.mapExt, 5);
        }
    }


    /**
     * Static and shared; its one String-to-String entry is passed to the map read at tag 5, not at
     * tag 4 as in the other requests.
     */
    public static Map<String, String> cache_mapExt;

    static {
        cache_mapExt = new HashMap<String, String>();
        String second = "";
        cache_mapExt.put(second, "");
    }
}
