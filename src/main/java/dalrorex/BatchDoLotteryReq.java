/*
 * Request message carrying a user id, an activity id, a string parameter map, a customize key and
 * mask, an app id, a business id and a batch count under tags 0 to 7. readFrom and writeTo use the
 * same tag for each field, and the decoder is given the shared cache_mapParams template for tag 2.
 * writeTo leaves out null strings and a null map, and always writes the four numeric fields.
 */
package dalrorex;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import o7.c_2;
import o7.d_2;

public final class BatchDoLotteryReq extends JceStruct {
    // Template telling the decoder the map's key and value types
    public static Map<String, String> cache_mapParams;
    public long lUID = 0;
    public String strActivityID = "";
    /**
     * Starts null, so a default instance writes no tag 2 until a map is assigned.
     */
    public Map<String, String> mapParams = null;
    public String strActivityCustomizeKey = "";
    public long lCustomizeKeyMask = 0;
    public int iAppID = 0;
    public String strBizID = "";
    public long uBatchCnt = 0;

    public BatchDoLotteryReq() {
    }

    /**
     * Stores the given map and strings as passed; a null for any of them drops that tag from
     * writeTo's output.
     */
    public BatchDoLotteryReq(long lUID, String strActivityID, Map<String, String> mapParams, String strActivityCustomizeKey, long lCustomizeKeyMask, int iAppID, String strBizID, long uBatchCnt) {
        this.lUID = lUID;
        this.strActivityID = strActivityID;
        this.mapParams = mapParams;
        this.strActivityCustomizeKey = strActivityCustomizeKey;
        this.lCustomizeKeyMask = lCustomizeKeyMask;
        this.iAppID = iAppID;
        this.strBizID = strBizID;
        this.uBatchCnt = uBatchCnt;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        lUID = jceInputStream.f(lUID, 0, false);
        strActivityID = jceInputStream.y(1, false);
        // The same static template is passed on every call, so changing its contents affects every
        // later decode of tag 2.
        mapParams = (Map<String, String>) jceInputStream.h(cache_mapParams, 2, false);
        strActivityCustomizeKey = jceInputStream.y(3, false);
        lCustomizeKeyMask = jceInputStream.f(lCustomizeKeyMask, 4, false);
        iAppID = jceInputStream.e(iAppID, 5, false);
        strBizID = jceInputStream.y(6, false);
        uBatchCnt = jceInputStream.f(uBatchCnt, 7, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.j(lUID, 0);
        if (strActivityID != null) {
            jceOutputStream.m(strActivityID, 1);
        }
        // For example, an instance built with a null map and a null strBizID writes only tags 0,
        // 1, 3, 4, 5 and 7.
        if (mapParams != null) {
            jceOutputStream.o(mapParams, 2);
        }
        if (strActivityCustomizeKey != null) {
            jceOutputStream.m(strActivityCustomizeKey, 3);
        }
        jceOutputStream.j(lCustomizeKeyMask, 4);
        jceOutputStream.i(iAppID, 5);
        if (strBizID != null) {
            jceOutputStream.m(strBizID, 6);
        }
        jceOutputStream.j(uBatchCnt, 7);
    }

    static {
        // Built once when the class loads, before any readFrom call can use it.
        cache_mapParams = new HashMap<>();
        cache_mapParams.put("", "");
    }


}
