/*
 * Carries the parameters of a paged fan-gift ranking query under tags 0 to 9: an app int, an
 * anchor ID string, a season ID, a ranking type, a PK ID, a pass-back string, a page size, a PK
 * type and a user ID string. readFrom and writeTo walk the tags in ascending order. The ints at
 * tags 0, 3 and 7 go through one stream call, the longs at tags 2 and 6 through another, and the
 * four strings through a third.
 */
package lorledex;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public final class QueryFanGiftRankInfoReq extends JceStruct {
    public static int cache_emAppID;
    public static int cache_emFanGiftRankType;
    public static int cache_emPkType;
    // 来源端
    public int emAppID = 0;

    // 主播ID
    public String strAnchorId = "";

    // 赛季id
    public long uSeasonId = 0L;

    // 榜单类型
    public int emFanGiftRankType = 0;

    // pkID
    public String strPkID = "";

    // 透传参数
    public String strPassBack = "";

    // 本页待拉取榜单长度
    public long uPageGetNum = 0L;

    // pk类型
    public int emPkType = 0;

    // 用户ID
    public String strUserId = "";

    public QueryFanGiftRankInfoReq() {
    }

    public QueryFanGiftRankInfoReq(int emAppID, String strAnchorId, long uSeasonId, int emFanGiftRankType, String strPkID, String strPassBack, long uPageGetNum, int emPkType, String strUserId) {
        this.emAppID = emAppID;
        this.strAnchorId = strAnchorId;
        this.uSeasonId = uSeasonId;
        this.emFanGiftRankType = emFanGiftRankType;
        this.strPkID = strPkID;
        this.strPassBack = strPassBack;
        this.uPageGetNum = uPageGetNum;
        this.emPkType = emPkType;
        this.strUserId = strUserId;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        emAppID = jceInputStream.e(emAppID, 0, false);
        strAnchorId = jceInputStream.y(1, false);
        uSeasonId = jceInputStream.f(uSeasonId, 2, false);
        emFanGiftRankType = jceInputStream.e(emFanGiftRankType, 3, false);
        strPkID = jceInputStream.y(4, false);
        strPassBack = jceInputStream.y(5, false);
        uPageGetNum = jceInputStream.f(uPageGetNum, 6, false);
        emPkType = jceInputStream.e(emPkType, 7, false);
        strUserId = jceInputStream.y(8, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.i(emAppID, 0);
        // Each of the four strings is passed only when it is non-null. Because they default to
        // empty text, a caller must set one to null to drop its tag, for example strPkID at tag 4.
        String strAnchorId = this.strAnchorId;
        if (strAnchorId != null) {
            jceOutputStream.m(strAnchorId, 1);
        }
        jceOutputStream.j(uSeasonId, 2);
        jceOutputStream.i(emFanGiftRankType, 3);
        String strPkID = this.strPkID;
        if (strPkID != null) {
            jceOutputStream.m(strPkID, 4);
        }
        String strPassBack = this.strPassBack;
        if (strPassBack != null) {
            jceOutputStream.m(strPassBack, 5);
        }
        // uPageGetNum and emPkType are passed unconditionally, so a page size of 0 still reaches
        // the stream at tag 6.
        jceOutputStream.j(uPageGetNum, 6);
        jceOutputStream.i(emPkType, 7);
        String strUserId = this.strUserId;
        if (strUserId != null) {
            jceOutputStream.m(strUserId, 8);
        }
    }
}
