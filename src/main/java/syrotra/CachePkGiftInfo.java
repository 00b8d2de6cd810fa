/*
 * Groups a string id, a long uUid, a list of CachePkGiftItem entries and a long uTime as a
 * JceStruct, read and written in that order with indexes 0 to 3. writeTo leaves out strPkId and
 * vctPkGiftItem when they are null and always passes the two longs. readFrom fills the list
 * through the static cache_vctPkGiftItem, which the static block builds once with one default
 * CachePkGiftItem.
 */
package syrotra;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class CachePkGiftInfo extends JceStruct {
    private static final long serialVersionUID = 0L;

    public String strPkId = "";
    public long uUid = 0;
    public ArrayList<CachePkGiftItem> vctPkGiftItem = null;
    public long uTime = 0;

    public CachePkGiftInfo() {

    }

    public CachePkGiftInfo(String strPkId) {
        this.strPkId = strPkId;
    }

    public CachePkGiftInfo(String strPkId, long uUid) {
        this.strPkId = strPkId;
        this.uUid = uUid;
    }

    public CachePkGiftInfo(String strPkId, long uUid, ArrayList<CachePkGiftItem> vctPkGiftItem) {
        this.strPkId = strPkId;
        this.uUid = uUid;
        this.vctPkGiftItem = vctPkGiftItem;
    }

    /**
     * Each constructor sets a prefix of the fields in declaration order; the three-argument form,
     * for example, leaves uTime at 0.
     */
    public CachePkGiftInfo(String strPkId, long uUid, ArrayList<CachePkGiftItem> vctPkGiftItem, long uTime) {
        this.strPkId = strPkId;
        this.uUid = uUid;
        this.vctPkGiftItem = vctPkGiftItem;
        this.uTime = uTime;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.strPkId = jceInputStream.y(0, false);
        this.uUid = jceInputStream.f(this.uUid, 1, false);
        // Both the read and the write of this list use index 2; the result is cast back to
        // ArrayList<CachePkGiftItem>.
        this.vctPkGiftItem = (ArrayList<CachePkGiftItem>) jceInputStream.h(cache_vctPkGiftItem, 2, false);
        this.uTime = jceInputStream.f(this.uTime, 3, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        if (this.strPkId != null) {
            jceOutputStream.m(this.strPkId, 0);
        }
        jceOutputStream.j(this.uUid, 1);
        if (this.vctPkGiftItem != null) {
            jceOutputStream.n(this.vctPkGiftItem, 2);
        }
        jceOutputStream.j(this.uTime, 3);
    }

    /**
     * Static and shared by every instance, unlike the per-object vctPkGiftItem.
     */
    public static ArrayList<CachePkGiftItem> cache_vctPkGiftItem;

    static {
        cache_vctPkGiftItem = new ArrayList<>();
        CachePkGiftItem item = new CachePkGiftItem();
        cache_vctPkGiftItem.add(item);
    }
}
