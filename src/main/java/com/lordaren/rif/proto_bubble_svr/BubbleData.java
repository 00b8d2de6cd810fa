/*
 * Stores the timestamp and place from the last hourly ranking shown, both as longs under tags 0
 * and 1.
 */
package com.lordaren.rif.proto_bubble_svr;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

/**
 * 气泡数据
 */
public final class BubbleData extends JceStruct {
    public long lLastHourRankTs = 0; // 最后一次展示的排行榜ts
    public long lLastPlace = 0; // 最后一次上榜的名次


    public BubbleData() {
    }

    public BubbleData(long lLastHourRankTs, long lLastPlace) {
        this.lLastHourRankTs = lLastHourRankTs;
        this.lLastPlace = lLastPlace;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Both reads pass the field's own current value alongside its tag; writeTo uses the same
        // tags 0 and 1, in the same order.
        this.lLastHourRankTs = jceInputStream.f(this.lLastHourRankTs, 0, false);
        this.lLastPlace = jceInputStream.f(this.lLastPlace, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.j(this.lLastHourRankTs, 0);
        jceOutputStream.j(this.lLastPlace, 1);
    }
}
