/*
 * Holds an int platform id, two strings for a business room and a game, and two string-keyed maps.
 * readFrom uses tags 0 to 4 in field order and writeTo writes the same tags, skipping null
 * references. The two static cache maps are created at their declarations and then seeded by the
 * static block with one empty-string key each. They are shared across all instances and passed
 * into the map reads.
 */
package com.lordaren.rif.proto_business_game_callback;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import o7.c_2;
import o7.d_2;

public final class DestroyGameCallbackReq extends JceStruct {
    public int emPlatformId = 0;
    public String strBusinessRoomId = "";
    public String strGameId = "";
    public Map<String, String> mapExt = null;
    public Map<String, byte[]> mapBizData = null;

    public static int cache_emPlatformId;

    public static Map<String, String> cache_mapExt = new HashMap<>();

    public static Map<String, byte[]> cache_mapBizData = new HashMap<>();

    /**
     * Relies on the field initializers, giving zero, two empty strings and null maps.
     */
    public DestroyGameCallbackReq() {

    }

    /**
     * Stores the given references as they are, so the object shares the caller's maps and accepts
     * nulls, which writeTo then leaves out.
     */
    public DestroyGameCallbackReq(int emPlatformId, String strBusinessRoomId, String strGameId,
                                  Map<String, String> mapExt, Map<String, byte[]> mapBizData) {
        this.emPlatformId = emPlatformId;
        this.strBusinessRoomId = strBusinessRoomId;
        this.strGameId = strGameId;
        this.mapExt = mapExt;
        this.mapBizData = mapBizData;
    }

    public void readFrom(c_2 jceInputStream) {
        this.emPlatformId = jceInputStream.e(this.emPlatformId, 0, false);
        this.strBusinessRoomId = jceInputStream.y(1, false);
        this.strGameId = jceInputStream.y(2, false);
        this.mapExt = (Map<String, String>) jceInputStream.h(cache_mapExt, 3, false);
        this.mapBizData = (Map<String, byte[]>) jceInputStream.h(cache_mapBizData, 4, false);
    }

    static {
        // This block runs after the static initializers above, which is why the maps already exist
        // here; moving those declarations below the block would make these puts throw a
        // NullPointerException.
        cache_mapExt.put("", "");
        byte[] emptyValue = {0};
        cache_mapBizData.put("", emptyValue);
    }

    public void writeTo(d_2 jceOutputStream) {

        // The platform id is a primitive and is always written under tag 0, even when it is zero.
        jceOutputStream.i(this.emPlatformId, 0);
        String strBusinessRoomId = this.strBusinessRoomId;
        if (strBusinessRoomId != null) {
            jceOutputStream.m(strBusinessRoomId, 1);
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
