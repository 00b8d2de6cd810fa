/*
 * Holds the outcome of a gift purchase as three JCE tagged fields, numbered 0 to 2, which readFrom
 * and writeTo map the same way. Each constructor resets all fields to their defaults, then fills a
 * prefix of them in tag order.
 */
package LANDELIX;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class BuyGiftRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    public long uResult;
    public String strTips;
    public long uStarjewelNum;

    public BuyGiftRsp() {
        this.uResult = 0L;
        this.strTips = "";
        this.uStarjewelNum = 0L;
    }

    public BuyGiftRsp(long uResult) {
        this.uResult = 0L;
        this.strTips = "";
        this.uStarjewelNum = 0L;
        this.uResult = uResult;
    }

    public BuyGiftRsp(long uResult, String strTips) {
        this.uResult = 0L;
        this.strTips = "";
        this.uStarjewelNum = 0L;
        this.uResult = uResult;
        this.strTips = strTips;
    }

    public BuyGiftRsp(long uResult, String strTips, long uStarjewelNum) {
        this.uResult = 0L;
        this.strTips = "";
        this.uStarjewelNum = 0L;
        this.uResult = uResult;
        this.strTips = strTips;
        this.uStarjewelNum = uStarjewelNum;
    }

    /**
     * All tags are optional. An absent numeric tag leaves uResult or uStarjewelNum unchanged.
     */
    @Override
    public void readFrom(JceInputStream input) {
        this.uResult = input.read(this.uResult, 0, false);
        this.strTips = input.readString(1, false);
        this.uStarjewelNum = input.read(this.uStarjewelNum, 2, false);
    }

    /**
     * Only strTips can be null. When it is, tag 1 is omitted while tags 0 and 2 are still written.
     */
    @Override
    public void writeTo(JceOutputStream output) {
        output.write(this.uResult, 0);
        if (this.strTips != null) {
            output.write(this.strTips, 1);
        }
        output.write(this.uStarjewelNum, 2);
    }
}
