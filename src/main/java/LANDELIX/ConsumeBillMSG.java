/*
 * Wraps a ConsumeBill, carried as a nested structure at tag 1, together with a uid at tag 0 and a
 * uStatus at tag 2. readFrom and writeTo walk these tags in the same order.
 */
package LANDELIX;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class ConsumeBillMSG extends JceStruct {
    /**
     * Shared across instances and passed to the reader as the template for tag 1; the decoded
     * value is cast to ConsumeBill.
     */
    public static ConsumeBill cache_consumeBill = new ConsumeBill();
    private static final long serialVersionUID = 0;
    public long uid = 0;
    public ConsumeBill consumeBill = null;
    public long uStatus = 0;

    public ConsumeBillMSG() {
    }

    public ConsumeBillMSG(long uid) {
        this.uid = uid;
    }

    public ConsumeBillMSG(long uid, ConsumeBill consumeBill) {
        this.uid = uid;
        this.consumeBill = consumeBill;
    }

    public ConsumeBillMSG(long uid, ConsumeBill consumeBill, long uStatus) {
        this.uid = uid;
        this.consumeBill = consumeBill;
        this.uStatus = uStatus;
    }

    @Override
    public void readFrom(c_2 _os) {
        this.uid = _os.f(this.uid, 0, false);
        this.consumeBill = (ConsumeBill) _os.g(cache_consumeBill, 1, false);
        this.uStatus = _os.f(this.uStatus, 2, false);
    }

    @Override
    public void writeTo(d_2 _os) {
        _os.j(this.uid, 0);
        // A null bill, which is the default, leaves tag 1 out, while uid and uStatus are still
        // written.
        if (this.consumeBill != null) {
            _os.k(this.consumeBill, 1);
        }
        _os.j(this.uStatus, 2);
    }
}
