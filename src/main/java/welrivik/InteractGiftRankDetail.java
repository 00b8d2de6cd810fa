/*
 * A list of InteractGiftRankItem at tag 0 plus two long totals at tags 1 and 2. The list is read
 * through a one-element static template and skipped on write when null. Both totals are always
 * written.
 */
package welrivik;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class InteractGiftRankDetail extends JceStruct {
    /**
     * Shared by all instances and passed into each tag 2... rather each tag 0 read; filled once in
     * the static block.
     */
    public static ArrayList<InteractGiftRankItem> cache_vctGiftRank = new ArrayList<>();
    public ArrayList<InteractGiftRankItem> vctGiftRank = null;
    /**
     * Nothing here ties this total or lPropsNum to the per-item counts in vctGiftRank; keeping
     * them consistent is up to whoever fills the struct.
     */
    public long lCurrencyNum = 0;

    public long lPropsNum = 0;

    static {
        // Runs once at class load, so the template holds one blank item before the first read.
        cache_vctGiftRank.add(new InteractGiftRankItem());
    }

    public InteractGiftRankDetail() {
    }

    public InteractGiftRankDetail(ArrayList<InteractGiftRankItem> vctGiftRank, long lCurrencyNum, long lPropsNum) {
        this.vctGiftRank = vctGiftRank;
        this.lCurrencyNum = lCurrencyNum;
        this.lPropsNum = lPropsNum;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.vctGiftRank = (ArrayList) jceInputStream.h(cache_vctGiftRank, 0, false);
        this.lCurrencyNum = jceInputStream.f(this.lCurrencyNum, 1, false);
        this.lPropsNum = jceInputStream.f(this.lPropsNum, 2, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        ArrayList<InteractGiftRankItem> arrayList = this.vctGiftRank;
        if (arrayList != null) {
            jceOutputStream.n(arrayList, 0);
        }
        jceOutputStream.j(this.lCurrencyNum, 1);
        jceOutputStream.j(this.lPropsNum, 2);
    }
}
