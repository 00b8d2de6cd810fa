/*
 * Packs a long index and a long audit type under JCE tags 0 and 1 for reading and writing.
 */
package zenneno;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class JooxAuditReq
extends JceStruct {
    public long uIndex = 0L;
    /**
     * Held as a long here, whereas AuditGuildReq keeps its audit type as an int.
     */
    public long uAuditType = 0L;

    public JooxAuditReq() {
    }

    public JooxAuditReq(long uIndex, long uAuditType) {
        this.uIndex = uIndex;
        this.uAuditType = uAuditType;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.uIndex = jceInputStream.read(this.uIndex, 0, false);
        this.uAuditType = jceInputStream.read(this.uAuditType, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.uIndex, 0);
        jceOutputStream.write(this.uAuditType, 1);
    }
}
