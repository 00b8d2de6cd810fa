/*
 * Records a gift id, a count and a total star value as three longs, read and written at numbers 0,
 * 1 and 2. writeTo has no null checks because every field is primitive.
 */
package OBDELIA;

import com.qq.taf.jce.JceStruct;

public class GiftItem extends JceStruct {
    public long uGiftId = 0L;
    public long uNum = 0L;
    public long uTotalStar = 0L;
    private static final long serialVersionUID = 0L;


    public GiftItem() {
    }

    public GiftItem(long uGiftId) {
        this.uGiftId = uGiftId;
    }

    public GiftItem(long uGiftId, long uNum) {
        this.uGiftId = uGiftId;
        this.uNum = uNum;
    }

    /**
     * Sets all three fields; shorter constructors leave the remaining ones at 0.
     */
    public GiftItem(long uGiftId, long uNum, long uTotalStar) {
        this.uGiftId = uGiftId;
        this.uNum = uNum;
        this.uTotalStar = uTotalStar;
    }

    @Override
    public void readFrom(com.qq.taf.jce.JceInputStream _is) {
        this.uGiftId = _is.f(this.uGiftId, 0, false);
        this.uNum = _is.f(this.uNum, 1, false);
        this.uTotalStar = _is.f(this.uTotalStar, 2, false);
    }

    @Override
    public void writeTo(com.qq.taf.jce.JceOutputStream _os) {
        _os.j(this.uGiftId, 0);
        _os.j(this.uNum, 1);
        _os.j(this.uTotalStar, 2);
    }
}
