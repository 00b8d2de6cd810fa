/*
 * Wraps one list of FastPlayKtvItem under tag 0, which both readFrom and writeTo use.
 */
package zenriza;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class FastPlayKtvList extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * A shared static list that the static block fills with one empty item before any instance can
     * read; readFrom hands it over under tag 0.
     */
    public static ArrayList<FastPlayKtvItem> cache_stFastPlayKtvItems = new ArrayList<FastPlayKtvItem>();
    public ArrayList<FastPlayKtvItem> stFastPlayKtvItems = null;

    public FastPlayKtvList() {
    }

    public FastPlayKtvList(ArrayList<FastPlayKtvItem> stFastPlayKtvItems) {
        this.stFastPlayKtvItems = stFastPlayKtvItems;
    }

    @Override
    public void readFrom(c_2 input) {
        this.stFastPlayKtvItems = (ArrayList<FastPlayKtvItem>)input.h(cache_stFastPlayKtvItems, 0, false);
    }

    @Override
    public void writeTo(d_2 output) {
        // A null list gets no call, but an empty non-null list is still passed.
        if (this.stFastPlayKtvItems != null) {
            output.n(this.stFastPlayKtvItems, 0);
        }
    }

    static {
        cache_stFastPlayKtvItems.add(new FastPlayKtvItem());
    }
}
