/*
 * Caches a user's KTV room voucher state, a has-voucher flag and two counters, and serializes them
 * as JCE tags 0, 1 and 2. Every field is a primitive, so writeTo writes all three tags with no
 * null checks. readFrom reads them back in the same order and keeps the current value for any tag
 * the stream lacks.
 */
package fenrelin;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

// 拥有的包房券缓存信息
public class CacheUserKtvRoomVoucher extends JceStruct {

    private static final long serialVersionUID = 0;
    //是否拥有包房券
    public boolean bHasVoucher = false;
    //购买次数
    public long uPurchaseTime = 0;
    //使用券的次数
    public long uUseTime = 0;

    public CacheUserKtvRoomVoucher() {

    }

    /**
     * The constructors fill fields left to right, and any counter not passed stays 0.
     */
    public CacheUserKtvRoomVoucher(boolean bHasVoucher) {
        this.bHasVoucher = bHasVoucher;
    }

    public CacheUserKtvRoomVoucher(boolean bHasVoucher, long uPurchaseTime) {
        this.bHasVoucher = bHasVoucher;
        this.uPurchaseTime = uPurchaseTime;
    }

    public CacheUserKtvRoomVoucher(boolean bHasVoucher, long uPurchaseTime, long uUseTime) {
        this.bHasVoucher = bHasVoucher;
        this.uPurchaseTime = uPurchaseTime;
        this.uUseTime = uUseTime;
    }

    @Override
    public void readFrom(JceInputStream is) {
        this.bHasVoucher = is.read(this.bHasVoucher, 0, false);
        this.uPurchaseTime = is.read(this.uPurchaseTime, 1, false);
        this.uUseTime = is.read(this.uUseTime, 2, false);
    }

    @Override
    public void writeTo(JceOutputStream os) {
        os.write(this.bHasVoucher, 0);
        os.write(this.uPurchaseTime, 1);
        os.write(this.uUseTime, 2);
    }

}
