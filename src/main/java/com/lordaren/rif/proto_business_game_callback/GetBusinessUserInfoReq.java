/*
 * Holds a list of business user ids plus room and game id strings, carried as tags 0, 1 and 2. The
 * id list is written with n, where the map-based classes use o, and its read is given a shared
 * cache list holding one empty string.
 */
package com.lordaren.rif.proto_business_game_callback;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public final class GetBusinessUserInfoReq extends JceStruct {
    public ArrayList<String> vctBizUid;

    public String strBizRoomId;

    public String strGameId;

    /**
     * The list starts null, so writeTo omits tag 0 until a list is assigned.
     */
    public GetBusinessUserInfoReq() {
        this.vctBizUid = null;
        this.strBizRoomId = "";
        this.strGameId = "";
    }

    /**
     * Keeps the caller's list reference, so later changes to that list show up when this object is
     * written.
     */
    public GetBusinessUserInfoReq(ArrayList<String> vctBizUid, String strBizRoomId, String strGameId) {
        this.vctBizUid = vctBizUid;
        this.strBizRoomId = strBizRoomId;
        this.strGameId = strGameId;
    }

    public void readFrom(c_2 jceInputStream) {
        this.vctBizUid = (ArrayList) jceInputStream.h(cache_vctBizUid, 0, false);
        this.strBizRoomId = jceInputStream.y(1, false);
        this.strGameId = jceInputStream.y(2, false);
    }

    public static ArrayList<String> cache_vctBizUid;

    static {
        // The shared cache list, seeded with one empty string, is created at class load and reused
        // by every readFrom call.
        cache_vctBizUid = new ArrayList<>();
        cache_vctBizUid.add("");
    }

    public void writeTo(d_2 jceOutputStream) {
        ArrayList<String> vctBizUid = this.vctBizUid;
        if (vctBizUid != null) {
            jceOutputStream.n(vctBizUid, 0);
        }
        String strBizRoomId = this.strBizRoomId;
        if (strBizRoomId != null) {
            jceOutputStream.m(strBizRoomId, 1);
        }
        String strGameId = this.strGameId;
        if (strGameId != null) {
            jceOutputStream.m(strGameId, 2);
        }
    }
}
