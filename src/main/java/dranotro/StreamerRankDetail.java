/*
 * Ranking detail for one streamer: its StreamerRankItem, the gap in gift value to the entry ranked
 * just above it, and the last update time. readFrom passes the shared static item template at the
 * bottom when reading the nested item at number 0. writeTo emits the item only when it is
 * non-null, while both long fields are always written.
 */
package dranotro;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class StreamerRankDetail extends JceStruct {
    private static final long serialVersionUID = 0;

    // 排名
    public StreamerRankItem stStreamerRankItem = null;
    // 与榜单中前一名礼物票数的差距
    public long uDiffPrevValue = 0;
    // 最后的排名更新时间
    public long uUpdateTime = 0;

    public StreamerRankDetail() {
	
    }

    public StreamerRankDetail(StreamerRankItem stStreamerRankItem) {
        this.stStreamerRankItem = stStreamerRankItem;
    }

    public StreamerRankDetail(StreamerRankItem stStreamerRankItem, long uDiffPrevValue) {
        this.stStreamerRankItem = stStreamerRankItem;
        this.uDiffPrevValue = uDiffPrevValue;
    }

    public StreamerRankDetail(StreamerRankItem stStreamerRankItem, long uDiffPrevValue, long uUpdateTime) {
        this.stStreamerRankItem = stStreamerRankItem;
        this.uDiffPrevValue = uDiffPrevValue;
        this.uUpdateTime = uUpdateTime;
    }

    @Override
    public void readFrom(c_2 inputStream) {
        this.stStreamerRankItem = (StreamerRankItem) inputStream.g(cache_stStreamerRankItem, 0, false);
        this.uDiffPrevValue = inputStream.f(this.uDiffPrevValue, 1, false);
        this.uUpdateTime = inputStream.f(this.uUpdateTime, 2, false);
    }

    @Override
    public void writeTo(d_2 outputStream) {
        // A detail built with the no-argument constructor has a null item, which is skipped here,
        // so the output then starts at number 1.
        if (null != this.stStreamerRankItem) {
            outputStream.k(this.stStreamerRankItem, 0);
        }
        outputStream.j(this.uDiffPrevValue, 1);
        outputStream.j(this.uUpdateTime, 2);
    }


    // 反序列化时使用的类型模板
    public static StreamerRankItem cache_stStreamerRankItem = new StreamerRankItem();
}
