/*
 * Encodes a single int, iIndex, under JCE tag 0; writeTo always writes it and readFrom reads the
 * same tag back.
 */
package solvinor;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class RalroZaGetAnchorAuditStatusReq extends JceStruct {
    public int iIndex;

    public RalroZaGetAnchorAuditStatusReq() {
        this.iIndex = 0;
    }

    public RalroZaGetAnchorAuditStatusReq(int iIndex) {
        this.iIndex = iIndex;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        // The tag number must match writeTo; because the read is optional, a missing tag 0 leaves
        // the field unchanged, zero after the no-arg constructor.
        this.iIndex = jceInputStream.read(this.iIndex, 0, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.iIndex, 0);
    }
}
