/*
 * Holds an anchor's score counters and id as seven long fields mapped to JCE tags 0 to 6. Every
 * field is primitive, so writeTo emits all seven tags on each call, and readFrom keeps a field's
 * prior value for any tag the input lacks.
 */
package galnevel;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class AnchorScoreInfo extends JceStruct {
    public long uCurScore = 0;
    public long uPlayNum = 0;
    public long uWinTopNum = 0;
    public long uRankScore = 0;
    public long uRankWinning = 0;
    public long uRankPlayNum = 0;
    public long lAnchorId = 0;

    public AnchorScoreInfo() {
    }

    public AnchorScoreInfo(long uCurScore, long uPlayNum, long uWinTopNum, long uRankScore, long uRankWinning, long uRankPlayNum, long lAnchorId) {
        this.uCurScore = uCurScore;
        this.uPlayNum = uPlayNum;
        this.uWinTopNum = uWinTopNum;
        this.uRankScore = uRankScore;
        this.uRankWinning = uRankWinning;
        this.uRankPlayNum = uRankPlayNum;
        this.lAnchorId = lAnchorId;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Passing this.uCurScore as the fallback means a reused instance keeps old counts for tags
        // missing from a new message; a fresh object defaults them to 0.
        this.uCurScore = jceInputStream.read(this.uCurScore, 0, false);
        this.uPlayNum = jceInputStream.read(this.uPlayNum, 1, false);
        this.uWinTopNum = jceInputStream.read(this.uWinTopNum, 2, false);
        this.uRankScore = jceInputStream.read(this.uRankScore, 3, false);
        this.uRankWinning = jceInputStream.read(this.uRankWinning, 4, false);
        this.uRankPlayNum = jceInputStream.read(this.uRankPlayNum, 5, false);
        this.lAnchorId = jceInputStream.read(this.lAnchorId, 6, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // No null checks are needed here; a fresh instance writes seven tags whose values are all
        // 0.
        jceOutputStream.write(this.uCurScore, 0);
        jceOutputStream.write(this.uPlayNum, 1);
        jceOutputStream.write(this.uWinTopNum, 2);
        jceOutputStream.write(this.uRankScore, 3);
        jceOutputStream.write(this.uRankWinning, 4);
        jceOutputStream.write(this.uRankPlayNum, 5);
        jceOutputStream.write(this.lAnchorId, 6);
    }
}
