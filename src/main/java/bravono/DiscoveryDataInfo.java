/*
 * A JceStruct holding two longs, uTimeStamp and uIndex, and a string list, vctUgcid, numbered 0, 1
 * and 2 in both readFrom and writeTo. Each shorter constructor leaves the omitted trailing fields
 * at 0 or null, so new DiscoveryDataInfo(5L) yields uTimeStamp 5, uIndex 0 and vctUgcid null.
 */
package bravono;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class DiscoveryDataInfo extends JceStruct {
    private static final long serialVersionUID = 0L;

    public DiscoveryDataInfo() {
        this.uTimeStamp = 0L;
        this.uIndex = 0L;
        this.vctUgcid = null;
    }

    public DiscoveryDataInfo(long uTimeStamp) {
        this.uIndex = 0L;
        this.vctUgcid = null;
        this.uTimeStamp = uTimeStamp;
    }

    public DiscoveryDataInfo(long uTimeStamp, long uIndex) {
        this.vctUgcid = null;
        this.uTimeStamp = uTimeStamp;
        this.uIndex = uIndex;
    }

    public DiscoveryDataInfo(long uTimeStamp, long uIndex, ArrayList<String> vctUgcid) {
        this.uTimeStamp = uTimeStamp;
        this.uIndex = uIndex;
        this.vctUgcid = vctUgcid;
    }

    @Override 
    public void readFrom(c_2 jceInputStream) {
        // Each long read receives the field's present value as its first argument, so on a freshly
        // constructed object the constructor defaults are what get passed.
        this.uTimeStamp = jceInputStream.f(this.uTimeStamp, 0, false);
        this.uIndex = jceInputStream.f(this.uIndex, 1, false);
        this.vctUgcid = (ArrayList) jceInputStream.h(cache_vctUgcid, 2, false);
    }

    @Override 
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.j(this.uTimeStamp, 0);
        jceOutputStream.j(this.uIndex, 1);
        ArrayList<String> vctUgcid = this.vctUgcid;
        // Only the list is guarded against null; the two longs have already been emitted
        // unconditionally.
        if (vctUgcid != null) {
            jceOutputStream.n(vctUgcid, 2);
        }
    }
    public long uTimeStamp;
    public long uIndex;
    public ArrayList<String> vctUgcid;
    public static ArrayList<String> cache_vctUgcid;
    static {
        ArrayList<String> list = new ArrayList<>();
        cache_vctUgcid = list;
        list.add("");
    }
}
