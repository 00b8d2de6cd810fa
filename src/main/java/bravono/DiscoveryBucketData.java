/*
 * A JceStruct that carries a list of strings, vctUgcid, and a long, uMaxLen. readFrom sets both
 * fields from its c_2 argument, and writeTo passes them to its d_2 argument, using the numbers 0
 * and 1 for the two fields on both sides.
 */
package bravono;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class DiscoveryBucketData extends JceStruct {
    private static final long serialVersionUID = 0L;

    public DiscoveryBucketData() {
        this.vctUgcid = null;
        this.uMaxLen = 0L;
    }

    public DiscoveryBucketData(ArrayList<String> vctUgcid) {
        this.uMaxLen = 0L;
        this.vctUgcid = vctUgcid;
    }

    public DiscoveryBucketData(ArrayList<String> vctUgcid, long uMaxLen) {
        this.vctUgcid = vctUgcid;
        this.uMaxLen = uMaxLen;
    }

    @Override 
    public void readFrom(c_2 jceInputStream) {
        // The static cache_vctUgcid list is passed in, not the current field, and the result
        // replaces vctUgcid outright.
        this.vctUgcid = (ArrayList) jceInputStream.h(cache_vctUgcid, 0, false);
        this.uMaxLen = jceInputStream.f(this.uMaxLen, 1, false);
    }

    @Override 
    public void writeTo(d_2 jceOutputStream) {
        ArrayList<String> vctUgcid = this.vctUgcid;
        // A null list is skipped, while uMaxLen below is emitted in every case.
        if (vctUgcid != null) {
            jceOutputStream.n(vctUgcid, 0);
        }
        jceOutputStream.j(this.uMaxLen, 1);
    }
    public ArrayList<String> vctUgcid;
    public long uMaxLen;
    public static ArrayList<String> cache_vctUgcid;
    static {
        ArrayList<String> list = new ArrayList<>();
        cache_vctUgcid = list;
        list.add("");
    }
}
