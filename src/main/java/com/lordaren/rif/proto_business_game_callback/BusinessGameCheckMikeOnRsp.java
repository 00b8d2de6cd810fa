/*
 * Returns the MikeOn check result as an int code, a message and byte payloads under tags 0, 1 and
 * 2.
 */
package com.lordaren.rif.proto_business_game_callback;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class BusinessGameCheckMikeOnRsp extends JceStruct {
    public static int cache_iRet = 0;
    public static Map<String, byte[]> cache_mapBizData = new HashMap<>();

    static {
        cache_mapBizData.put("", new byte[]{0});
    }

    /**
     * A default-constructed response writes iRet 0 and an empty message; only mapBizData, null by
     * default, is skipped.
     */
    public int iRet = 0; //非零报错
    public String strMsg = ""; //错误信息
    public Map<String, byte[]> mapBizData = null;


    public BusinessGameCheckMikeOnRsp() {
    }

    public BusinessGameCheckMikeOnRsp(int iRet, String strMsg, Map<String, byte[]> mapBizData) {
        this.iRet = iRet;
        this.strMsg = strMsg;
        this.mapBizData = mapBizData;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.iRet = jceInputStream.e(this.iRet, 0, false);
        this.strMsg = jceInputStream.y(1, false);
        // Unlike the KickMike and SetMikeMedia responses, no trace ID tag follows here; a new
        // field needs a tag not already used by readFrom and writeTo.
        this.mapBizData = (Map) jceInputStream.h(cache_mapBizData, 2, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.i(this.iRet, 0);
        String strMsg = this.strMsg;
        if (strMsg != null) {
            jceOutputStream.m(strMsg, 1);
        }
        Map<String, byte[]> mapBizData = this.mapBizData;
        if (mapBizData != null) {
            jceOutputStream.o(mapBizData, 2);
        }
    }
}
