/*
 * Holds one page of TopGiftRankItem entries, a flag for further pages and the next offset, under
 * tags 0, 1 and 2 in both directions. It has the same layout as the other list responses, which
 * differ only in element type.
 */
package DORVITO;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

import fenlaro.TopGiftRankItem;

public class GetTopGiftRankRsp extends JceStruct {
    private static final long serialVersionUID = 0;
    /**
     * This is static state shared by all instances. It is filled with a single TopGiftRankItem in
     * the static block and passed to each read of vctRank.
     */
    public static ArrayList<TopGiftRankItem> cache_vctRank = new ArrayList<>();
    public boolean bHasMore = false;
    public long uNextOffset = 0;
    /**
     * Defaults to null, so a response built with the no-argument constructor writes only tags 1
     * and 2.
     */
    public ArrayList<TopGiftRankItem> vctRank = null;

    static {
        cache_vctRank.add(new TopGiftRankItem());
    }

    public GetTopGiftRankRsp() {
    }

    public GetTopGiftRankRsp(ArrayList<TopGiftRankItem> vctRank) {
        this.vctRank = vctRank;
    }

    public GetTopGiftRankRsp(ArrayList<TopGiftRankItem> vctRank, boolean bHasMore) {
        this.vctRank = vctRank;
        this.bHasMore = bHasMore;
    }

    public GetTopGiftRankRsp(ArrayList<TopGiftRankItem> vctRank, boolean bHasMore, long uNextOffset) {
        this.vctRank = vctRank;
        this.bHasMore = bHasMore;
        this.uNextOffset = uNextOffset;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(c_2 jceInputStream) {
        // The result is cast to raw ArrayList, which leaves the element type unchecked at this
        // point.
        this.vctRank = (ArrayList) jceInputStream.h(cache_vctRank, 0, false);
        this.bHasMore = jceInputStream.j(this.bHasMore, 1, false);
        this.uNextOffset = jceInputStream.f(this.uNextOffset, 2, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(d_2 jceOutputStream) {
        if (this.vctRank != null) {
            jceOutputStream.n(this.vctRank, 0);
        }
        jceOutputStream.q(this.bHasMore, 1);
        jceOutputStream.j(this.uNextOffset, 2);
    }
}
