/*
 * Ranking entry made of a string key, an int rank and an int score, numbered 0 to 2. writeTo and
 * readFrom handle them in that order.
 */
package jalrania;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class RankingInfo extends JceStruct {
    private static final long serialVersionUID = 0L;

    public String strKey = "";
    public int iRank = 0;
    public int iScore = 0;

    public RankingInfo() {
    }

    public RankingInfo(String strKey) {
        this.strKey = strKey;
    }

    public RankingInfo(String strKey, int iRank) {
        this.strKey = strKey;
        this.iRank = iRank;
    }

    public RankingInfo(String strKey, int iRank, int iScore) {
        this.strKey = strKey;
        this.iRank = iRank;
        this.iScore = iScore;
    }

    @Override
    public void writeTo(d_2 _os) {
        // Unlike every other string field in these classes, strKey is passed without a null check.
        // In readFrom it is also the one field given true as the last argument, where every other
        // field gets false.
        _os.m(strKey, 0);
        _os.i(iRank, 1);
        _os.i(iScore, 2);
    }

    @Override
    public void readFrom(c_2 _is) {
        strKey = _is.y(0, true);
        iRank = _is.e(iRank, 1, false);
        iScore = _is.e(iScore, 2, false);
    }
}
