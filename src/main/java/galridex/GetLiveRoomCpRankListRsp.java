package galridex;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

import selritix.CoupleRankItem;

/**
 * One page of the couple rank list plus the caller's own entry. bHasMore tells whether another
 * page exists, and uNextOffset holds the offset to continue from.
 */
public class GetLiveRoomCpRankListRsp extends JceStruct
{
    private static final long serialVersionUID = 0;
    /**
     * Shared by all instances and passed to every readFrom call, so leave its contents unchanged.
     */
    public static ArrayList<CoupleRankItem> cache_vctCoupleRank = new ArrayList<CoupleRankItem>();

    static {
        // Fills the list with one blank item before any instance reads, so it is never empty when
        // passed in.
        CoupleRankItem tmp0 = new CoupleRankItem();
        cache_vctCoupleRank.add(tmp0);
    }
    public static CoupleRankItem cache_stOwnCoupleRank = new CoupleRankItem();


    /**
     * 排行榜数组
     **/
    public ArrayList<CoupleRankItem> vctCoupleRank = null;

    /**
     * 个人排名
     **/
    public CoupleRankItem stOwnCoupleRank = null;

    /**
     * 是否有更多
     **/
    public boolean bHasMore = false;

    /**
     * 下一次偏移值
     **/
    public long uNextOffset = 0;

    /**
     * 差值
     **/
    public long uDiff = 0;

    /**
     * 所需排名
     **/
    public long uRankNeed = 0;

    /**
     * 国家 ID
     **/
    public int iCountryId = 0;

    public GetLiveRoomCpRankListRsp()
    {
    }

    /**
     * The caller's list is stored by reference, not copied, so later edits to it show up in this
     * object.
     */
    public GetLiveRoomCpRankListRsp(ArrayList<CoupleRankItem> vctCoupleRank)
    {
        this.vctCoupleRank = vctCoupleRank;
    }

    public GetLiveRoomCpRankListRsp(ArrayList<CoupleRankItem> vctCoupleRank, CoupleRankItem stOwnCoupleRank)
    {
        this.vctCoupleRank = vctCoupleRank;
        this.stOwnCoupleRank = stOwnCoupleRank;
    }

    public GetLiveRoomCpRankListRsp(ArrayList<CoupleRankItem> vctCoupleRank, CoupleRankItem stOwnCoupleRank, boolean bHasMore)
    {
        this.vctCoupleRank = vctCoupleRank;
        this.stOwnCoupleRank = stOwnCoupleRank;
        this.bHasMore = bHasMore;
    }

    public GetLiveRoomCpRankListRsp(ArrayList<CoupleRankItem> vctCoupleRank, CoupleRankItem stOwnCoupleRank, boolean bHasMore, long uNextOffset)
    {
        this.vctCoupleRank = vctCoupleRank;
        this.stOwnCoupleRank = stOwnCoupleRank;
        this.bHasMore = bHasMore;
        this.uNextOffset = uNextOffset;
    }

    public GetLiveRoomCpRankListRsp(ArrayList<CoupleRankItem> vctCoupleRank, CoupleRankItem stOwnCoupleRank, boolean bHasMore, long uNextOffset, long uDiff)
    {
        this.vctCoupleRank = vctCoupleRank;
        this.stOwnCoupleRank = stOwnCoupleRank;
        this.bHasMore = bHasMore;
        this.uNextOffset = uNextOffset;
        this.uDiff = uDiff;
    }

    public GetLiveRoomCpRankListRsp(ArrayList<CoupleRankItem> vctCoupleRank, CoupleRankItem stOwnCoupleRank, boolean bHasMore, long uNextOffset, long uDiff, long uRankNeed)
    {
        this.vctCoupleRank = vctCoupleRank;
        this.stOwnCoupleRank = stOwnCoupleRank;
        this.bHasMore = bHasMore;
        this.uNextOffset = uNextOffset;
        this.uDiff = uDiff;
        this.uRankNeed = uRankNeed;
    }

    public GetLiveRoomCpRankListRsp(ArrayList<CoupleRankItem> vctCoupleRank, CoupleRankItem stOwnCoupleRank, boolean bHasMore, long uNextOffset, long uDiff, long uRankNeed, int iCountryId)
    {
        this.vctCoupleRank = vctCoupleRank;
        this.stOwnCoupleRank = stOwnCoupleRank;
        this.bHasMore = bHasMore;
        this.uNextOffset = uNextOffset;
        this.uDiff = uDiff;
        this.uRankNeed = uRankNeed;
        this.iCountryId = iCountryId;
    }

    @Override
    public void readFrom(c_2 jceInputStream)
    {
        // Numbers 0 to 6 mirror writeTo one for one. Renumbering either side alone breaks decoding
        // of the other.
        this.vctCoupleRank = (ArrayList<CoupleRankItem>) jceInputStream.h(cache_vctCoupleRank, 0, false);
        this.stOwnCoupleRank = (CoupleRankItem) jceInputStream.g(cache_stOwnCoupleRank, 1, false);
        this.bHasMore = jceInputStream.j(this.bHasMore, 2, false);
        this.uNextOffset = jceInputStream.f(this.uNextOffset, 3, false);
        this.uDiff = jceInputStream.f(this.uDiff, 4, false);
        this.uRankNeed = jceInputStream.f(this.uRankNeed, 5, false);
        this.iCountryId = jceInputStream.e(this.iCountryId, 6, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream)
    {
        // The list and the own entry are skipped when null. The flag and the four numbers are
        // always written, so unset values go out as false or 0.
        if (null != this.vctCoupleRank)
        {
            jceOutputStream.n(this.vctCoupleRank, 0);
        }
        if (null != this.stOwnCoupleRank)
        {
            jceOutputStream.k(this.stOwnCoupleRank, 1);
        }
        jceOutputStream.q(this.bHasMore, 2);
        jceOutputStream.j(this.uNextOffset, 3);
        jceOutputStream.j(this.uDiff, 4);
        jceOutputStream.j(this.uRankNeed, 5);
        jceOutputStream.i(this.iCountryId, 6);
    }
}
