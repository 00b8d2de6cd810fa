/*
 * Response for one page of a song's gift ranking, under JCE tags 0 to 4. It holds the next page
 * index, a nested UgcGiftRank, a has-next flag stored as a short, a tips string and a supporter
 * count. writeTo omits rank and strRankTips when they are null. readFrom decodes rank using the
 * static cache_rank instance as the struct sample, because a JCE struct read needs an object of
 * the target type.
 */
package TelsaTix;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class OneSongGiftRankRsp extends JceStruct {

    /**
     * 下一页索引.
     */
    public long uNextIndex = 0L;

    /**
     * 排行榜.
     */
    public UgcGiftRank rank = null;

    /**
     * 是否有下一页.
     */
    public short bHaveNext = 0;

    /**
     * 礼物榜提示文案.
     */
    public String strRankTips = "";
    /**
     * Supporter count, carried as an int under tag 4, while the other counters here are long or
     * short.
     */
    public int iSupporterNum = 0;

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(uNextIndex, 0);
        if (null != this.rank) {
            jceOutputStream.write(rank, 1);
        }
        // bHaveNext is encoded as a short under tag 2, and the default 0 is sent when it was never
        // set.
        jceOutputStream.write(bHaveNext, 2);
        if (null != this.strRankTips) {
            jceOutputStream.write(strRankTips, 3);
        }
        jceOutputStream.write(iSupporterNum, 4);
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.uNextIndex = jceInputStream.read(uNextIndex, 0, false);
        // The cast relies on cache_rank being a UgcGiftRank; the decoded struct is assigned to
        // rank.
        this.rank = (UgcGiftRank) jceInputStream.read(cache_rank, 1, false);
        this.bHaveNext = jceInputStream.read(bHaveNext, 2, false);
        this.strRankTips = jceInputStream.readString(3, false);
        this.iSupporterNum = jceInputStream.read(iSupporterNum, 4, false);
    }

    private static final long serialVersionUID = 0L;

    public OneSongGiftRankRsp() {

    }

    public OneSongGiftRankRsp(final long uNextIndex) {
        this.uNextIndex = uNextIndex;
    }

    public OneSongGiftRankRsp(final long uNextIndex, final UgcGiftRank rank) {
        this.uNextIndex = uNextIndex;
        this.rank = rank;
    }

    public OneSongGiftRankRsp(final long uNextIndex, final UgcGiftRank rank, final short bHaveNext) {
        this.uNextIndex = uNextIndex;
        this.rank = rank;
        this.bHaveNext = bHaveNext;
    }

    public OneSongGiftRankRsp(final long uNextIndex, final UgcGiftRank rank, final short bHaveNext, final String strRankTips) {
        this.uNextIndex = uNextIndex;
        this.rank = rank;
        this.bHaveNext = bHaveNext;
        this.strRankTips = strRankTips;
    }

    public OneSongGiftRankRsp(final long uNextIndex, final UgcGiftRank rank, final short bHaveNext, final String strRankTips, final int iSupporterNum) {
        this.uNextIndex = uNextIndex;
        this.rank = rank;
        this.bHaveNext = bHaveNext;
        this.strRankTips = strRankTips;
        this.iSupporterNum = iSupporterNum;
    }

    /**
     * Shared sample, created once in the static block and passed to read only as the type hint for
     * tag 1.
     */
    public static UgcGiftRank cache_rank;

    static {
        cache_rank = new UgcGiftRank();
    }
}
