/*
 * Wraps one list of Integer items and carries it over a JCE stream as field number 0 in both
 * readFrom and writeTo.
 */
package fenritra;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class CachePlaylistId extends JceStruct {
    public static ArrayList<Integer> cache_vctItem;
    private static final long serialVersionUID = 0;
    public ArrayList<Integer> vctItem = null;

    public CachePlaylistId() {
    }

    public CachePlaylistId(ArrayList<Integer> vctItem) {
        this.vctItem = vctItem;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        // The shared one-element cache_vctItem goes to the read call, and the returned list
        // replaces vctItem.
        this.vctItem = (ArrayList) jceInputStream.h(cache_vctItem, 0, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        ArrayList<Integer> vctItem = this.vctItem;
        // A null list produces no write at all.
        if (vctItem != null) {
            jceOutputStream.n(vctItem, 0);
        }
    }

    static {
        cache_vctItem = new ArrayList();
        cache_vctItem.add(0);
    }
}
