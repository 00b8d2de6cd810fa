/*
 * Holds two KeySet values and a long total under tags 0, 1 and 2 of a JceStruct stream. Both key
 * sets are read with the flag true and total with false. writeTo writes all three with no null
 * checks.
 */
package obnolor;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class Result2 extends JceStruct {
    private static final long serialVersionUID = 0L;
    public static KeySet cache_ks1 = new KeySet();
    public static KeySet cache_ks2 = new KeySet();

    public KeySet ks1;
    public KeySet ks2;
    public long total;

    public Result2() {
        this.ks1 = null;
        this.ks2 = null;
        this.total = 0L;
    }

    public Result2(KeySet ks1) {
        this.ks2 = null;
        this.total = 0L;
        this.ks1 = ks1;
    }

    public Result2(KeySet ks1, KeySet ks2) {
        this.total = 0L;
        this.ks1 = ks1;
        this.ks2 = ks2;
    }

    public Result2(KeySet ks1, KeySet ks2, long total) {
        this.ks1 = ks1;
        this.ks2 = ks2;
        this.total = total;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.ks1 = (KeySet) jceInputStream.g(cache_ks1, 0, true);
        this.ks2 = (KeySet) jceInputStream.g(cache_ks2, 1, true);
        // The current total is passed as the first argument with tag 2. It is 0 unless the
        // four-argument constructor set it.
        this.total = jceInputStream.f(this.total, 2, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        // The shorter constructors leave ks2, or both key sets, null, and nothing here checks them
        // before writing.
        jceOutputStream.k(this.ks1, 0);
        jceOutputStream.k(this.ks2, 1);
        jceOutputStream.j(this.total, 2);
    }
}
