/*
 * Keeps a list of round ids with a time value, serialized under tags 0 and 1. The list is optional
 * on write while the time is always written, and reading the list relies on a static template
 * seeded with one Long.
 */
package ixnora;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public class CacheLuckydrawRoundsInfo extends JceStruct {

    private static final long serialVersionUID = 0L;
    /**
     * This list is public, mutable and shared across instances. The static block adds one element
     * before first use, and readFrom passes it to the stream for tag 0.
     */
    public static ArrayList<Long> cache_vctRoundIds = new ArrayList<>();
    public java.util.ArrayList<Long> vctRoundIds;
    public long uTime;

    public CacheLuckydrawRoundsInfo() {
        this.vctRoundIds = null;
        this.uTime = 0L;
    }

    public CacheLuckydrawRoundsInfo(java.util.ArrayList<Long> vctRoundIds) {
        this.uTime = 0L;
        this.vctRoundIds = vctRoundIds;
    }

    public CacheLuckydrawRoundsInfo(java.util.ArrayList<Long> vctRoundIds, long uTime) {
        this.vctRoundIds = vctRoundIds;
        this.uTime = uTime;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.vctRoundIds = (java.util.ArrayList) jceInputStream.h(cache_vctRoundIds, 0, false);
        this.uTime = jceInputStream.f(this.uTime, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        java.util.ArrayList<Long> vctRoundIds = this.vctRoundIds;
        // A null list omits tag 0 entirely, but an empty non-null list still goes through the
        // write call.
        if (vctRoundIds != null) {
            jceOutputStream.n(vctRoundIds, 0);
        }
        jceOutputStream.j(this.uTime, 1);
    }

    static {
        cache_vctRoundIds.add(0L);
    }
}
