/*
 * Holds three long counters for one gift and maps them onto JCE tags 0, 1 and 2, reading and
 * writing them in the same tag order.
 */
package DORVITO;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class GiftItem extends JceStruct
{
    private static final long serialVersionUID = 0L;
    public long uGiftId;
    public long uNum;
    public long uTotalStar;

    public GiftItem()
    {
        this.uGiftId = 0L;
        this.uNum = 0L;
        this.uTotalStar = 0L;
    }
    public GiftItem(long uGiftId) {
        this.uNum = 0L;
        this.uTotalStar = 0L;
        this.uGiftId = uGiftId;
    }
    public GiftItem(long uGiftId, long uNum) {
        this.uTotalStar = 0L;
        this.uGiftId = uGiftId;
        this.uNum = uNum;
    }
    public GiftItem(long uGiftId, long uNum, long uTotalStar) {
        this.uGiftId = uGiftId;
        this.uNum = uNum;
        this.uTotalStar = uTotalStar;
    }
    @Override
    public void readFrom(JceInputStream __jce_is) {
        // Each field is read with its current value as the fallback, so a partial stream updates
        // only the tags it contains.
        this.uGiftId = __jce_is.readLong(this.uGiftId, 0, false);
        this.uNum = __jce_is.readLong(this.uNum, 1, false);
        this.uTotalStar = __jce_is.readLong(this.uTotalStar, 2, false);
    }
    @Override
    public void writeTo(JceOutputStream __jce_os) {
        // Every tag is written unconditionally, so a zero count still appears on the wire.
        __jce_os.writeLong(this.uGiftId, 0);
        __jce_os.writeLong(this.uNum, 1);
        __jce_os.writeLong(this.uTotalStar, 2);
    }
}
