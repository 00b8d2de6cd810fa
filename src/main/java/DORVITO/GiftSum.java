/*
 * Bundles a list of GiftItem entries, a nested ConsumeIdBuffer struct and two long totals, encoded
 * under JCE tags 0 to 3. Static templates, a one-item list and an empty ConsumeIdBuffer, tell
 * readFrom how to decode the list and the nested struct. writeTo omits the list or the struct when
 * it is null but always writes both longs, so the tags on the wire stay in ascending order either
 * way.
 */
package DORVITO;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class GiftSum extends JceStruct
{
    public static ArrayList<GiftItem> cache_vctGiftItem;
    public static ConsumeIdBuffer cache_stConsumeIdBuffer;
    private static final long serialVersionUID = 0L;
    public ArrayList<GiftItem> vctGiftItem;
    /**
     * uTotalStar is a separately stored total; nothing in this class sums it from the items in
     * vctGiftItem.
     */
    public long uTotalStar;
    public ConsumeIdBuffer stConsumeIdBuffer;
    public long uPropsNum;

    public GiftSum()
    {
        vctGiftItem = null;
        uTotalStar = 0L;
        stConsumeIdBuffer = null;
        uPropsNum = 0L;
    }
    public GiftSum(ArrayList<GiftItem> vctGiftItem) {
        this.uTotalStar = 0L;
        this.stConsumeIdBuffer = null;
        this.uPropsNum = 0L;
        this.vctGiftItem = vctGiftItem;
    }
    public GiftSum(ArrayList<GiftItem> vctGiftItem, long uTotalStar) {
        this.stConsumeIdBuffer = null;
        this.uPropsNum = 0L;
        this.vctGiftItem = vctGiftItem;
        this.uTotalStar = uTotalStar;
    }
    /**
     * Example: new GiftSum(items, 500L, null) with a non-null list leaves uPropsNum at 0. Because
     * the buffer is null, writeTo emits tags 0, 1 and 3 only.
     */
    public GiftSum(ArrayList<GiftItem> vctGiftItem, long uTotalStar, ConsumeIdBuffer stConsumeIdBuffer) {
        this.uPropsNum = 0L;
        this.vctGiftItem = vctGiftItem;
        this.uTotalStar = uTotalStar;
        this.stConsumeIdBuffer = stConsumeIdBuffer;
    }
    public GiftSum(ArrayList<GiftItem> vctGiftItem, long uTotalStar, ConsumeIdBuffer stConsumeIdBuffer, long uPropsNum) {
        this.vctGiftItem = vctGiftItem;
        this.uTotalStar = uTotalStar;
        this.stConsumeIdBuffer = stConsumeIdBuffer;
        this.uPropsNum = uPropsNum;
    }
    @Override
    public void readFrom(JceInputStream __jce_is) {
        vctGiftItem = ((ArrayList<GiftItem>)__jce_is.readObject(cache_vctGiftItem, 0, false));
        uTotalStar = __jce_is.readLong(uTotalStar, 1, false);
        // readStruct takes cache_stConsumeIdBuffer as the type to decode for tag 2, and its result
        // is cast back to ConsumeIdBuffer.
        stConsumeIdBuffer = ((ConsumeIdBuffer)__jce_is.readStruct(cache_stConsumeIdBuffer, 2, false));
        uPropsNum = __jce_is.readLong(uPropsNum, 3, false);
    }
    @Override
    public void writeTo(JceOutputStream __jce_os) {
        if (vctGiftItem != null) {
            __jce_os.writeList(vctGiftItem, 0);
        }
        __jce_os.writeLong(uTotalStar, 1);
        if (stConsumeIdBuffer != null) {
            __jce_os.writeStruct(stConsumeIdBuffer, 2);
        }
        __jce_os.writeLong(uPropsNum, 3);
    }
    static {
        cache_vctGiftItem = new ArrayList<GiftItem>();
        final GiftItem item = new GiftItem();
        cache_vctGiftItem.add(item);
        cache_stConsumeIdBuffer = new ConsumeIdBuffer();
    }
}
