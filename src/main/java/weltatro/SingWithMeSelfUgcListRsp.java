/*
 * Response holding a list of RankItem entries plus four longs (has-more, total, status and rank),
 * serialized under tags 0 to 4. readFrom passes the shared cache_vecItem to the reader for the
 * list, then reads the longs in tag order. writeTo follows the same order and skips only a null
 * list.
 */
package weltatro;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class SingWithMeSelfUgcListRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * This static list is shared by all instances and seeded once in the static block with a
     * single default RankItem. Changing its contents alters what every later readFrom hands the
     * reader.
     */
    public static ArrayList<RankItem> cache_vecItem = new ArrayList<>();

    static {
        cache_vecItem.add(new RankItem());
    }

    /**
     * The field is null by default, so writeTo emits no tag 0 for a freshly built response.
     */
    public ArrayList<RankItem> vecItem = null;
    public long uHasMore = 0L;
    public long uTotal = 0L;
    public long uStatus = 0L;
    public long uRank = 0L;                             // 排名

    public SingWithMeSelfUgcListRsp() {
    }

    /**
     * Shorter constructors stop early. For example, passing only a list and 1L sets uHasMore 1 and
     * leaves uTotal, uStatus and uRank at 0.
     */
    public SingWithMeSelfUgcListRsp(
            ArrayList<RankItem> vecItem
    ) {
        this.vecItem = vecItem;
    }

    public SingWithMeSelfUgcListRsp(
            ArrayList<RankItem> vecItem,
            long uHasMore
    ) {
        this.vecItem = vecItem;
        this.uHasMore = uHasMore;
    }

    public SingWithMeSelfUgcListRsp(
            ArrayList<RankItem> vecItem,
            long uHasMore,
            long uTotal
    ) {
        this.vecItem = vecItem;
        this.uHasMore = uHasMore;
        this.uTotal = uTotal;
    }

    public SingWithMeSelfUgcListRsp(
            ArrayList<RankItem> vecItem,
            long uHasMore,
            long uTotal,
            long uStatus
    ) {
        this.vecItem = vecItem;
        this.uHasMore = uHasMore;
        this.uTotal = uTotal;
        this.uStatus = uStatus;
    }

    public SingWithMeSelfUgcListRsp(
            ArrayList<RankItem> vecItem,
            long uHasMore,
            long uTotal,
            long uStatus,
            long uRank
    ) {
        this.vecItem = vecItem;
        this.uHasMore = uHasMore;
        this.uTotal = uTotal;
        this.uStatus = uStatus;
        this.uRank = uRank;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        // The tag-0 result is cast unchecked to ArrayList<RankItem>, and each later long read
        // passes the field's current value.
        this.vecItem = (ArrayList<RankItem>) jceInputStream.h(cache_vecItem, 0, false);
        this.uHasMore = jceInputStream.f(this.uHasMore, 1, false);
        this.uTotal = jceInputStream.f(this.uTotal, 2, false);
        this.uStatus = jceInputStream.f(this.uStatus, 3, false);
        this.uRank = jceInputStream.f(this.uRank, 4, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        ArrayList<RankItem> vecItem = this.vecItem;
        if (vecItem != null) {
            jceOutputStream.n(vecItem, 0);
        }
        // The longs at tags 1 to 4 are written unconditionally, so uStatus and uRank appear as 0
        // when they were never set.
        jceOutputStream.j(this.uHasMore, 1);
        jceOutputStream.j(this.uTotal, 2);
        jceOutputStream.j(this.uStatus, 3);
        jceOutputStream.j(this.uRank, 4);
    }
}
