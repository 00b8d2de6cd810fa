/*
 * Carries a list of HotCacheItem records and a long count, uiTotal, through a JceStruct stream.
 * readFrom and writeTo use tag 0 for the list and tag 1 for the count. The static cache_vecKeyStat
 * list is shared by every instance and handed to the reader call on each readFrom.
 */
package obnolor;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class QueryHotCacheRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    public static ArrayList<HotCacheItem> cache_vecKeyStat = new ArrayList<>();

    public ArrayList<HotCacheItem> vecKeyStat;
    public long uiTotal;

    public QueryHotCacheRsp() {
        this.vecKeyStat = null;
        this.uiTotal = 0L;
    }

    public QueryHotCacheRsp(ArrayList<HotCacheItem> vecKeyStat) {
        this.uiTotal = 0L;
        this.vecKeyStat = vecKeyStat;
    }

    public QueryHotCacheRsp(ArrayList<HotCacheItem> vecKeyStat, long uiTotal) {
        this.vecKeyStat = vecKeyStat;
        this.uiTotal = uiTotal;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.vecKeyStat = (ArrayList<HotCacheItem>) jceInputStream.h(cache_vecKeyStat, 0, false);
        this.uiTotal = jceInputStream.f(this.uiTotal, 1, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        // A null list is left out of the stream, while uiTotal is always written.
        if (this.vecKeyStat != null) {
            jceOutputStream.n(this.vecKeyStat, 0);
        }
        jceOutputStream.j(this.uiTotal, 1);
    }

    static {
        // Seeds the shared list with one HotCacheItem when the class loads.
        cache_vecKeyStat.add(new HotCacheItem());
    }
}
