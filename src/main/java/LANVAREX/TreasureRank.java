/*
 * Wraps a single list of TreasureItem entries, which is passed to a JCE stream under tag 0. When
 * decoding, the reader gets the static cache_vctRank, seeded with one default item.
 */
package LANVAREX;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class TreasureRank extends JceStruct {
    private static final long serialVersionUID = 0L;
    public ArrayList<TreasureItem> vctRank;
    public static ArrayList<TreasureItem> cache_vctRank = new ArrayList<>();

    public TreasureRank() {
        this.vctRank = null;
    }

    public TreasureRank(ArrayList<TreasureItem> _vctRank) {
        this.vctRank = _vctRank;
    }

    @Override
    public void writeTo(d_2 _os) {
        ArrayList<TreasureItem> arr = this.vctRank;
        // A null list is skipped, so an instance built with the no-argument constructor passes
        // nothing to the stream.
        if (arr != null) {
            _os.n(arr, 0);
        }
    }

    @Override
    public void readFrom(c_2 _is) {
        this.vctRank = (ArrayList) _is.h(cache_vctRank, 0, false);
    }

    static {
        cache_vctRank.add(new TreasureItem());
    }
}
