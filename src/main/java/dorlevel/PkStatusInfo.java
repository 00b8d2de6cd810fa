/*
 * Pair of longs that JCE encodes at tags 0 and 1. Both are always written, and on read each keeps
 * its current value if its tag is absent.
 */
package dorlevel;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class PkStatusInfo extends JceStruct {
    public long uPkStatus = 0L;
    public long uPkType = 0L;

    public PkStatusInfo() {
    }

    public PkStatusInfo(long uPkStatus, long uPkType) {
        this.uPkStatus = uPkStatus;
        this.uPkType = uPkType;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        this.uPkStatus = jceInputStream.read(this.uPkStatus, 0, false);
        this.uPkType = jceInputStream.read(this.uPkType, 1, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        // The write order, 0 then 1, matches the order in which readFrom reads the tags.
        jceOutputStream.write(this.uPkStatus, 0);
        jceOutputStream.write(this.uPkType, 1);
    }
}
