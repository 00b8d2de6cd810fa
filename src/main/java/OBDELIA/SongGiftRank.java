/*
 * Holds a list of RankItem entries at number 0; SongGiftRankRsp nests one of these. writeTo leaves
 * the list out when it is null.
 */
package OBDELIA;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public class SongGiftRank extends JceStruct {
    /**
     * Static list seeded with one default RankItem in the static block and passed to the call in
     * readFrom.
     */
    public static ArrayList<RankItem> cache_vctRank;
    public java.util.ArrayList<RankItem> vctRank = null;
    private static final long serialVersionUID = 0L;


    public SongGiftRank() {
    }

    public SongGiftRank(java.util.ArrayList<RankItem> vctRank) {
        this.vctRank = vctRank;
    }

    @Override
    public void readFrom(com.qq.taf.jce.JceInputStream _is) {
        this.vctRank = (java.util.ArrayList<RankItem>) _is.h(cache_vctRank, 0, false);
    }

    @Override
    public void writeTo(com.qq.taf.jce.JceOutputStream _os) {
        if (null != this.vctRank) {
            _os.n(this.vctRank, 0);
        }
    }

    static {
        cache_vctRank = new ArrayList<RankItem>();

        RankItem item = new RankItem();
        cache_vctRank.add(item);

    }
}
