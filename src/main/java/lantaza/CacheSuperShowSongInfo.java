/*
 * Holds running totals for a super show song (total score, total KB, score rank, sentence count
 * and last update timestamp) and encodes them as JCE tags 0 to 4. Every field is a long, so
 * writeTo always writes all five tags and never skips one. readFrom reads the same tags in the
 * same order and keeps a field's current value when its tag is absent.
 */
package lantaza;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class CacheSuperShowSongInfo extends JceStruct {
    private static final long serialVersionUID = 0;

    public long uCurTotalScore = 0;
    public long uCurTotalKB = 0;
    public long uCurScoreRank = 0;
    public long uTotalSentence = 0;
    public long uLastUpdateTimestamp = 0;

    public CacheSuperShowSongInfo() {
    }

    public CacheSuperShowSongInfo(long uCurTotalScore) {
        this.uCurTotalScore = uCurTotalScore;
    }

    /**
     * The constructors fill fields in declaration order; for example, new
     * CacheSuperShowSongInfo(90, 5) sets score 90 and KB 5 and leaves rank, sentence count and
     * timestamp at 0.
     */
    public CacheSuperShowSongInfo(long uCurTotalScore, long uCurTotalKB) {
        this.uCurTotalScore = uCurTotalScore;
        this.uCurTotalKB = uCurTotalKB;
    }

    public CacheSuperShowSongInfo(long uCurTotalScore, long uCurTotalKB, long uCurScoreRank) {
        this.uCurTotalScore = uCurTotalScore;
        this.uCurTotalKB = uCurTotalKB;
        this.uCurScoreRank = uCurScoreRank;
    }

    public CacheSuperShowSongInfo(long uCurTotalScore, long uCurTotalKB, long uCurScoreRank, long uTotalSentence) {
        this.uCurTotalScore = uCurTotalScore;
        this.uCurTotalKB = uCurTotalKB;
        this.uCurScoreRank = uCurScoreRank;
        this.uTotalSentence = uTotalSentence;
    }

    public CacheSuperShowSongInfo(long uCurTotalScore, long uCurTotalKB, long uCurScoreRank, long uTotalSentence, long uLastUpdateTimestamp) {
        this.uCurTotalScore = uCurTotalScore;
        this.uCurTotalKB = uCurTotalKB;
        this.uCurScoreRank = uCurScoreRank;
        this.uTotalSentence = uTotalSentence;
        this.uLastUpdateTimestamp = uLastUpdateTimestamp;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // The stored value is passed as the default, so decoding into an object that already holds
        // data overwrites only the tags present in the stream.
        this.uCurTotalScore = jceInputStream.read(this.uCurTotalScore, 0, false);
        this.uCurTotalKB = jceInputStream.read(this.uCurTotalKB, 1, false);
        this.uCurScoreRank = jceInputStream.read(this.uCurScoreRank, 2, false);
        this.uTotalSentence = jceInputStream.read(this.uTotalSentence, 3, false);
        this.uLastUpdateTimestamp = jceInputStream.read(this.uLastUpdateTimestamp, 4, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.uCurTotalScore, 0);
        jceOutputStream.write(this.uCurTotalKB, 1);
        jceOutputStream.write(this.uCurScoreRank, 2);
        jceOutputStream.write(this.uTotalSentence, 3);
        jceOutputStream.write(this.uLastUpdateTimestamp, 4);
    }
}
