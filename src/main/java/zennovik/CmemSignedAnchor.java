/*
 * Wraps one list of Long values, exchanged under tag 0 through readFrom/writeTo. The static
 * cache_vec_all, seeded with a single 0L, is what readFrom passes with that tag.
 */
package zennovik;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class CmemSignedAnchor extends JceStruct {
    public static ArrayList<Long> cache_vec_all = new ArrayList<Long>();

    static {
        cache_vec_all.add(0L);
    }

    private static final long serialVersionUID = 0;
    public ArrayList<Long> vec_all;

    public CmemSignedAnchor() {
        this.vec_all = null;
    }

    public CmemSignedAnchor(ArrayList<Long> vec_all) {
        this.vec_all = vec_all;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.vec_all = (ArrayList) jceInputStream.h(cache_vec_all, 0, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        // With a null list, writeTo emits nothing at all for this struct.
        ArrayList<Long> vec_all = this.vec_all;
        if (vec_all != null) {
            jceOutputStream.n(vec_all, 0);
        }
    }
}
