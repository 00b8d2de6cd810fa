/*
 * Carries three numbers as a JCE struct: iBusinessType at 0, uRegisterType at 1 and lAnchorId at
 * 2. All three are primitives, so writeTo writes every field with no null checks.
 */
package zenvelio;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class BehaviorRegisterReq extends JceStruct {
    public int iBusinessType = 0;
    public long uRegisterType = 0L;
    public long lAnchorId = 0L;

    public BehaviorRegisterReq() {
    }

    public BehaviorRegisterReq(int iBusinessType, long uRegisterType, long lAnchorId) {
        this.iBusinessType = iBusinessType;
        this.uRegisterType = uRegisterType;
        this.lAnchorId = lAnchorId;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.iBusinessType = jceInputStream.e(this.iBusinessType, 0, false);
        // uRegisterType is a long and goes through the same call as lAnchorId, not the one used
        // for the int at 0.
        this.uRegisterType = jceInputStream.f(this.uRegisterType, 1, false);
        this.lAnchorId = jceInputStream.f(this.lAnchorId, 2, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.i(this.iBusinessType, 0);
        jceOutputStream.j(this.uRegisterType, 1);
        jceOutputStream.j(this.lAnchorId, 2);
    }
}
