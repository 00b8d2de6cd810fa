/*
 * One row of the streamer ranking: uid, rank, received gift value and live status, read and
 * written in that order under numbers 0 to 3. All four fields are primitives, so writeTo sends
 * every one of them, zeros included, and needs no null checks. Each constructor sets a leading
 * prefix of the fields.
 */
package dranotro;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class StreamerRankItem extends JceStruct {
    private static final long serialVersionUID = 0;

    // 主播uid
    public long uUid = 0;
    // 排名
    public long uRank = 0;
    // 主播收到的礼物票数
    public long uReceivedGiftValue = 0;
    // 主播的直播状态
    public int eStreamerLiveStatus = 0;

    public StreamerRankItem() {
	
    }

    public StreamerRankItem(long uUid) {
        this.uUid = uUid;
    }

    public StreamerRankItem(long uUid, long uRank) {
        this.uUid = uUid;
        this.uRank = uRank;
    }

    public StreamerRankItem(long uUid, long uRank, long uReceivedGiftValue) {
        this.uUid = uUid;
        this.uRank = uRank;
        this.uReceivedGiftValue = uReceivedGiftValue;
    }

    public StreamerRankItem(long uUid, long uRank, long uReceivedGiftValue, int eStreamerLiveStatus) {
        this.uUid = uUid;
        this.uRank = uRank;
        this.uReceivedGiftValue = uReceivedGiftValue;
        this.eStreamerLiveStatus = eStreamerLiveStatus;
    }

    @Override
    public void readFrom(c_2 inputStream) {
        this.uUid = inputStream.f(this.uUid, 0, false);
        this.uRank = inputStream.f(this.uRank, 1, false);
        this.uReceivedGiftValue = inputStream.f(this.uReceivedGiftValue, 2, false);
        // The live status is stored as a plain int holding a StreamerLiveStatus value, and nothing
        // here checks its range before storing or writing it.
        this.eStreamerLiveStatus = inputStream.e(this.eStreamerLiveStatus, 3, false);
    }

    @Override
    public void writeTo(d_2 outputStream) {
        outputStream.j(this.uUid, 0);
        outputStream.j(this.uRank, 1);
        outputStream.j(this.uReceivedGiftValue, 2);
        outputStream.i(this.eStreamerLiveStatus, 3);
    }


    public static int cache_eStreamerLiveStatus;
}
