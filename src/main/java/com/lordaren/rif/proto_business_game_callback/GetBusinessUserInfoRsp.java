/*
 * Wraps a single map from string keys to BusinessUserInfo values, read and written under tag 0.
 */
package com.lordaren.rif.proto_business_game_callback;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import o7.c_2;
import o7.d_2;

public final class GetBusinessUserInfoRsp extends JceStruct {

    public Map<String, BusinessUserInfo> mapUserInfo;

    public GetBusinessUserInfoRsp() {
        mapUserInfo = null;
    }

    public GetBusinessUserInfoRsp(Map<String, BusinessUserInfo> mapUserInfo) {
        this.mapUserInfo = mapUserInfo;
    }

    public void readFrom(c_2 jceInputStream) {
        this.mapUserInfo = (Map) jceInputStream.h(cache_mapUserInfo, 0, false);
    }

    /**
     * This initializer must stay above the static block, which puts one default BusinessUserInfo
     * under an empty key into this shared map.
     */
    public static Map<String, BusinessUserInfo> cache_mapUserInfo = new HashMap();

    static {
        BusinessUserInfo bizUserInfo = new BusinessUserInfo();
        cache_mapUserInfo.put("", bizUserInfo);
    }

    /**
     * Writes nothing at all when the map is null.
     */
    public void writeTo(d_2 jceOutputStream) {
        Map<String, BusinessUserInfo> mapUserInfo = this.mapUserInfo;
        if (mapUserInfo != null) {
            jceOutputStream.o(mapUserInfo, 0);
        }
    }
}
