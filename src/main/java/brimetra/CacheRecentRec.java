/*
 * Same shape as CacheOperating, but with a list of Long values: writeTo puts vctUids at tag 0 and
 * uTime at tag 1, and readFrom reads those tags back into the fields.
 */
package brimetra;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class CacheRecentRec extends JceStruct {
    /**
     * Shared sample list with a single 0L element, filled in the static block and passed to the
     * stream by readFrom in place of vctUids.
     */
    public static ArrayList<Long> cache_vctUids = new ArrayList();

    static {
        cache_vctUids.add(0L);
    }

    private static final long serialVersionUID = 0L;
    public ArrayList<Long> vctUids = null;
    public long uTime = 0L;

    public CacheRecentRec() {
        this.vctUids = null;
        this.uTime = 0L;
    }

    public CacheRecentRec(ArrayList<Long> arrayList) {
        this.uTime = 0L;
        this.vctUids = arrayList;
    }

    public CacheRecentRec(ArrayList<Long> arrayList, long uTime) {
        this.vctUids = arrayList;
        this.uTime = uTime;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.vctUids = (ArrayList) jceInputStream.h(cache_vctUids, 0, false);
        this.uTime = jceInputStream.f(this.uTime, 1, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        ArrayList<Long> arrayList = this.vctUids;
        // A null vctUids writes nothing for tag 0, while uTime is always written.
        if (arrayList != null) {
            jceOutputStream.n(arrayList, 0);
        }
        jceOutputStream.j(this.uTime, 1);
    }
}
