/*
 * Serializes two longs under JCE tags 0 and 1, both written on every call and both optional on
 * read, so a missing tag leaves the matching field unchanged. Reads run tag 0 before tag 1, the
 * order writeTo emits them.
 */
package mimeza;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class BillDataExit extends JceStruct {
    public long lUID = 0;
    public long uReason = 0;

    public BillDataExit() {
    }

    public BillDataExit(long uid, long reason) {
        this.lUID = uid;
        this.uReason = reason;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        this.lUID = jceInputStream.readLong(this.lUID, 0, false);
        this.uReason = jceInputStream.readLong(this.uReason, 1, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.writeLong(this.lUID, 0);
        jceOutputStream.writeLong(this.uReason, 1);
    }
}
