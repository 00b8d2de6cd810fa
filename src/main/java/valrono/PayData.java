/*
 * Pairs a bill number with a balance under JCE tags 0 and 1; the bill number is written only when
 * non-null, and the balance is always written.
 */
package valrono;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class PayData extends JceStruct {

    public PayData() {
        this.bill_no = "";
        this.balance = 0L;
    }

    public PayData(String bill_no, long balance) {
        this.bill_no = bill_no;
        this.balance = balance;
    }

    public String bill_no;
    public long balance;

    @Override
    public void readFrom(JceInputStream ois) {
        this.bill_no = ois.readString(0, false);
        // If tag 1 is absent, the existing balance is kept, for example 0 on a fresh instance.
        this.balance = ois.read(this.balance, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream oos) {
        String str = this.bill_no;
        if (str != null) {
            oos.write(str, 0);
        }
        oos.write(this.balance, 1);
    }
}
