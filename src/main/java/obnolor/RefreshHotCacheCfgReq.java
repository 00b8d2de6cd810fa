/*
 * Wraps a list of RefreshReqItem entries under tag 0 of a JceStruct stream. writeTo skips a null
 * list, and readFrom reads the list with the flag false.
 */
package obnolor;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class RefreshHotCacheCfgReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    public static ArrayList<RefreshReqItem> cache_vecReqItem = new ArrayList<>();

    public ArrayList<RefreshReqItem> vecReqItem;

    public RefreshHotCacheCfgReq() {
        this.vecReqItem = null;
    }

    public RefreshHotCacheCfgReq(ArrayList<RefreshReqItem> vecReqItem) {
        this.vecReqItem = vecReqItem;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.vecReqItem = (ArrayList<RefreshReqItem>) jceInputStream.h(cache_vecReqItem, 0, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        if (this.vecReqItem != null) {
            jceOutputStream.n(this.vecReqItem, 0);
        }
    }

    static {
        // Gives the shared template list one RefreshReqItem, whose default constructor sets
        // bReload to true.
        cache_vecReqItem.add(new RefreshReqItem());
    }
}
