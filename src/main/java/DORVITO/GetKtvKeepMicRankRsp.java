/*
 * Holds one page of KtvKeepMicRankItem entries, a flag for further pages and the offset to send
 * next. These map to tags 0, 1 and 2 identically in readFrom and writeTo.
 */
package DORVITO;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

import fenlaro.KtvKeepMicRankItem;

public class GetKtvKeepMicRankRsp extends JceStruct {
    private static final long serialVersionUID = 0;
    /**
     * This static list is shared by every instance. The static block below adds one fresh
     * KtvKeepMicRankItem to it once, when the class loads, and nothing shown here clears or
     * refills it. It is passed as the first argument to every read of vctRank.
     */
    public static ArrayList<KtvKeepMicRankItem> cache_vctRank = new ArrayList<>();
    public boolean bHasMore = false;
    public long uNextOffset = 0;
    /**
     * Starts as null, not as an empty list. While it stays null, writeTo omits tag 0 entirely.
     */
    public ArrayList<KtvKeepMicRankItem> vctRank = null;

    static {
        cache_vctRank.add(new KtvKeepMicRankItem());
    }

    public GetKtvKeepMicRankRsp() {
    }

    public GetKtvKeepMicRankRsp(ArrayList<KtvKeepMicRankItem> vctRank) {
        this.vctRank = vctRank;
    }

    public GetKtvKeepMicRankRsp(ArrayList<KtvKeepMicRankItem> vctRank, boolean bHasMore) {
        this.vctRank = vctRank;
        this.bHasMore = bHasMore;
    }

    public GetKtvKeepMicRankRsp(ArrayList<KtvKeepMicRankItem> vctRank, boolean bHasMore, long uNextOffset) {
        this.vctRank = vctRank;
        this.bHasMore = bHasMore;
        this.uNextOffset = uNextOffset;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        // The cast is to raw ArrayList, so the element type is not checked at this assignment.
        this.vctRank = (ArrayList) jceInputStream.h(cache_vctRank, 0, false);
        this.bHasMore = jceInputStream.j(this.bHasMore, 1, false);
        this.uNextOffset = jceInputStream.f(this.uNextOffset, 2, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        if (this.vctRank != null) {
            jceOutputStream.n(this.vctRank, 0);
        }
        jceOutputStream.q(this.bHasMore, 1);
        jceOutputStream.j(this.uNextOffset, 2);
    }
}
