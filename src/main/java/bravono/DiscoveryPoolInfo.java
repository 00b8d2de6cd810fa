/*
 * A JceStruct pairing one long, uWriteBucket, with vctReadBucket, a list of Long, numbered 0 and 1
 * in readFrom and writeTo.
 */
package bravono;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class DiscoveryPoolInfo extends JceStruct {
    private static final long serialVersionUID = 0L;

    public DiscoveryPoolInfo() {
        this.uWriteBucket = 0L;
        this.vctReadBucket = null;
    }

    public DiscoveryPoolInfo(long uWriteBucket) {
        this.vctReadBucket = null;
        this.uWriteBucket = uWriteBucket;
    }

    public DiscoveryPoolInfo(long uWriteBucket, ArrayList<Long> vctReadBucket) {
        this.uWriteBucket = uWriteBucket;
        this.vctReadBucket = vctReadBucket;
    }

    @Override 
    public void readFrom(c_2 jceInputStream) {
        this.uWriteBucket = jceInputStream.f(this.uWriteBucket, 0, false);
        // Unlike the long above, no current field value is passed; the static cache_vctReadBucket
        // goes in instead, and the cast to a raw ArrayList leaves element types unchecked.
        this.vctReadBucket = (ArrayList) jceInputStream.h(cache_vctReadBucket, 1, false);
    }

    @Override 
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.j(this.uWriteBucket, 0);
        ArrayList<Long> vctReadBucket = this.vctReadBucket;
        // With vctReadBucket null, as after the one-argument constructor, only uWriteBucket is
        // emitted.
        if (vctReadBucket != null) {
            jceOutputStream.n(vctReadBucket, 1);
        }
    }
    public long uWriteBucket;
    public ArrayList<Long> vctReadBucket;
    public static ArrayList<Long> cache_vctReadBucket;
    static {
        ArrayList<Long> list = new ArrayList<>();
        cache_vctReadBucket = list;
        list.add(0L);
    }
}
