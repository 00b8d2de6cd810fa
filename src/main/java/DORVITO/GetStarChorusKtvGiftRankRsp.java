/*
 * Holds a flag for further pages, a new offset and a list of RankItem entries, under tags 0, 1 and
 * 2. The tag order differs from the other responses, which put their list at tag 0; here the list
 * comes last, and the constructor arguments follow the same order.
 */
package DORVITO;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class GetStarChorusKtvGiftRankRsp extends JceStruct {
    private static final long serialVersionUID = 0;
    /**
     * The list is static and shared across instances. It is seeded with one RankItem at class load
     * and handed to each read of vctRank at tag 2.
     */
    public static ArrayList<RankItem> cache_vctRank = new ArrayList<>();
    /**
     * This flag defaults to true, where the other responses default to false. A response built
     * without this argument, or read from a stream with no tag 0, therefore keeps true unless e.g.
     * j returns something else.
     */
    public boolean bHasMore = true;
    public long uNewOffset = 0;
    public ArrayList<RankItem> vctRank = null;

    static {
        cache_vctRank.add(new RankItem());
    }

    public GetStarChorusKtvGiftRankRsp() {
    }

    public GetStarChorusKtvGiftRankRsp(boolean bHasMore) {
        this.bHasMore = bHasMore;
    }

    public GetStarChorusKtvGiftRankRsp(boolean bHasMore, long uNewOffset) {
        this.bHasMore = bHasMore;
        this.uNewOffset = uNewOffset;
    }

    public GetStarChorusKtvGiftRankRsp(boolean bHasMore, long uNewOffset, ArrayList<RankItem> vctRank) {
        this.bHasMore = bHasMore;
        this.uNewOffset = uNewOffset;
        this.vctRank = vctRank;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.bHasMore = jceInputStream.j(this.bHasMore, 0, false);
        this.uNewOffset = jceInputStream.f(this.uNewOffset, 1, false);
        this.vctRank = (ArrayList) jceInputStream.h(cache_vctRank, 2, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.q(this.bHasMore, 0);
        jceOutputStream.j(this.uNewOffset, 1);
        // When vctRank is null, tag 2 is skipped. Because it is the last field, the output ends
        // after tag 1.
        if (this.vctRank != null) {
            jceOutputStream.n(this.vctRank, 2);
        }
    }
}
