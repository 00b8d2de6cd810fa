/*
 * Records the room IDs pinned to an hourly ranking together with the ranking timestamp, as tags 0
 * and 1 of a JCE struct.
 */
package com.lordaren.rif.proto_bubble_svr;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class HourRankTop extends JceStruct {
    /**
     * This list is shared across instances and seeded with one empty string. readFrom passes this
     * same object on every read, so changing it changes what all instances pass.
     */
    public static ArrayList<String> cache_vctRoomId = new ArrayList<>();

    static {
        cache_vctRoomId.add("");
    }

    public ArrayList<String> vctRoomId = null; // 置顶上榜房间
    public long lHourRankTs = 0; // 进榜房间的ts


    public HourRankTop() {
    }

    public HourRankTop(ArrayList<String> vctRoomId, long lHourRankTs) {
        this.vctRoomId = vctRoomId;
        this.lHourRankTs = lHourRankTs;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.vctRoomId = (ArrayList) jceInputStream.h(cache_vctRoomId, 0, false);
        this.lHourRankTs = jceInputStream.f(this.lHourRankTs, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        ArrayList<String> vctRoomId = this.vctRoomId;
        // The list is written only when non-null, while the timestamp at tag 1 is always written.
        if (vctRoomId != null) {
            jceOutputStream.n(vctRoomId, 0);
        }
        jceOutputStream.j(this.lHourRankTs, 1);
    }
}
