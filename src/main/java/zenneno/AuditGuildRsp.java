/*
 * Holds a single int result flag, written and read under JCE tag 0.
 */
package zenneno;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class AuditGuildRsp
extends JceStruct {
    public int iIsSucc = 0;

    public AuditGuildRsp() {
    }

    public AuditGuildRsp(int iIsSucc) {
        this.iIsSucc = iIsSucc;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Passing the current value as the default means a stream without tag 0 leaves iIsSucc
        // unchanged.
        this.iIsSucc = jceInputStream.read(this.iIsSucc, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.iIsSucc, 0);
    }
}
