/*
 * Request message for a single draw, carrying a user id, an activity id, a string parameter map, a
 * customize key and mask, an app id and a business id under tags 0 to 6. These are the same fields
 * and tags as BatchDoLotteryReq up to tag 6, without the batch count. readFrom relies on the
 * shared cache_mapParams template for tag 2. writeTo drops null strings and a null map, and always
 * writes the three numeric fields.
 */
package dalrorex;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import o7.c_2;
import o7.d_2;

public final class DoLotteryReq extends JceStruct {
    // Template telling the decoder the map's key and value types
    public static Map<String, String> cache_mapParams;
    public long lUID = 0;
    public String strActivityID = "";
    /**
     * Unlike the strings, this field is null by default, so tag 2 appears only once a map is set.
     */
    public Map<String, String> mapParams = null;
    public String strActivityCustomizeKey = "";
    public long lCustomizeKeyMask = 0;
    public int iAppID = 0;
    public String strBizID = "";

    public DoLotteryReq() {
    }

    public DoLotteryReq(long lUID, String strActivityID, Map<String, String> mapParams, String strActivityCustomizeKey, long lCustomizeKeyMask, int iAppID, String strBizID) {
        this.lUID = lUID;
        this.strActivityID = strActivityID;
        this.mapParams = mapParams;
        this.strActivityCustomizeKey = strActivityCustomizeKey;
        this.lCustomizeKeyMask = lCustomizeKeyMask;
        this.iAppID = iAppID;
        this.strBizID = strBizID;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        lUID = jceInputStream.f(lUID, 0, false);
        strActivityID = jceInputStream.y(1, false);
        // The template is shared by all decodes, so changing it changes how tag 2 is read for
        // every instance.
        mapParams = (Map<String, String>) jceInputStream.h(cache_mapParams, 2, false);
        strActivityCustomizeKey = jceInputStream.y(3, false);
        lCustomizeKeyMask = jceInputStream.f(lCustomizeKeyMask, 4, false);
        iAppID = jceInputStream.e(iAppID, 5, false);
        strBizID = jceInputStream.y(6, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.j(lUID, 0);
        if (strActivityID != null) {
            jceOutputStream.m(strActivityID, 1);
        }
        if (mapParams != null) {
            jceOutputStream.o(mapParams, 2);
        }
        if (strActivityCustomizeKey != null) {
            jceOutputStream.m(strActivityCustomizeKey, 3);
        }
        // The mask at tag 4 and the app id at tag 5 are written even when they are zero.
        jceOutputStream.j(lCustomizeKeyMask, 4);
        jceOutputStream.i(iAppID, 5);
        if (strBizID != null) {
            jceOutputStream.m(strBizID, 6);
        }
    }

    static {
        // One entry, built once when the class loads.
        cache_mapParams = new HashMap<>();
        cache_mapParams.put("", "");
    }


}
