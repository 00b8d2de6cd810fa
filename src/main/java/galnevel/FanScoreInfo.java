/*
 * Holds a fan's scores for one anchor, keyed by the anchor and fan ids, as four long fields on JCE
 * tags 0 to 3. Each call to writeTo writes all four tags, and readFrom leaves any field whose tag
 * is missing at its prior value.
 */
package galnevel;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class FanScoreInfo extends JceStruct {
    public long uScore = 0;
    public long uRankScore = 0;
    /**
     * 主播id
     */
    public long lAnchorId = 0;
    /**
     * 粉丝id
     */
    public long lFanId = 0;

    public FanScoreInfo() {
    }

    public FanScoreInfo(long uScore, long uRankScore, long lAnchorId, long lFanId) {
        this.uScore = uScore;
        this.uRankScore = uRankScore;
        this.lAnchorId = lAnchorId;
        this.lFanId = lFanId;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.uScore = jceInputStream.read(this.uScore, 0, false);
        this.uRankScore = jceInputStream.read(this.uRankScore, 1, false);
        this.lAnchorId = jceInputStream.read(this.lAnchorId, 2, false);
        this.lFanId = jceInputStream.read(this.lFanId, 3, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // Zero values are still encoded; for example, a fresh object writes tags 0 to 3, each
        // holding 0.
        jceOutputStream.write(this.uScore, 0);
        jceOutputStream.write(this.uRankScore, 1);
        jceOutputStream.write(this.lAnchorId, 2);
        jceOutputStream.write(this.lFanId, 3);
    }
}
