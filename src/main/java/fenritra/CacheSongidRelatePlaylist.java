/*
 * Pairs a timestamp with a list of Integer items and moves both over a JCE stream, the timestamp
 * as field 0 and the list as field 1.
 */
package fenritra;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class CacheSongidRelatePlaylist extends JceStruct {
    public static ArrayList<Integer> cache_vctItem = new ArrayList<>();
    private static final long serialVersionUID = 0;
    public long uTimestamp = 0;
    public ArrayList<Integer> vctItem = null;

    public CacheSongidRelatePlaylist() {
    }

    public CacheSongidRelatePlaylist(long uTimestamp) {
        this.uTimestamp = uTimestamp;
    }

    public CacheSongidRelatePlaylist(long uTimestamp, ArrayList<Integer> vctItem) {
        this.uTimestamp = uTimestamp;
        this.vctItem = vctItem;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        // The field's current value is handed to the read call with number 0, and the returned
        // long replaces it.
        this.uTimestamp = jceInputStream.f(this.uTimestamp, 0, false);
        this.vctItem = (ArrayList) jceInputStream.h(cache_vctItem, 1, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        // The timestamp is written unconditionally, even at 0; the list only when it is non-null.
        jceOutputStream.j(this.uTimestamp, 0);
        ArrayList<Integer> vctItem = this.vctItem;
        if (vctItem != null) {
            jceOutputStream.n(vctItem, 1);
        }
    }

    static {
        // The shared list, created empty by its declaration, gets its single element here before
        // any read can use it.
        cache_vctItem.add(0);
    }
}
