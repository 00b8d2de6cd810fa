/*
 * Pairs a user id with an amount for a cash withdrawal arrival and serialises both longs as JCE
 * tags 0 and 1; with no string fields, writeTo writes both tags on every call.
 */
package selvoro;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class CashWithDrawArrivedData extends JceStruct {
    private static final long serialVersionUID = 0L;
    public long uUid = 0L;
    public long uAmount = 0L;

    public CashWithDrawArrivedData() {
    }

    public CashWithDrawArrivedData(long uUid) {
        this.uUid = uUid;
    }

    /**
     * The amount is a plain long with no unit conversion in this class.
     */
    public CashWithDrawArrivedData(long uUid, long uAmount) {
        this.uUid = uUid;
        this.uAmount = uAmount;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.uUid = jceInputStream.f(this.uUid, 0, false);
        this.uAmount = jceInputStream.f(this.uAmount, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.j(this.uUid, 0);
        jceOutputStream.j(this.uAmount, 1);
    }
}
