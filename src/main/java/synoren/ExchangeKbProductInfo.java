/*
 * Describes an exchange product by three amounts (cash, diamond and KB numbers) at JCE tags 0, 1
 * and 2. Constructors fill these in tag order, and because every field is a long, writeTo always
 * emits all three and has no null checks.
 */
package synoren;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class ExchangeKbProductInfo extends JceStruct {
    private static final long serialVersionUID = 0L;
    public long uProductCashNum = 0;
    public long uProductDiamondNum = 0;
    public long uProductKbNum = 0;

    public ExchangeKbProductInfo() {

    }

    public ExchangeKbProductInfo(long uProductCashNum) {
        this.uProductCashNum = uProductCashNum;
    }

    public ExchangeKbProductInfo(long uProductCashNum, long uProductDiamondNum) {
        this.uProductCashNum = uProductCashNum;
        this.uProductDiamondNum = uProductDiamondNum;
    }

    public ExchangeKbProductInfo(long uProductCashNum, long uProductDiamondNum, long uProductKbNum) {
        this.uProductCashNum = uProductCashNum;
        this.uProductDiamondNum = uProductDiamondNum;
        this.uProductKbNum = uProductKbNum;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Each read keeps the field's current value when its tag is absent, so decoding into a
        // reused object can leave numbers from an earlier message.
        this.uProductCashNum = jceInputStream.read(this.uProductCashNum, 0, false);
        this.uProductDiamondNum = jceInputStream.read(this.uProductDiamondNum, 1, false);
        this.uProductKbNum = jceInputStream.read(this.uProductKbNum, 2, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.uProductCashNum, 0);
        jceOutputStream.write(this.uProductDiamondNum, 1);
        jceOutputStream.write(this.uProductKbNum, 2);
    }
}
