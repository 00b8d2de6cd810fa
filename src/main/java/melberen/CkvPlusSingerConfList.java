/*
 * Wraps a list of SingerConfItem entries with a last-modified timestamp, the list under number 0
 * and the timestamp under 1 in both directions. writeTo skips a null list but always writes the
 * timestamp.
 */
package melberen;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public final class CkvPlusSingerConfList extends JceStruct {
    /**
     * A one-element list holding a default SingerConfItem, built once in the static block and
     * passed to h when readFrom fills vecSingerList.
     */
    public static ArrayList<SingerConfItem> cache_vecSingerList;
    public ArrayList<SingerConfItem> vecSingerList = null;
    public long lLastModifyTs = 0;

    public CkvPlusSingerConfList() {
    }

    public CkvPlusSingerConfList(ArrayList<SingerConfItem> vecSingerList, long lLastModifyTs) {
        this.vecSingerList = vecSingerList;
        this.lLastModifyTs = lLastModifyTs;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.vecSingerList = (ArrayList) jceInputStream.h(cache_vecSingerList, 0, false);
        this.lLastModifyTs = jceInputStream.f(this.lLastModifyTs, 1, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        ArrayList<SingerConfItem> arrayList = this.vecSingerList;
        if (arrayList != null) {
            jceOutputStream.n(arrayList, 0);
        }
        jceOutputStream.j(this.lLastModifyTs, 1);
    }

    static {
        SingerConfItem singerConfItem = new SingerConfItem();
        ArrayList<SingerConfItem> arrayList = new ArrayList<>();
        cache_vecSingerList = arrayList;
        arrayList.add(singerConfItem);
    }
}
