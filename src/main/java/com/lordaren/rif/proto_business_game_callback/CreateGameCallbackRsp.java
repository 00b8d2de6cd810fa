/*
 * Holds a result made of an int code, a message string and two string-keyed maps, one with string
 * values and one with byte-array values. readFrom fills the fields from tags 0 to 3 and writeTo
 * emits them under the same tags, so the numbers in both methods have to change together. The two
 * static cache maps are shared by every instance and are handed to each map read.
 */
package com.lordaren.rif.proto_business_game_callback;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import o7.c_2;
import o7.d_2;

public final class CreateGameCallbackRsp extends JceStruct {
    public int iCode = 0;
    public String strMsg = "";
    public Map<String, String> mapExt = null;
    public Map<String, byte[]> mapBizData = null;

    public CreateGameCallbackRsp() {

    }

    public CreateGameCallbackRsp(int iCode, String strMsg, Map<String, String> mapExt, Map<String, byte[]> mapBizData) {
        this.iCode = iCode;
        this.strMsg = strMsg;
        this.mapExt = mapExt;
        this.mapBizData = mapBizData;
    }

    /**
     * Each read assigns its field outright, so values set earlier are replaced by what the stream
     * call returns for that tag.
     */
    public void readFrom(c_2 jceInputStream) {
        this.iCode = jceInputStream.e(this.iCode, 0, false);
        this.strMsg = jceInputStream.y(1, false);
        this.mapExt = (Map) jceInputStream.h(cache_mapExt, 2, false);
        this.mapBizData = (Map) jceInputStream.h(cache_mapBizData, 3, false);
    }

    public static Map<String, String> cache_mapExt;
    public static Map<String, byte[]> cache_mapBizData;

    static {
        cache_mapExt = new HashMap();
        cache_mapExt.put("", "");
        cache_mapBizData = new HashMap();
        // The sample byte value is a one-element array holding zero, not a zero-length array.
        byte[] emptyValue = {0};
        cache_mapBizData.put("", emptyValue);
    }

    /**
     * iCode is written every time; the string and the maps are skipped when null, so a null field
     * leaves its tag out of the output.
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
