/*
 * Holds a request made of an anchor user ID, room ID, show ID, a source platform app number and an
 * optional String map, and moves it to and from a tagged stream. Both methods use tags 0 to 4 in
 * the same field order, so a field keeps its tag through a write and read round trip.
 */
package aldera;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import o7.c_2;
import o7.d_2;

public final class CheckHeartbeatReq extends JceStruct {

    /**
     * This long and uSourcePlatApp at tag 3 are written on every writeTo call, even when they are
     * 0.
     */
    public long lAnchorUID = 0L;

    public String strRoomID = "";

    public String strShowID = "";

    public long uSourcePlatApp = 0L;


    public Map<String, String> mapExt = null;

    public CheckHeartbeatReq() {

    }

    public CheckHeartbeatReq(long lAnchorUID, String strRoomID, String strShowID, long uSourcePlatApp, Map<String, String> mapExt) {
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

        this.mapExt = (Map<String, String>) jceInputStream.h(cache_mapExt, 4, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.j(this.lAnchorUID, 0);
        // Only these strings and mapExt have null checks; a null one is left out of the output.
        if (null != this.strRoomID) {
            jceOutputStream.m(this.strRoomID, 1);
        }
        if (null != this.strShowID) {
            jceOutputStream.m(this.strShowID, 2);
        }
        jceOutputStream.j(this.uSourcePlatApp, 3);
        if (null != this.mapExt) {
            jceOutputStream.o(this.mapExt, 4);
        }
    }


    /**
     * Static and shared by all instances; its single String-to-String entry is passed to the map
     * read at tag 4.
     */
    public static Map<String, String> cache_mapExt;

    static {
        cache_mapExt = new HashMap<String, String>();
        String second = "";
        cache_mapExt.put(second, "");
    }
}
