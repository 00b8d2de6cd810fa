/*
 * Holds one page of TopKtvRankItem entries, a more-pages flag and the next offset under tags 0 to
 * 2. A caller would pass uNextOffset back as uOffset in the matching request.
 */
package DORVITO;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

import fenlaro.TopKtvRankItem;

public class GetTopKtvRankRsp extends JceStruct {
    private static final long serialVersionUID = 0;
    /**
     * This static list holds one TopKtvRankItem, added at class load. It is shared by all
     * instances and passed to every read of vctRank.
     */
    public static ArrayList<TopKtvRankItem> cache_vctRank = new ArrayList<>();
    public boolean bHasMore = false;
    public long uNextOffset = 0;
    public ArrayList<TopKtvRankItem> vctRank = null;

    static {
        cache_vctRank.add(new TopKtvRankItem());
    }

    public GetTopKtvRankRsp() {
    }

    public GetTopKtvRankRsp(ArrayList<TopKtvRankItem> vctRank) {
        this.vctRank = vctRank;
    }

    public GetTopKtvRankRsp(ArrayList<TopKtvRankItem> vctRank, boolean bHasMore) {
        this.vctRank = vctRank;
        this.bHasMore = bHasMore;
    }

    public GetTopKtvRankRsp(ArrayList<TopKtvRankItem> vctRank, boolean bHasMore, long uNextOffset) {
        this.vctRank = vctRank;
        this.bHasMore = bHasMore;
        this.uNextOffset = uNextOffset;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(c_2 jceInputStream) {
        this.vctRank = (ArrayList) jceInputStream.h(cache_vctRank, 0, false);
        this.bHasMore = jceInputStream.j(this.bHasMore, 1, false);
        this.uNextOffset = jceInputStream.f(this.uNextOffset, 2, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(d_2 jceOutputStream) {
        // A null vctRank is not written, so tag 0 is missing from the output. bHasMore and
        // uNextOffset are written regardless.
        if (this.vctRank != null) {
            jceOutputStream.n(this.vctRank, 0);
        }
        jceOutputStream.q(this.bHasMore, 1);
        jceOutputStream.j(this.uNextOffset, 2);
    }
}
