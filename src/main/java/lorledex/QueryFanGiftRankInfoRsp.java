/*
 * Carries one page of fan-gift ranking results. It holds a list of FanGiftRankItem at tag 0, a
 * single FanGiftRankItem at tag 1, and a total score, a pass-back string, a more-results flag and
 * an anchor nickname at tags 2 to 5. readFrom reads them in tag order, using the static
 * one-element list and the sample item for tags 0 and 1. writeTo skips null references but passes
 * the long and the boolean every time.
 */
package lorledex;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

import galnevel.FanGiftRankItem;

public final class QueryFanGiftRankInfoRsp extends JceStruct {
    public static ArrayList<FanGiftRankItem> cache_vecRankInfo;
    public static FanGiftRankItem cache_stFanGiftRankItem;
    static {
        // The list sample holds one default FanGiftRankItem, and a separate default item backs tag
        // 1; both are built once and shared by every instance.
        cache_vecRankInfo = new ArrayList<>();
        FanGiftRankItem v0 = new FanGiftRankItem();
        cache_vecRankInfo.add(v0);
        cache_stFanGiftRankItem = new FanGiftRankItem();
    }
    // 榜单信息
    public ArrayList<FanGiftRankItem> vecRankInfo = null;

    // 榜单项信息
    public FanGiftRankItem stFanGiftRankItem = null;

    // 主播PK总票数
    public long uAnchorPkTotalGiftScore = 0L;

    // 透传参数
    public String strPassBack = "";

    // 是否还有更多
    public boolean bHasMore = true;

    // 主播昵称
    public String strAnchorNickName = "";

    public QueryFanGiftRankInfoRsp() {
    }

    public QueryFanGiftRankInfoRsp(ArrayList<FanGiftRankItem> vecRankInfo, FanGiftRankItem stFanGiftRankItem, long uAnchorPkTotalGiftScore, String strPassBack, boolean bHasMore, String strAnchorNickName) {
        this.vecRankInfo = vecRankInfo;
        this.stFanGiftRankItem = stFanGiftRankItem;
        this.uAnchorPkTotalGiftScore = uAnchorPkTotalGiftScore;
        this.strPassBack = strPassBack;
        this.bHasMore = bHasMore;
        this.strAnchorNickName = strAnchorNickName;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        vecRankInfo = (ArrayList<FanGiftRankItem>) jceInputStream.h(cache_vecRankInfo, 0, false);
        stFanGiftRankItem = (FanGiftRankItem) jceInputStream.g(cache_stFanGiftRankItem, 1, false);
        uAnchorPkTotalGiftScore = jceInputStream.f(uAnchorPkTotalGiftScore, 2, false);
        strPassBack = jceInputStream.y(3, false);
        bHasMore = jceInputStream.j(bHasMore, 4, false);
        strAnchorNickName = jceInputStream.y(5, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        // A null list leaves tag 0 out, whereas an empty list is non-null and is still passed.
        ArrayList<FanGiftRankItem> vecRankInfo = this.vecRankInfo;
        if (vecRankInfo != null) {
            jceOutputStream.n(vecRankInfo, 0);
        }
        FanGiftRankItem stFanGiftRankItem = this.stFanGiftRankItem;
        if (stFanGiftRankItem != null) {
            jceOutputStream.k(stFanGiftRankItem, 1);
        }
        jceOutputStream.j(uAnchorPkTotalGiftScore, 2);
        String strPassBack = this.strPassBack;
        if (strPassBack != null) {
            jceOutputStream.m(strPassBack, 3);
        }
        // bHasMore defaults to true, so an instance built with the no-arg constructor passes true
        // at tag 4 unless a caller clears it.
        jceOutputStream.q(bHasMore, 4);
        String strAnchorNickName = this.strAnchorNickName;
        if (strAnchorNickName != null) {
            jceOutputStream.m(strAnchorNickName, 5);
        }
    }
}
