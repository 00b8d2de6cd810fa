/*
 * Packs three long values, iScoreRank, iScore and iSentenceCount, as a JCE struct under tags 0, 1
 * and 2. Each constructor fills a leading run of them and zeroes the rest.
 */
package norrevex;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class ScoreInfo extends JceStruct {
    private static final long serialVersionUID = 0L;
    public long iScoreRank;
    public long iScore;
    public long iSentenceCount;

    public ScoreInfo() {
        this.iScoreRank = 0L;
        this.iScore = 0L;
        this.iSentenceCount = 0L;
    }

    public ScoreInfo(long iScoreRank) {
        this.iScore = 0L;
        this.iSentenceCount = 0L;
        this.iScoreRank = iScoreRank;
    }

    public ScoreInfo(long iScoreRank, long iScore) {
        this.iSentenceCount = 0L;
        this.iScoreRank = iScoreRank;
        this.iScore = iScore;
    }

    public ScoreInfo(long iScoreRank, long iScore, long iSentenceCount) {
        this.iScoreRank = iScoreRank;
        this.iScore = iScore;
        this.iSentenceCount = iSentenceCount;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Each tag is optional and falls back to the field's current value, so a stream missing
        // tag 2 leaves iSentenceCount at 0 on a fresh instance.
        this.iScoreRank = jceInputStream.read(this.iScoreRank, 0, false);
        this.iScore = jceInputStream.read(this.iScore, 1, false);
        this.iSentenceCount = jceInputStream.read(this.iSentenceCount, 2, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // Being primitives, all three are always written, even when 0, so a reader sees every tag.
        jceOutputStream.write(this.iScoreRank, 0);
        jceOutputStream.write(this.iScore, 1);
        jceOutputStream.write(this.iSentenceCount, 2);
    }
}
