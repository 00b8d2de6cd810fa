/*
 * Holds a list of BitmapItem entries under number 0. readFrom passes true and hands over the
 * static cache_vec_bitmap_set. writeTo passes vec_bitmap_set through with no null check.
 */
package WELVANIX;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class VecBitmapSet extends JceStruct {

    private static final long serialVersionUID = 0;
    public static ArrayList<BitmapItem> cache_vec_bitmap_set = new ArrayList<>();
    public ArrayList<BitmapItem> vec_bitmap_set;

    public VecBitmapSet() {
        this.vec_bitmap_set = null;
    }

    public VecBitmapSet(ArrayList<BitmapItem> arrayList) {
        this.vec_bitmap_set = arrayList;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.vec_bitmap_set = (ArrayList) jceInputStream.h(cache_vec_bitmap_set, 0, true);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.n(this.vec_bitmap_set, 0);
    }

    static {
        // Fills the shared static list with one default BitmapItem (uid 0, timestamp 0) when the
        // class loads.
        cache_vec_bitmap_set.add(new BitmapItem());
    }
}
