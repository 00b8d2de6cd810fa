/*
 * Carries one list of MiniKtvItem entries under tag 0 of the tagged stream format.
 */
package weltatro;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class MiniKtvIndexRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * Static and shared by every instance, this list is seeded with one default MiniKtvItem by the
     * static block and passed into the read for tag 0.
     */
    public static ArrayList<MiniKtvItem> cache_vecItem = new ArrayList<>();

    public ArrayList<MiniKtvItem> vecItem = null;

    public MiniKtvIndexRsp() {
    }

    public MiniKtvIndexRsp(ArrayList<MiniKtvItem> vecItem) {
        this.vecItem = vecItem;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        // The result is cast to a list of MiniKtvItem without a check.
        this.vecItem = (ArrayList<MiniKtvItem>) jceInputStream.h(cache_vecItem, 0, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        // A null list is skipped, so an instance built with no arguments writes no tags at all.
        if (this.vecItem != null) {
            jceOutputStream.n(this.vecItem, 0);
        }
    }

    static {
        cache_vecItem.add(new MiniKtvItem());
    }
}
