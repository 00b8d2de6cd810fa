/*
 * Answers the KickMike check with an ok flag, byte payloads keyed by string and a trace ID, under
 * tags 0, 1 and 10.
 */
package com.lordaren.rif.proto_business_game_callback;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class BusinessGameCheckKickMikeRsp extends JceStruct {
    public static Map<String, byte[]> cache_mapBizData = new HashMap<>();

    static {
        cache_mapBizData.put("", new byte[]{0});
    }

    /**
     * Starts true, so a default-constructed response writes tag 0 as true.
     */
    public boolean bOk = true; //默认true
    public Map<String, byte[]> mapBizData = null;
    public String strTraceId = ""; // 回包唯一id


    public BusinessGameCheckKickMikeRsp() {
    }

    public BusinessGameCheckKickMikeRsp(boolean bOk, Map<String, byte[]> mapBizData, String strTraceId) {
        this.bOk = bOk;
        this.mapBizData = mapBizData;
        this.strTraceId = strTraceId;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.bOk = jceInputStream.j(this.bOk, 0, false);
        this.mapBizData = (Map) jceInputStream.h(cache_mapBizData, 1, false);
        // The trace ID uses tag 10, leaving tags 2 to 9 unused here; readFrom and writeTo both
        // rely on that number.
        this.strTraceId = jceInputStream.y(10, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.q(this.bOk, 0);
        Map<String, byte[]> mapBizData = this.mapBizData;
        if (mapBizData != null) {
            jceOutputStream.o(mapBizData, 1);
        }
        String strTraceId = this.strTraceId;
        if (strTraceId != null) {
            jceOutputStream.m(strTraceId, 10);
        }
    }
}
