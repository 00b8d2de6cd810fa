/*
 * Wraps a single product cash amount as a one-field JCE struct at tag 0. The field is always
 * written, and when the tag is absent on read the field keeps its prior value.
 */
package synoren;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class CashProductInfo extends JceStruct {
    private static final long serialVersionUID = 0L;
    public long uProductCashNum = 0;

    public CashProductInfo() {

    }

    public CashProductInfo(long uProductCashNum) {
        this.uProductCashNum = uProductCashNum;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.uProductCashNum = jceInputStream.read(this.uProductCashNum, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.uProductCashNum, 0);
    }
}
