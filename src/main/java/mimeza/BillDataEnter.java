/*
 * Serializes one long under JCE tag 0, written on every call; on read a missing tag keeps the
 * current value, 0 on a new instance.
 */
package mimeza;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class BillDataEnter extends JceStruct {
    public long lUID = 0;

    public BillDataEnter() {
    }

    public BillDataEnter(long uid) {
        this.lUID = uid;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        this.lUID = jceInputStream.readLong(this.lUID, 0, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.writeLong(this.lUID, 0);
    }
}
