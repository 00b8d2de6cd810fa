/*
 * Carries a recharge time and a value uVal as longs, written under JCE tags 0 and 7.
 */
package TELNENOR;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class RechargeSubmit extends JceStruct {
    private static final long serialVersionUID = 0L;
    public long uRechargeTime = 0;
    public long uVal = 0;

    public RechargeSubmit() {
    }

    public RechargeSubmit(long uRechargeTime) {
        this.uRechargeTime = uRechargeTime;
    }

    public RechargeSubmit(long uRechargeTime, long uVal) {
        this.uRechargeTime = uRechargeTime;
        this.uVal = uVal;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream _os) {
        // Both longs are always written, zero included, since primitives have no null case.
        _os.write(this.uRechargeTime, 0);
        _os.write(this.uVal, 7);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream _is) {
        // Passing the current field as the default keeps it unchanged when the tag is missing from
        // the input.
        this.uRechargeTime = _is.read(this.uRechargeTime, 0, false);
        this.uVal = _is.read(this.uVal, 7, false);
    }
}
