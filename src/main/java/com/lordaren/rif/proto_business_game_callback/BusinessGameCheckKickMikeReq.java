/*
 * Carries a request for a KickMike check: room, operator and target user IDs, per-key byte
 * payloads, client info, string extensions and a game ID. writeTo emits the fields under tags 0 to
 * 6 in declaration order, and readFrom reads them back with the same tags, so the two must change
 * together. Null reference fields are left out when writing.
 */
package com.lordaren.rif.proto_business_game_callback;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class BusinessGameCheckKickMikeReq extends JceStruct {
    /**
     * The three static cache_ objects are shared by all instances and passed to the reads for tags
     * 3 to 5; the static block gives each map one entry keyed by the empty string.
     */
    public static Map<String, byte[]> cache_mapBizData = new HashMap<>();
    public static ClientInfo cache_stClientInfo = new ClientInfo();
    public static Map<String, String> cache_mapExt = new HashMap<>();

    static {
        cache_mapBizData.put("", new byte[]{0});
        cache_mapExt.put("", "");
    }

    public String strBizRoomId = ""; //房间ID
    public String strOperUid = ""; //操作者的UID
    public String strUid = ""; //被操作者的uid
    /**
     * Reference fields start null, unlike the strings, so a default-constructed request writes
     * only tags 0, 1, 2 and 6.
     */
    public Map<String, byte[]> mapBizData = null;
    public ClientInfo stClientInfo = null;
    public Map<String, String> mapExt = null;
    public String strGameId = ""; //game id


    public BusinessGameCheckKickMikeReq() {
    }

    /**
     * Stores each argument as given; the maps and ClientInfo are kept by reference, so later
     * changes by the caller show up when writeTo runs.
     */
    public BusinessGameCheckKickMikeReq(String strBizRoomId, String strOperUid, String strUid, Map<String, byte[]> mapBizData, ClientInfo stClientInfo, Map<String, String> mapExt, String strGameId) {
        this.strBizRoomId = strBizRoomId;
        this.strOperUid = strOperUid;
        this.strUid = strUid;
        this.mapBizData = mapBizData;
        this.stClientInfo = stClientInfo;
        this.mapExt = mapExt;
        this.strGameId = strGameId;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.strBizRoomId = jceInputStream.y(0, false);
        this.strOperUid = jceInputStream.y(1, false);
        this.strUid = jceInputStream.y(2, false);
        // Map and ClientInfo reads hand in the static cache_ objects rather than the instance's
        // own fields.
        this.mapBizData = (Map) jceInputStream.h(cache_mapBizData, 3, false);
        this.stClientInfo = (ClientInfo) jceInputStream.g(cache_stClientInfo, 4, false);
        this.mapExt = (Map) jceInputStream.h(cache_mapExt, 5, false);
        this.strGameId = jceInputStream.y(6, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        String strBizRoomId = this.strBizRoomId;
        if (strBizRoomId != null) {
            jceOutputStream.m(strBizRoomId, 0);
        }
        String strOperUid = this.strOperUid;
        if (strOperUid != null) {
            jceOutputStream.m(strOperUid, 1);
        }
        String strUid = this.strUid;
        if (strUid != null) {
            jceOutputStream.m(strUid, 2);
        }
        Map<String, byte[]> mapBizData = this.mapBizData;
        if (mapBizData != null) {
            jceOutputStream.o(mapBizData, 3);
        }
        ClientInfo stClientInfo = this.stClientInfo;
        if (stClientInfo != null) {
            jceOutputStream.k(stClientInfo, 4);
        }
        Map<String, String> mapExt = this.mapExt;
        if (mapExt != null) {
            jceOutputStream.o(mapExt, 5);
        }
        String strGameId = this.strGameId;
        if (strGameId != null) {
            jceOutputStream.m(strGameId, 6);
        }
    }
}
