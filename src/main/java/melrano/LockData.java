/*
 * JCE struct of three longs under tags 0, 1 and 2, matching in order the three-argument
 * constructor. Constructors given fewer arguments leave the remaining fields at 0.
 */
package melrano;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class LockData extends JceStruct {
    private static final long serialVersionUID = 0;
    public long uiCip;
    public long uiTs;
    public long uiTimeout;

    public LockData() {
        this.uiCip = 0;
        this.uiTs = 0;
        this.uiTimeout = 0;
    }

    public LockData(long uiCip) {
        this.uiCip = 0;
        this.uiTs = 0;
        this.uiTimeout = 0;
        this.uiCip = uiCip;
    }

    public LockData(long uiCip, long uiTs) {
        this.uiCip = 0;
        this.uiTs = 0;
        this.uiTimeout = 0;
        this.uiCip = uiCip;
        this.uiTs = uiTs;
    }

    public LockData(long uiCip, long uiTs, long uiTimeout) {
        this.uiCip = 0;
        this.uiTs = 0;
        this.uiTimeout = 0;
        this.uiCip = uiCip;
        this.uiTs = uiTs;
        this.uiTimeout = uiTimeout;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Each read falls back to the field's current value, so a missing tag leaves that field as
        // it was before readFrom.
        this.uiCip = jceInputStream.f(this.uiCip, 0, false);
        this.uiTs = jceInputStream.f(this.uiTs, 1, false);
        this.uiTimeout = jceInputStream.f(this.uiTimeout, 2, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // Every field is written unconditionally, so a default instance still emits three zeros.
        jceOutputStream.j(this.uiCip, 0);
        jceOutputStream.j(this.uiTs, 1);
        jceOutputStream.j(this.uiTimeout, 2);
    }
}
