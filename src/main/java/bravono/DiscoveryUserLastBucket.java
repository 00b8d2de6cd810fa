/*
 * A JceStruct wrapping one list of Long, vctBucket, under number 0 in readFrom and writeTo.
 */
package bravono;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class DiscoveryUserLastBucket extends JceStruct {
    private static final long serialVersionUID = 0L;

    public DiscoveryUserLastBucket() {
        this.vctBucket = null;
    }

    public DiscoveryUserLastBucket(ArrayList<Long> vctBucket) {
        this.vctBucket = vctBucket;
    }

    @Override 
    public void readFrom(c_2 jceInputStream) {
        this.vctBucket = (ArrayList) jceInputStream.h(cache_vctBucket, 0, false);
    }

    @Override 
    public void writeTo(d_2 jceOutputStream) {
        ArrayList<Long> vctBucket = this.vctBucket;
        // With vctBucket null, as after the no-argument constructor, writeTo emits nothing at all,
        // since this is the only field.
        if (vctBucket != null) {
            jceOutputStream.n(vctBucket, 0);
        }
    }
    public ArrayList<Long> vctBucket;
    /**
     * A shared static list seeded with one 0L element and passed to the read call in readFrom.
     */
    public static ArrayList<Long> cache_vctBucket;
    static {
        ArrayList<Long> list = new ArrayList<>();
        cache_vctBucket = list;
        list.add(0L);
    }
}
