/*
 * Reads and writes the beat-opponent request as tagged fields 0 to 8 through the o7 stream types,
 * with writeTo and readFrom using the same tag for each field. The two strings are left out when
 * null; the ints, the long and the two booleans always go out. A new field would take tag 9 in
 * both methods.
 */
package TelsaTix;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

/**
 * Request of rank.beat_opponent: the sung song and score with the request time, whether it was a
 * segment, the total score, the chorus ugc id, the second chorus singer's average and total scores
 * and the extra flag, under tags 0 to 8.
 */
public class beatOpponentReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    public String strPriviNixMid = "";
    public int score = 0;
    public long reqtime = 0L;
    public boolean bIsSegment = false;
    public int iTotalScore = 0;
    public String strUgcId = "";
    public int iScoreAverageChorus2 = 0;
    public int iScoreTotalChorus2 = 0;
    public boolean bExtraFlag = false;

    public beatOpponentReq() {
    }

    /**
     * Sets every field as given. A null string is allowed here and only leaves its tag out of the
     * write.
     */
    public beatOpponentReq(String strPriviNixMid, int score, long reqtime, boolean bIsSegment, int iTotalScore,
            String strUgcId, int iScoreAverageChorus2, int iScoreTotalChorus2, boolean bExtraFlag) {
        this.strPriviNixMid = strPriviNixMid;
        this.score = score;
        this.reqtime = reqtime;
        this.bIsSegment = bIsSegment;
        this.iTotalScore = iTotalScore;
        this.strUgcId = strUgcId;
        this.iScoreAverageChorus2 = iScoreAverageChorus2;
        this.iScoreTotalChorus2 = iScoreTotalChorus2;
        this.bExtraFlag = bExtraFlag;
    }

    @Override
    public void writeTo(d_2 jce) {
        // Tags 0 and 5 are the only ones that can be missing from the encoded request, since every
        // other write runs unconditionally.
        if (this.strPriviNixMid != null) {
            jce.m(this.strPriviNixMid, 0);
        }
        jce.i(this.score, 1);
        jce.j(this.reqtime, 2);
        jce.q(this.bIsSegment, 3);
        jce.i(this.iTotalScore, 4);
        if (this.strUgcId != null) {
            jce.m(this.strUgcId, 5);
        }
        jce.i(this.iScoreAverageChorus2, 6);
        jce.i(this.iScoreTotalChorus2, 7);
        jce.q(this.bExtraFlag, 8);
    }

    @Override
    public void readFrom(c_2 jce) {
        // The string reads take only a tag and a required flag, while the other reads also pass
        // the field's current value.
        this.strPriviNixMid = jce.y(0, false);
        this.score = jce.e(this.score, 1, false);
        this.reqtime = jce.f(this.reqtime, 2, false);
        this.bIsSegment = jce.j(this.bIsSegment, 3, false);
        this.iTotalScore = jce.e(this.iTotalScore, 4, false);
        this.strUgcId = jce.y(5, false);
        this.iScoreAverageChorus2 = jce.e(this.iScoreAverageChorus2, 6, false);
        this.iScoreTotalChorus2 = jce.e(this.iScoreTotalChorus2, 7, false);
        this.bExtraFlag = jce.j(this.bExtraFlag, 8, false);
    }
}
