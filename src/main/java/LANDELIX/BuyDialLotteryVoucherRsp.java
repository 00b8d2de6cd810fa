/*
 * Holds the result of a dial-lottery voucher purchase and reads and writes it as four JCE tagged
 * fields, numbered 0 to 3. Each constructor resets all fields to their defaults, then fills a
 * growing prefix of them in tag order. readFrom and writeTo use the same tag numbers, which any
 * peer must share.
 */
package LANDELIX;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class BuyDialLotteryVoucherRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    public long uResult;
    public String strTips;
    public long uStarjewelNum;
    public String strConsumeId;

    /**
     * Defaults are 0 for the two numbers and empty strings for the two texts, so an untouched
     * object still writes all four tags.
     */
    public BuyDialLotteryVoucherRsp() {
        this.uResult = 0L;
        this.strTips = "";
        this.uStarjewelNum = 0L;
        this.strConsumeId = "";
    }

    public BuyDialLotteryVoucherRsp(long uResult) {
        this.uResult = 0L;
        this.strTips = "";
        this.uStarjewelNum = 0L;
        this.strConsumeId = "";
        this.uResult = uResult;
    }

    public BuyDialLotteryVoucherRsp(long uResult, String strTips) {
        this.uResult = 0L;
        this.strTips = "";
        this.uStarjewelNum = 0L;
        this.strConsumeId = "";
        this.uResult = uResult;
        this.strTips = strTips;
    }

    public BuyDialLotteryVoucherRsp(long uResult, String strTips, long uStarjewelNum) {
        this.uResult = 0L;
        this.strTips = "";
        this.uStarjewelNum = 0L;
        this.strConsumeId = "";
        this.uResult = uResult;
        this.strTips = strTips;
        this.uStarjewelNum = uStarjewelNum;
    }

    public BuyDialLotteryVoucherRsp(long uResult, String strTips, long uStarjewelNum, String strConsumeId) {
        this.uResult = 0L;
        this.strTips = "";
        this.uStarjewelNum = 0L;
        this.strConsumeId = "";
        this.uResult = uResult;
        this.strTips = strTips;
        this.uStarjewelNum = uStarjewelNum;
        this.strConsumeId = strConsumeId;
    }

    /**
     * All four tags are optional. uResult and uStarjewelNum keep their current values when their
     * tags are absent.
     */
    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.uResult = jceInputStream.read(this.uResult, 0, false);
        this.strTips = jceInputStream.readString(1, false);
        this.uStarjewelNum = jceInputStream.read(this.uStarjewelNum, 2, false);
        this.strConsumeId = jceInputStream.readString(3, false);
    }

    /**
     * Only the strings are null-checked. A null strTips or strConsumeId leaves its tag out, while
     * both numbers are always written.
     */
    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.uResult, 0);
        String strTips = this.strTips;
        if (strTips != null) {
            jceOutputStream.write(strTips, 1);
        }
        jceOutputStream.write(this.uStarjewelNum, 2);
        String strConsumeId = this.strConsumeId;
        if (strConsumeId != null) {
            jceOutputStream.write(strConsumeId, 3);
        }
    }
}
