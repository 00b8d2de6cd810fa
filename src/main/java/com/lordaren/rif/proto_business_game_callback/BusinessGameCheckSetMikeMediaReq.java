/*
 * Carries a request for a SetMikeMedia check: room, operator and target user IDs, byte payloads,
 * client info, an operation type, a user-state mask, four per-bit media masks, string extensions
 * and a game ID. readFrom and writeTo handle the same 13 fields in declaration order under tags 0
 * to 12, so a tag changed in one must change in the other. The six int fields are always written;
 * the string, map and ClientInfo fields are skipped when null.
 */
package com.lordaren.rif.proto_business_game_callback;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class BusinessGameCheckSetMikeMediaReq extends JceStruct {
    /**
     * These shared static objects are handed to the reads for tags 3, 4 and 11; each map is seeded
     * with one empty-string key in the static block.
     */
    public static Map<String, byte[]> cache_mapBizData = new HashMap<>();
    public static ClientInfo cache_stClientInfo = new ClientInfo();
    public static Map<String, String> cache_mapExt = new HashMap<>();

    static {
        cache_mapBizData.put("", new byte[]{0});
        cache_mapExt.put("", "");
    }

    public String strBizRoomId = ""; //房间ID
    public String strOperUid = ""; //操作者UID
    public String strUid = ""; //被处理者的UID
    public Map<String, byte[]> mapBizData = null;
    public ClientInfo stClientInfo = null;
    public int iOpType = 0; //操作
    public int iUserStateMask = 0;
    /**
     * Each of these four masks is a bit set: for example, a value of 5, binary 101, has bits 0 and
     * 2 set.
     */
    public int iActiveSilentMask = 0; // 第几位为1表示 主动请求静音
    public int iPassiveSilentMask = 0; //第几位为1表示 被静音
    public int iActiveCloseVideoMask = 0; //第几位为1表示 主动请求关视频
    public int iPassiveCloseVideoMask = 0; //第几位为1表示 被请求关视频
    public Map<String, String> mapExt = null;
    public String strGameId = ""; //game id


    public BusinessGameCheckSetMikeMediaReq() {
    }

    /**
     * Takes all 13 fields in tag order; maps and client info are stored by reference.
     */
    public BusinessGameCheckSetMikeMediaReq(String strBizRoomId, String strOperUid, String strUid, Map<String, byte[]> mapBizData, ClientInfo stClientInfo, int iOpType, int iUserStateMask, int iActiveSilentMask, int iPassiveSilentMask, int iActiveCloseVideoMask, int iPassiveCloseVideoMask, Map<String, String> mapExt, String strGameId) {
        this.strBizRoomId = strBizRoomId;
        this.strOperUid = strOperUid;
        this.strUid = strUid;
        this.mapBizData = mapBizData;
        this.stClientInfo = stClientInfo;
        this.iOpType = iOpType;
        this.iUserStateMask = iUserStateMask;
        this.iActiveSilentMask = iActiveSilentMask;
        this.iPassiveSilentMask = iPassiveSilentMask;
        this.iActiveCloseVideoMask = iActiveCloseVideoMask;
        this.iPassiveCloseVideoMask = iPassiveCloseVideoMask;
        this.mapExt = mapExt;
        this.strGameId = strGameId;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.strBizRoomId = jceInputStream.y(0, false);
        this.strOperUid = jceInputStream.y(1, false);
        this.strUid = jceInputStream.y(2, false);
        // mapBizData at tag 3 and stClientInfo at tag 4 match the KickMike request's layout for
        // its first five tags.
        this.mapBizData = (Map) jceInputStream.h(cache_mapBizData, 3, false);
        this.stClientInfo = (ClientInfo) jceInputStream.g(cache_stClientInfo, 4, false);
        // Tags 5 to 10 are the six int fields in order, and each read passes the field's current
        // value.
        this.iOpType = jceInputStream.e(this.iOpType, 5, false);
        this.iUserStateMask = jceInputStream.e(this.iUserStateMask, 6, false);
        this.iActiveSilentMask = jceInputStream.e(this.iActiveSilentMask, 7, false);
        this.iPassiveSilentMask = jceInputStream.e(this.iPassiveSilentMask, 8, false);
        this.iActiveCloseVideoMask = jceInputStream.e(this.iActiveCloseVideoMask, 9, false);
        this.iPassiveCloseVideoMask = jceInputStream.e(this.iPassiveCloseVideoMask, 10, false);
        this.mapExt = (Map) jceInputStream.h(cache_mapExt, 11, false);
        this.strGameId = jceInputStream.y(12, false);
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
        // The ints go out unconditionally, so a default-constructed request still writes 0 for
        // tags 5 to 10.
        jceOutputStream.i(this.iOpType, 5);
        jceOutputStream.i(this.iUserStateMask, 6);
        jceOutputStream.i(this.iActiveSilentMask, 7);
        jceOutputStream.i(this.iPassiveSilentMask, 8);
        jceOutputStream.i(this.iActiveCloseVideoMask, 9);
        jceOutputStream.i(this.iPassiveCloseVideoMask, 10);
        Map<String, String> mapExt = this.mapExt;
        if (mapExt != null) {
            jceOutputStream.o(mapExt, 11);
        }
        String strGameId = this.strGameId;
        if (strGameId != null) {
            jceOutputStream.m(strGameId, 12);
        }
    }
}
