/*
 * Holds an int result code, a message string and two string-keyed maps, one of strings and one of
 * byte arrays, and passes them through tags 0 to 3 in readFrom and writeTo. Its fields, tag
 * numbers and null handling match CreateGameCallbackRsp field for field.
 */
package com.lordaren.rif.proto_business_game_callback;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import o7.c_2;
import o7.d_2;

public final class DestroyGameCallbackRsp extends JceStruct {
    public int iCode = 0;
    public String strMsg = "";
    public Map<String, String> mapExt = null;
    public Map<String, byte[]> mapBizData = null;

    public static Map<String, String> cache_mapExt = new HashMap<>();

    public static Map<String, byte[]> cache_mapBizData = new HashMap<>();

    /**
     * Leaves the fields at their initializers: code 0, an empty message and null maps.
     */
    public DestroyGameCallbackRsp() {

    }

    public DestroyGameCallbackRsp(int iCode, String strMsg, Map<String, String> mapExt, Map<String, byte[]> mapBizData) {
        this.iCode = iCode;
        this.strMsg = strMsg;
        this.mapExt = mapExt;
        this.mapBizData = mapBizData;
    }

    /**
     * The tag numbers here must match those in writeTo; the maps are read with the shared cache
     * maps seeded in the static block.
     */
    public void readFrom(c_2 jceInputStream) {
        this.iCode = jceInputStream.e(this.iCode, 0, false);
        this.strMsg = jceInputStream.y(1, false);
        this.mapExt = (Map<String, String>) jceInputStream.h(cache_mapExt, 2, false);
        this.mapBizData = (Map<String, byte[]>) jceInputStream.h(cache_mapBizData, 3, false);
    }

    static {
        cache_mapExt.put("", "");
        // Seeds the byte-array cache with a one-element array containing zero under an empty key.
        byte[] emptyValue = {0};
        cache_mapBizData.put("", emptyValue);
    }

    /**
     * Only iCode is written unconditionally; null references produce no entry for their tag.
     */
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.i(this.iCode, 0);
        String strMsg = this.strMsg;
        if (strMsg != null) {
            jceOutputStream.m(strMsg, 1);
        }
        Map<String, String> mapExt = this.mapExt;
        if (mapExt != null) {
            jceOutputStream.o(mapExt, 2);
        }
        Map<String, byte[]> mapBizData = this.mapBizData;
        if (mapBizData != null) {
            jceOutputStream.o(mapBizData, 3);
        }
    }
}
