/*
 * Request listing user ids for one app id, moved under numbers 0 and 1. The list starts null and
 * is written only once set. Reading passes in the shared static cache_vecUids, which the static
 * block fills with a single 0L entry.
 */
package bravero;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class BatchGetBindLoginAccountReq extends JceStruct {
    private static final long serialVersionUID = 0L;

    public static ArrayList<Long> cache_vecUids = new ArrayList<>();

    public long uiAppId = 0L;

    public ArrayList<Long> vecUids = null;

    public BatchGetBindLoginAccountReq() {
    }

    public BatchGetBindLoginAccountReq(long uiAppId) {
        this.uiAppId = uiAppId;
    }

    public BatchGetBindLoginAccountReq(long uiAppId, ArrayList<Long> vecUids) {
        this.uiAppId = uiAppId;
        this.vecUids = vecUids;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.uiAppId = jceInputStream.f(this.uiAppId, 0, false);
        this.vecUids = (ArrayList)jceInputStream.h(cache_vecUids, 1, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.j(this.uiAppId, 0);
        ArrayList<Long> vecUids = this.vecUids;
        if (vecUids != null) {
            // A null list writes nothing under number 1, while an empty but non-null list is still
            // handed to the writer.
            jceOutputStream.n(vecUids, 1);
        }
    }

    static {
        cache_vecUids.add(0L);
    }
}
