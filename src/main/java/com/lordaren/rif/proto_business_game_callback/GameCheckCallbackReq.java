/*
 * Holds a platform id, a business room id, a game id and two string-keyed maps, the same shape as
 * DestroyGameCallbackReq but with the room field named strBizRoomId. Defaults are set in the
 * no-argument constructor rather than at the declarations. readFrom and writeTo use tags 0 to 4 in
 * field order. The shared cache maps are created and seeded in the static block at class load, so
 * they exist before any instance can call readFrom.
 */
package com.lordaren.rif.proto_business_game_callback;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import o7.c_2;
import o7.d_2;

public final class GameCheckCallbackReq extends JceStruct {
    public int emPlatformId;
    public String strBizRoomId;
    public String strGameId;
    public Map<String, String> mapExt;
    public Map<String, byte[]> mapBizData;

    public static int cache_emPlatformId;

    /**
     * Sets zero, two empty strings and null maps; the nulls keep both maps out of writeTo's
     * output.
     */
    public GameCheckCallbackReq() {
        emPlatformId = 0;
        strBizRoomId = "";
        strGameId = "";
        mapExt = null;
        mapBizData = null;
    }

    public GameCheckCallbackReq(int emPlatformId, String strBizRoomId, String strGameId,
                                Map<String, String> mapExt, Map<String, byte[]> mapBizData) {
        this.emPlatformId = emPlatformId;
        this.strBizRoomId = strBizRoomId;
        this.strGameId = strGameId;
        this.mapExt = mapExt;
        this.mapBizData = mapBizData;
    }

    /**
     * Reads tag 0 as the platform id, tags 1 and 2 as the room and game strings, and tags 3 and 4
     * as the two maps.
     */
    public void readFrom(c_2 jceInputStream) {
        this.emPlatformId = jceInputStream.e(this.emPlatformId, 0, false);
        this.strBizRoomId = jceInputStream.y(1, false);
        this.strGameId = jceInputStream.y(2, false);
        this.mapExt = (Map<String, String>) jceInputStream.h(cache_mapExt, 3, false);
        this.mapBizData = (Map<String, byte[]>) jceInputStream.h(cache_mapBizData, 4, false);
    }

    public static Map<String, String> cache_mapExt;
    public static Map<String, byte[]> cache_mapBizData;
    static {
        // The cache fields are declared without initializers, so this block both creates and seeds
        // them; every instance shares these same map objects.
        cache_mapExt = new HashMap();
        cache_mapExt.put("", "");
        cache_mapBizData = new HashMap();
        byte[] emptyValue = {0};
        cache_mapBizData.put("", emptyValue);
    }

    /**
     * Only the platform id is written unconditionally; each null reference is skipped, so an
     * object from the no-argument constructor writes tags 0, 1 and 2 only.
     */
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.i(this.emPlatformId, 0);
        String strBizRoomId = this.strBizRoomId;
        if (strBizRoomId != null) {
            jceOutputStream.m(strBizRoomId, 1);
        }
        String strGameId = this.strGameId;
        if (strGameId != null) {
            jceOutputStream.m(strGameId, 2);
        }
        Map<String, String> mapExt = this.mapExt;
        if (mapExt != null) {
            jceOutputStream.o(mapExt, 3);
        }
        Map<String, byte[]> mapBizData = this.mapBizData;
        if (mapBizData != null) {
            jceOutputStream.o(mapBizData, 4);
        }
    }
}
