/*
 * Statistics struct for JCE. Tag 0 holds a nested LiveStatsDataConf and tags 1 to 5 hold long
 * counters. readFrom decodes the nested struct, using the static cache_stDataConf as its type
 * prototype, then reads the counters in tag order. writeTo follows the same order and skips tag 0
 * when the conf is null. A counter that is absent on read keeps its current value.
 */
package dorlevel;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class LiveStatsData extends JceStruct {
    /**
     * Null by default, so a freshly built instance serializes without tag 0.
     */
    public LiveStatsDataConf stDataConf = null;
    public long lAudienceNum = 0L;
    public long lIncome = 0L;
    public long lShowDurationSec = 0L;
    public long lCommentUserCnt = 0L;
    public long lNewFansCnt = 0L;
    /**
     * Shared prototype built once in the static block. It only tells the decoder which struct type
     * tag 0 holds.
     */
    public static LiveStatsDataConf cache_stDataConf;

    static {
        cache_stDataConf = new LiveStatsDataConf();
    }

    public LiveStatsData() {
    }

    public LiveStatsData(LiveStatsDataConf stDataConf, long lAudienceNum, long lIncome, long lShowDurationSec,
            long lCommentUserCnt, long lNewFansCnt) {
        this.stDataConf = stDataConf;
        this.lAudienceNum = lAudienceNum;
        this.lIncome = lIncome;
        this.lShowDurationSec = lShowDurationSec;
        this.lCommentUserCnt = lCommentUserCnt;
        this.lNewFansCnt = lNewFansCnt;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        this.stDataConf = (LiveStatsDataConf) jceInputStream.read(cache_stDataConf, 0, false);
        this.lAudienceNum = jceInputStream.read(this.lAudienceNum, 1, false);
        this.lIncome = jceInputStream.read(this.lIncome, 2, false);
        this.lShowDurationSec = jceInputStream.read(this.lShowDurationSec, 3, false);
        this.lCommentUserCnt = jceInputStream.read(this.lCommentUserCnt, 4, false);
        this.lNewFansCnt = jceInputStream.read(this.lNewFansCnt, 5, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        LiveStatsDataConf liveStatsDataConf = this.stDataConf;
        if (liveStatsDataConf != null) {
            // The cast selects the JceStruct overload of write, which nests the conf's own writeTo
            // output under tag 0.
            jceOutputStream.write((JceStruct) liveStatsDataConf, 0);
        }
        jceOutputStream.write(this.lAudienceNum, 1);
        jceOutputStream.write(this.lIncome, 2);
        jceOutputStream.write(this.lShowDurationSec, 3);
        jceOutputStream.write(this.lCommentUserCnt, 4);
        jceOutputStream.write(this.lNewFansCnt, 5);
    }
}
