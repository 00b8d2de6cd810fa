/*
 * A JCE struct of six fields on tags 0 to 5: two strings, a long, a string-to-string map, another
 * long and an int. It is the value type of LiveRoom.mapItems, whose static sample holds a default
 * MapItem.
 */
package dralelin;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import o7.c_2;
import o7.d_2;

public final class MapItem extends JceStruct {
    /**
     * MapItem's own static sample, separate from LiveRoom.cache_mapExt but filled the same way
     * with one empty-string entry.
     */
    public static Map<String, String> cache_mapExt;
    public int iMainPlat;
    public long lAnchorUID;
    public Map<String, String> mapExt;
    public long uSourcePlatApp;
    public String strRoomID = "";
    public String strShowID = "";

    static {
        cache_mapExt = new HashMap<>();
        cache_mapExt.put("", "");
    }

    /**
     * mapExt starts null, so a default instance writes tags 0 to 2, 4 and 5 and skips tag 3.
     */
    public MapItem() {
        this.lAnchorUID = 0;
        this.mapExt = null;
        this.uSourcePlatApp = 0;
        this.iMainPlat = 0;
    }

    public MapItem(String strRoomID, String strShowID, long lAnchorUID, Map<String, String> mapExt, long uSourcePlatApp,
            int iMainPlat) {
        this.strRoomID = strRoomID;
        this.strShowID = strShowID;
        this.lAnchorUID = lAnchorUID;
        this.mapExt = mapExt;
        this.uSourcePlatApp = uSourcePlatApp;
        this.iMainPlat = iMainPlat;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(c_2 jceInputStream) {
        this.strRoomID = jceInputStream.y(0, false);
        this.strShowID = jceInputStream.y(1, false);
        this.lAnchorUID = jceInputStream.f(this.lAnchorUID, 2, false);
        this.mapExt = (Map) jceInputStream.h(cache_mapExt, 3, false);
        this.uSourcePlatApp = jceInputStream.f(this.uSourcePlatApp, 4, false);
        // iMainPlat is the only int field in these structs, so it uses the e and i calls where the
        // long fields use f and j. Changing its type means changing both calls.
        this.iMainPlat = jceInputStream.e(this.iMainPlat, 5, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(d_2 jceOutputStream) {
        String strRoomID = this.strRoomID;
        if (strRoomID != null) {
            jceOutputStream.m(strRoomID, 0);
        }
        String strShowID = this.strShowID;
        if (strShowID != null) {
            jceOutputStream.m(strShowID, 1);
        }
        jceOutputStream.j(this.lAnchorUID, 2);
        Map<String, String> mapExt = this.mapExt;
        if (mapExt != null) {
            jceOutputStream.o(mapExt, 3);
        }
        jceOutputStream.j(this.uSourcePlatApp, 4);
        jceOutputStream.i(this.iMainPlat, 5);
    }
}
