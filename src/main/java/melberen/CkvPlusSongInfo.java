/*
 * Wraps a list of CkvPlusSongItem entries with a last-modified timestamp, numbered 0 and 1. The
 * list is written only when non-null, and the timestamp always.
 */
package melberen;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public final class CkvPlusSongInfo extends JceStruct {
    /**
     * A shared one-element list of a default CkvPlusSongItem, created in the static block and
     * handed to h by readFrom for number 0.
     */
    public static ArrayList<CkvPlusSongItem> cache_vecList;
    public ArrayList<CkvPlusSongItem> vecList = null;
    public long lLastModifyTs = 0;

    public CkvPlusSongInfo() {
    }

    public CkvPlusSongInfo(ArrayList<CkvPlusSongItem> vecList, long lLastModifyTs) {
        this.vecList = vecList;
        this.lLastModifyTs = lLastModifyTs;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.vecList = (ArrayList) jceInputStream.h(cache_vecList, 0, false);
        this.lLastModifyTs = jceInputStream.f(this.lLastModifyTs, 1, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        ArrayList<CkvPlusSongItem> arrayList = this.vecList;
        if (arrayList != null) {
            jceOutputStream.n(arrayList, 0);
        }
        jceOutputStream.j(this.lLastModifyTs, 1);
    }

    static {
        CkvPlusSongItem ckvPlusSongItem = new CkvPlusSongItem();
        ArrayList<CkvPlusSongItem> arrayList = new ArrayList<>();
        cache_vecList = arrayList;
        arrayList.add(ckvPlusSongItem);
    }
}
