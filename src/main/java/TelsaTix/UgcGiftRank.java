/*
 * Holds a list of RankItem entries and three long totals, sent under tags 0 to 3. The list is
 * written only when it is non-null and is read back with a static one-element list passed to h.
 */
package TelsaTix;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class UgcGiftRank extends JceStruct {
    private static final long serialVersionUID = 0L;

    /**
     * Null in the no-argument constructor, and whenever it is null writeTo omits tag 0.
     */
    public ArrayList<RankItem> vctRank;
    public long uTotalStar;
    public long uFlower;
    public long uDiamondNum;

    public UgcGiftRank() {
        vctRank = null;
        uTotalStar = 0L;
        uFlower = 0L;
        uDiamondNum = 0L;
    }

    public UgcGiftRank(ArrayList<RankItem> vctRank) {
        uTotalStar = 0L;
        uFlower = 0L;
        uDiamondNum = 0L;
        this.vctRank = vctRank;
    }

    public UgcGiftRank(ArrayList<RankItem> vctRank, long uTotalStar) {
        uFlower = 0L;
        uDiamondNum = 0L;
        this.vctRank = vctRank;
        this.uTotalStar = uTotalStar;
    }

    public UgcGiftRank(ArrayList<RankItem> vctRank, long uTotalStar, long uFlower) {
        uDiamondNum = 0L;
        this.vctRank = vctRank;
        this.uTotalStar = uTotalStar;
        this.uFlower = uFlower;
    }

    public UgcGiftRank(ArrayList<RankItem> vctRank, long uTotalStar, long uFlower, long uDiamondNum) {
        this.vctRank = vctRank;
        this.uTotalStar = uTotalStar;
        this.uFlower = uFlower;
        this.uDiamondNum = uDiamondNum;
    }

    /**
     * Shared by every readFrom call as the list handed to h. It holds one default RankItem, which
     * gives a concrete element instance that the erased generic type cannot supply at runtime.
     */
    public static ArrayList<RankItem> cache_vctRank;

    static {
        // Runs once at class initialization, so the list is filled before any instance's readFrom
        // can use it.
        cache_vctRank = new ArrayList<RankItem>();
        RankItem rankItem = new RankItem();
        cache_vctRank.add(rankItem);
    }

    @Override
    public void writeTo(d_2 jceoutputstream) {
        if (this.vctRank != null) {
            jceoutputstream.n(this.vctRank, 0);
        }
        // The three totals are longs written through j at tags 1 to 3 with no null check, so they
        // are written every time.
        jceoutputstream.j(this.uTotalStar, 1);
        jceoutputstream.j(this.uFlower, 2);
        jceoutputstream.j(this.uDiamondNum, 3);
    }

    @Override
    public void readFrom(c_2 jceinputstream) {
        this.vctRank = (ArrayList) jceinputstream.h(cache_vctRank, 0, false);
        this.uTotalStar = jceinputstream.f(this.uTotalStar, 1, false);
        this.uFlower = jceinputstream.f(this.uFlower, 2, false);
        this.uDiamondNum = jceinputstream.f(this.uDiamondNum, 3, false);
    }

}
