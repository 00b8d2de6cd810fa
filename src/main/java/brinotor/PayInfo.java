/*
 * Holds four long values, a price, a valid-seconds count, an expire-seconds count and a pay
 * status, and reads or writes them under numbers 0 to 3. Every field is a primitive, so writeTo
 * writes all four with no null checks, and readFrom passes each field's current value along with
 * its number.
 */
package brinotor;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class PayInfo extends JceStruct {
    private static final long serialVersionUID = 0L;
    public long uPrice;
    public long uValidSecond;
    public long uExpireSecond;
    public long uPayStatus;

    /**
     * All four start at 0; each shorter constructor below sets the leading fields and leaves the
     * rest at 0.
     */
    public PayInfo() {
        this.uPrice = 0L;
        this.uValidSecond = 0L;
        this.uExpireSecond = 0L;
        this.uPayStatus = 0L;
    }

    public PayInfo(long uPrice) {
        this.uValidSecond = 0L;
        this.uExpireSecond = 0L;
        this.uPayStatus = 0L;
        this.uPrice = uPrice;
    }

    public PayInfo(long uPrice, long uValidSecond) {
        this.uExpireSecond = 0L;
        this.uPayStatus = 0L;
        this.uPrice = uPrice;
        this.uValidSecond = uValidSecond;
    }

    public PayInfo(long uPrice, long uValidSecond, long uExpireSecond) {
        this.uPayStatus = 0L;
        this.uPrice = uPrice;
        this.uValidSecond = uValidSecond;
        this.uExpireSecond = uExpireSecond;
    }

    public PayInfo(long uPrice, long uValidSecond, long uExpireSecond, long uPayStatus) {
        this.uPrice = uPrice;
        this.uValidSecond = uValidSecond;
        this.uExpireSecond = uExpireSecond;
        this.uPayStatus = uPayStatus;
    }

    @Override
    public void readFrom(c_2 inputStream) {
        this.uPrice = inputStream.f(this.uPrice, 0, false);
        this.uValidSecond = inputStream.f(this.uValidSecond, 1, false);
        this.uExpireSecond = inputStream.f(this.uExpireSecond, 2, false);
        this.uPayStatus = inputStream.f(this.uPayStatus, 3, false);
    }

    /**
     * Because nothing is skipped, a default PayInfo still writes 0 under each of the four numbers.
     */
    @Override
    public void writeTo(d_2 outputStream) {
        outputStream.j(this.uPrice, 0);
        outputStream.j(this.uValidSecond, 1);
        outputStream.j(this.uExpireSecond, 2);
        outputStream.j(this.uPayStatus, 3);
    }
}
