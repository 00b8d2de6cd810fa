/*
 * Refund request JCE struct with four fields at tags 0 to 3, written and read in the same
 * ascending order.
 */
package alrora;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * 退款
 */
public final class RefundReq extends JceStruct {
    public static int cache_emRefundScene;

    public int emRefundScene = 0;//退款场景
    public long lAnchorId = 0L;//主播uid
    public String strBillNo = "";//退款单号
    public long lRefundAmt = 0L;//提现金额

    public RefundReq() {
    }

    public RefundReq(int emRefundScene, long lAnchorId, String strBillNo, long lRefundAmt) {
        this.emRefundScene = emRefundScene;
        this.lAnchorId = lAnchorId;
        this.strBillNo = strBillNo;
        this.lRefundAmt = lRefundAmt;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Absent numeric tags leave the existing field values in place, since each read gets the
        // current value as its default.
        this.emRefundScene = jceInputStream.read(this.emRefundScene, 0, false);
        this.lAnchorId = jceInputStream.read(this.lAnchorId, 1, false);
        this.strBillNo = jceInputStream.readString(2, false);
        this.lRefundAmt = jceInputStream.read(this.lRefundAmt, 3, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.emRefundScene, 0);
        jceOutputStream.write(this.lAnchorId, 1);
        // A null bill number is skipped, so the output then holds only tags 0, 1 and 3, and a
        // reader of that data finds no tag 2.
        String str = this.strBillNo;
        if (str != null) {
            jceOutputStream.write(str, 2);
        }
        jceOutputStream.write(this.lRefundAmt, 3);
    }
}
