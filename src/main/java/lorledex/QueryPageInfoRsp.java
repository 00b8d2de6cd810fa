/*
 * Carries the current season status int and season ID, followed by SeasonDesc, AnchorSeasonInfo
 * and SeasonDuration structs, under tags 0 to 4. readFrom reads the two numbers first and then
 * each struct through a call given the matching static sample, and writeTo follows the same order.
 * The struct fields start as null and are skipped while null, while the status and ID are passed
 * every time.
 */
package lorledex;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

import galnevel.AnchorSeasonInfo;
import galnevel.SeasonDesc;
import galnevel.SeasonDuration;

public final class QueryPageInfoRsp extends JceStruct {
    public static int cache_emSeasonStatus;
    public static SeasonDesc cache_stSeasonDesc;
    public static AnchorSeasonInfo cache_stAnchorSeasonInfo;
    public static SeasonDuration cache_stSeasonDuration;
    static {
        // Creates one default SeasonDesc, AnchorSeasonInfo and SeasonDuration when the class
        // loads; every instance shares them as the samples for tags 2, 3 and 4.
        cache_stSeasonDesc = new SeasonDesc();
        cache_stAnchorSeasonInfo = new AnchorSeasonInfo();
        cache_stSeasonDuration = new SeasonDuration();
    }
    // 当前赛季状态
    public int emSeasonStatus = 0;

    // 当前赛季id
    public long uSeasonId = 0L;

    // 赛季描述
    public SeasonDesc stSeasonDesc = null;

    // 主播赛季信息
    public AnchorSeasonInfo stAnchorSeasonInfo = null;

    // 赛季持续时间
    public SeasonDuration stSeasonDuration = null;

    public QueryPageInfoRsp() {
    }

    public QueryPageInfoRsp(int emSeasonStatus, long uSeasonId, SeasonDesc stSeasonDesc, AnchorSeasonInfo stAnchorSeasonInfo, SeasonDuration stSeasonDuration) {
        this.emSeasonStatus = emSeasonStatus;
        this.uSeasonId = uSeasonId;
        this.stSeasonDesc = stSeasonDesc;
        this.stAnchorSeasonInfo = stAnchorSeasonInfo;
        this.stSeasonDuration = stSeasonDuration;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        emSeasonStatus = jceInputStream.e(emSeasonStatus, 0, false);
        uSeasonId = jceInputStream.f(uSeasonId, 1, false);
        stSeasonDesc = (SeasonDesc) jceInputStream.g(cache_stSeasonDesc, 2, false);
        stAnchorSeasonInfo = (AnchorSeasonInfo) jceInputStream.g(cache_stAnchorSeasonInfo, 3, false);
        stSeasonDuration = (SeasonDuration) jceInputStream.g(cache_stSeasonDuration, 4, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.i(emSeasonStatus, 0);
        jceOutputStream.j(uSeasonId, 1);
        // Each struct is checked on its own, so any subset of tags 2 to 4 may be passed. For
        // example, with only stSeasonDuration set, just tags 0, 1 and 4 reach the stream.
        SeasonDesc stSeasonDesc = this.stSeasonDesc;
        if (stSeasonDesc != null) {
            jceOutputStream.k(stSeasonDesc, 2);
        }
        AnchorSeasonInfo stAnchorSeasonInfo = this.stAnchorSeasonInfo;
        if (stAnchorSeasonInfo != null) {
            jceOutputStream.k(stAnchorSeasonInfo, 3);
        }
        SeasonDuration stSeasonDuration = this.stSeasonDuration;
        if (stSeasonDuration != null) {
            jceOutputStream.k(stSeasonDuration, 4);
        }
    }
}
