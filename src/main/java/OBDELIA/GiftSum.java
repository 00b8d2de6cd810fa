/*
 * Groups a list of GiftItem entries with uTotalStar and uFlowerNum longs. readFrom assigns the
 * list at number 0 and the longs at 1 and 2, and writeTo emits them at the same numbers. writeTo
 * skips only a null list.
 */
package OBDELIA;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public class GiftSum extends JceStruct {
    /**
     * Static list holding one default GiftItem, built in the static block and passed to the call
     * in readFrom for the list. The same list object is shared by all instances.
     */
    public static ArrayList<GiftItem> cache_vctGiftItem;
    public java.util.ArrayList<GiftItem> vctGiftItem = null;
    public long uTotalStar = 0L;
    public long uFlowerNum = 0L;
    private static final long serialVersionUID = 0L;


    public GiftSum() {
    }

    public GiftSum(java.util.ArrayList<GiftItem> vctGiftItem) {
        this.vctGiftItem = vctGiftItem;
    }

    public GiftSum(java.util.ArrayList<GiftItem> vctGiftItem, long uTotalStar) {
        this.vctGiftItem = vctGiftItem;
        this.uTotalStar = uTotalStar;
    }

    public GiftSum(java.util.ArrayList<GiftItem> vctGiftItem, long uTotalStar, long uFlowerNum) {
        this.vctGiftItem = vctGiftItem;
        this.uTotalStar = uTotalStar;
        this.uFlowerNum = uFlowerNum;
    }

    @Override
    public void readFrom(com.qq.taf.jce.JceInputStream _is) {
        this.vctGiftItem = (java.util.ArrayList<GiftItem>) _is.h(cache_vctGiftItem, 0, false);
        this.uTotalStar = _is.f(this.uTotalStar, 1, false);
        this.uFlowerNum = _is.f(this.uFlowerNum, 2, false);
    }

    @Override
    public void writeTo(com.qq.taf.jce.JceOutputStream _os) {
        if (null != this.vctGiftItem) {
            _os.n(this.vctGiftItem, 0);
        }
        _os.j(this.uTotalStar, 1);
        _os.j(this.uFlowerNum, 2);
    }

    static {
        cache_vctGiftItem = new ArrayList<GiftItem>();

        GiftItem item = new GiftItem();
        cache_vctGiftItem.add(item);

    }
}
