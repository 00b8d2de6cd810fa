/*
 * Returns the outcome of the SetMikeMedia check: an ok flag, a result mask, byte payloads, an
 * error message and a trace ID under tags 0, 1, 2, 3 and 10.
 */
package com.lordaren.rif.proto_business_game_callback;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class BusinessGameCheckSetMikeMediaRsp extends JceStruct {
    public static Map<String, byte[]> cache_mapBizData = new HashMap<>();

    static {
        cache_mapBizData.put("", new byte[]{0});
    }

    /**
     * Defaults to true, so a default-constructed response writes true at tag 0 and 0 for
     * iResultMask at tag 1.
     */
    public boolean bOk = true;
    public int iResultMask = 0;
    public Map<String, byte[]> mapBizData = null;
    public String strErrMsg = ""; //请求失败错误信息
    public String strTraceId = ""; // 回包唯一id


    public BusinessGameCheckSetMikeMediaRsp() {
    }

    public BusinessGameCheckSetMikeMediaRsp(boolean bOk, int iResultMask, Map<String, byte[]> mapBizData, String strErrMsg, String strTraceId) {
        this.bOk = bOk;
        this.iResultMask = iResultMask;
        this.mapBizData = mapBizData;
        this.strErrMsg = strErrMsg;
        this.strTraceId = strTraceId;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.bOk = jceInputStream.j(this.bOk, 0, false);
        this.iResultMask = jceInputStream.e(this.iResultMask, 1, false);
        this.mapBizData = (Map) jceInputStream.h(cache_mapBizData, 2, false);
        this.strErrMsg = jceInputStream.y(3, false);
        // Tag 10 for the trace ID matches BusinessGameCheckKickMikeRsp, leaving tags 4 to 9 unused
        // here.
        this.strTraceId = jceInputStream.y(10, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // bOk and iResultMask are always written, while the map and the two strings are skipped
        // when null.
        jceOutputStream.q(this.bOk, 0);
        jceOutputStream.i(this.iResultMask, 1);
        Map<String, byte[]> mapBizData = this.mapBizData;
        if (mapBizData != null) {
            jceOutputStream.o(mapBizData, 2);
        }
        String strErrMsg = this.strErrMsg;
        if (strErrMsg != null) {
            jceOutputStream.m(strErrMsg, 3);
        }
        String strTraceId = this.strTraceId;
        if (strTraceId != null) {
            jceOutputStream.m(strTraceId, 10);
        }
    }
}
