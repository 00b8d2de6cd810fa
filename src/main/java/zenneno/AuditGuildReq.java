/*
 * Carries an int guild id and an int audit type as a JCE struct. writeTo writes them under tags 0
 * and 1, and readFrom reads the same tags back.
 */
package zenneno;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class AuditGuildReq
extends JceStruct {
    public static int cache_emAuditType;
    public int iGuildId = 0;
    /**
     * Written as a plain int, and nothing here checks it against the EmAuditType codes.
     */
    public int emAuditType = 0;

    public AuditGuildReq() {
    }

    public AuditGuildReq(int iGuildId, int emAuditType) {
        this.iGuildId = iGuildId;
        this.emAuditType = emAuditType;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.iGuildId = jceInputStream.read(this.iGuildId, 0, false);
        this.emAuditType = jceInputStream.read(this.emAuditType, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.iGuildId, 0);
        jceOutputStream.write(this.emAuditType, 1);
    }
}
