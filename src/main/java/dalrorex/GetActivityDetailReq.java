/*
 * Asks for an activity's details by user id, activity id, an extension string map and app id under
 * tags 0 to 3. readFrom and writeTo use the same tag for each field, and the static cache_mapExt
 * template is used for tag 2. Null strings and a null map are not written.
 */
package dalrorex;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import o7.c_2;
import o7.d_2;

public final class GetActivityDetailReq extends JceStruct {
    // Template telling the decoder the map's key and value types
    public static Map<String, String> cache_mapExt;
    public long lUID = 0;
    public String strActivityID = "";
    /**
     * Null unless set, so a default instance writes only tags 0, 1 and 3.
     */
    public Map<String, String> mapExt = null;
    public int iAppID = 0;

    public GetActivityDetailReq() {
    }

    public GetActivityDetailReq(long lUID, String strActivityID, Map<String, String> mapExt, int iAppID) {
        this.lUID = lUID;
        this.strActivityID = strActivityID;
        this.mapExt = mapExt;
        this.iAppID = iAppID;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        lUID = jceInputStream.f(lUID, 0, false);
        strActivityID = jceInputStream.y(1, false);
        // Shared template, so changes to it carry into every later read of tag 2.
        mapExt = (Map<String, String>) jceInputStream.h(cache_mapExt, 2, false);
        iAppID = jceInputStream.e(iAppID, 3, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.j(lUID, 0);
        if (strActivityID != null) {
            jceOutputStream.m(strActivityID, 1);
        }
        if (mapExt != null) {
            jceOutputStream.o(mapExt, 2);
        }
        jceOutputStream.i(iAppID, 3);
    }

    static {
        // Built once at class load with a single entry.
        cache_mapExt = new HashMap<>();
        cache_mapExt.put("", "");
    }


}
