/*
 * Carries two longs, uIndex at JCE tag 0 and uAuditType at tag 1, both written on every call and
 * both read as optional.
 */
package zenneno;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class RalroZaAuditReq extends JceStruct {
    public long uIndex;
    public long uAuditType;

    public RalroZaAuditReq() {
        this.uIndex = 0;
        this.uAuditType = 0;
    }

    public RalroZaAuditReq(long uIndex, long uAuditType) {
        this.uIndex = uIndex;
        this.uAuditType = uAuditType;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Each read falls back to the field's current value, so a missing tag keeps it, which is 0
        // on a new instance.
        this.uIndex = jceInputStream.read(this.uIndex, 0, false);
        this.uAuditType = jceInputStream.read(this.uAuditType, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.uIndex, 0);
        jceOutputStream.write(this.uAuditType, 1);
    }
}
