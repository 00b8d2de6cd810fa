/*
 * Carries a MikeOn check request: room ID, user ID, byte payloads, client info, string extensions
 * and a game ID under tags 0 to 5. It has the KickMike request's fields minus the operator ID, so
 * every tag after the user ID sits one lower than there, and tag numbers cannot be copied between
 * the two. writeTo drops any null reference field.
 */
package com.lordaren.rif.proto_business_game_callback;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class BusinessGameCheckMikeOnReq extends JceStruct {
    /**
     * These static objects are shared by every instance. readFrom passes them to the reads for
     * tags 2, 3 and 4, and the static block gives each map a single empty-string key.
     */
    public static Map<String, byte[]> cache_mapBizData = new HashMap<>();
    public static ClientInfo cache_stClientInfo = new ClientInfo();
    public static Map<String, String> cache_mapExt = new HashMap<>();

    static {
        cache_mapBizData.put("", new byte[]{0});
        cache_mapExt.put("", "");
    }

    public String strBizRoomId = ""; //房间ID
    public String strBizUid = ""; //UID
    public Map<String, byte[]> mapBizData = null;
    public ClientInfo stClientInfo = null;
    public Map<String, String> mapExt = null;
    public String strGameId = ""; //game id


    public BusinessGameCheckMikeOnReq() {
    }

    /**
     * Collections and client info are stored by reference, not copied.
     */
    public BusinessGameCheckMikeOnReq(String strBizRoomId, String strBizUid, Map<String, byte[]> mapBizData, ClientInfo stClientInfo, Map<String, String> mapExt, String strGameId) {
        this.strBizRoomId = strBizRoomId;
        this.strBizUid = strBizUid;
        this.mapBizData = mapBizData;
        this.stClientInfo = stClientInfo;
        this.mapExt = mapExt;
        this.strGameId = strGameId;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.strBizRoomId = jceInputStream.y(0, false);
        this.strBizUid = jceInputStream.y(1, false);
        this.mapBizData = (Map) jceInputStream.h(cache_mapBizData, 2, false);
        this.stClientInfo = (ClientInfo) jceInputStream.g(cache_stClientInfo, 3, false);
        this.mapExt = (Map) jceInputStream.h(cache_mapExt, 4, false);
        // The game ID is at tag 5 here, versus tag 6 in the KickMike request.
        this.strGameId = jceInputStream.y(5, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        String strBizRoomId = this.strBizRoomId;
        if (strBizRoomId != null) {
            jceOutputStream.m(strBizRoomId, 0);
        }
        String strBizUid = this.strBizUid;
        if (strBizUid != null) {
            jceOutputStream.m(strBizUid, 1);
        }
        Map<String, byte[]> mapBizData = this.mapBizData;
        if (mapBizData != null) {
            jceOutputStream.o(mapBizData, 2);
        }
        ClientInfo stClientInfo = this.stClientInfo;
        if (stClientInfo != null) {
            jceOutputStream.k(stClientInfo, 3);
        }
        Map<String, String> mapExt = this.mapExt;
        if (mapExt != null) {
            jceOutputStream.o(mapExt, 4);
        }
        String strGameId = this.strGameId;
        if (strGameId != null) {
            jceOutputStream.m(strGameId, 5);
        }
    }
}
