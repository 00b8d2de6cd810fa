/*
 * One singer's running score: user id, current total and average, and a nested ScoreItem for the
 * current song, serialized under tags 0 to 3. The nested item is the only optional part on write;
 * the three longs are written every time. ScoreEventData carries lists of these.
 */
package talnobex;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class SyncScore extends JceStruct {
    /**
     * Shared default ScoreItem handed to the tag-3 read; readFrom casts the result back to
     * ScoreItem.
     */
    public static ScoreItem cache_stScoreItem;
    static {
        cache_stScoreItem = new ScoreItem();
    }
    public long uUid    = 0L;//歌唱者UID
    public long uCurrTotalScore    = 0L;//截至当前轮他的总得分
    public long uCurrAverScore    = 0L;//截至当前轮他的平均分
    public ScoreItem stScoreItem    = null;//当前歌唱他的评分数据

    public SyncScore() {
    }

    public SyncScore(long uUid, long uCurrTotalScore, long uCurrAverScore, ScoreItem stScoreItem) {
        this.uUid = uUid;
        this.uCurrTotalScore = uCurrTotalScore;
        this.uCurrAverScore = uCurrAverScore;
        this.stScoreItem = stScoreItem;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.uUid = jceInputStream.f(this.uUid, 0, false);
        this.uCurrTotalScore = jceInputStream.f(this.uCurrTotalScore, 1, false);
        this.uCurrAverScore = jceInputStream.f(this.uCurrAverScore, 2, false);
        this.stScoreItem = (ScoreItem) jceInputStream.g(cache_stScoreItem, 3, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.j(this.uUid, 0);
        jceOutputStream.j(this.uCurrTotalScore, 1);
        jceOutputStream.j(this.uCurrAverScore, 2);
        // A null stScoreItem skips tag 3 entirely.
        ScoreItem scoreItem = this.stScoreItem;
        if (scoreItem != null) {
            jceOutputStream.k(scoreItem, 3);
        }
    }

}
