/*
 * Encodes a request of two ints under JCE tags 0 and 1; both are always written, so a default
 * object encodes as two zeros, and each read falls back to the field's current value when its tag
 * is absent.
 */
package calvovex;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class UserCircleBatchGetRuleReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    public int iGetRule = 0;
    public int iFilterDisableRule = 0;

    public UserCircleBatchGetRuleReq() {
    }

    public UserCircleBatchGetRuleReq(int iGetRule2) {
        this.iGetRule = iGetRule2;
    }

    public UserCircleBatchGetRuleReq(int iGetRule2, int iFilterDisableRule2) {
        this.iGetRule = iGetRule2;
        this.iFilterDisableRule = iFilterDisableRule2;
    }

    @Override
    public void readFrom(JceInputStream inputStream) {
        this.iGetRule = inputStream.read(this.iGetRule, 0, false);
        this.iFilterDisableRule = inputStream.read(this.iFilterDisableRule, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream outputStream) {
        // Write order follows tag order, 0 then 1, matching readFrom.
        outputStream.write(this.iGetRule, 0);
        outputStream.write(this.iFilterDisableRule, 1);
    }
}
