/*
 * Holds the parameters of a rank-info query and moves them through the Jce stream types. writeTo
 * emits the eight fields under tags 0 to 7 in declaration order, and readFrom reads them back
 * under the same tags. writeTo skips either string field when it is null, but always writes every
 * numeric field. The tag numbers in the two methods must stay matched, or a written request would
 * be read into the wrong fields.
 */
package lorledex;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public final class QueryRankInfoReq extends JceStruct {
    public int emAppID;
    public long lAnchorId;
    public long uSeasonId;
    public int uRankType;
    public int uLevelRankType;
    public String strPassBack;
    public long uPageGetNum;
    public String strAnchorId;

    public static int cache_emAppID = 0;
    public static int cache_uRankType = 0;
    public static int cache_uLevelRankType = 0;

    /**
     * Both strings start as empty text rather than null, so a request built with this constructor
     * writes all eight tags.
     */
    public QueryRankInfoReq() {
        this.emAppID = 0;
        this.lAnchorId = 0L;
        this.uSeasonId = 0L;
        this.uRankType = 0;
        this.uLevelRankType = 0;
        this.strPassBack = "";
        this.uPageGetNum = 0L;
        this.strAnchorId = "";
    }

    public QueryRankInfoReq(int emAppID, long lAnchorId, long uSeasonId, int uRankType, int uLevelRankType, String strPassBack, long uPageGetNum, String strAnchorId) {
        this.emAppID = emAppID;
        this.lAnchorId = lAnchorId;
        this.uSeasonId = uSeasonId;
        this.uRankType = uRankType;
        this.uLevelRankType = uLevelRankType;
        this.strPassBack = strPassBack;
        this.uPageGetNum = uPageGetNum;
        this.strAnchorId = strAnchorId;
    }

    @Override
    public void writeTo(d_2 _os) {
        _os.i(this.emAppID, 0);
        _os.j(this.lAnchorId, 1);
        _os.j(this.uSeasonId, 2);
        _os.i(this.uRankType, 3);
        _os.i(this.uLevelRankType, 4);
        if (null != this.strPassBack) {
            _os.m(this.strPassBack, 5);
        }
        _os.j(this.uPageGetNum, 6);
        if (null != this.strAnchorId) {
            _os.m(this.strAnchorId, 7);
        }
    }

    @Override
    public void readFrom(c_2 _is) {
        this.emAppID = _is.e(this.emAppID, 0, false);
        this.lAnchorId = _is.f(this.lAnchorId, 1, false);
        this.uSeasonId = _is.f(this.uSeasonId, 2, false);
        this.uRankType = _is.e(this.uRankType, 3, false);
        this.uLevelRankType = _is.e(this.uLevelRankType, 4, false);
        this.strPassBack = _is.y(5, false);
        this.uPageGetNum = _is.f(this.uPageGetNum, 6, false);
        this.strAnchorId = _is.y(7, false);
    }
}
