/*
 * Carries one int, iStage, as JCE tag 0; writeTo always emits it and readFrom restores it from
 * that tag.
 */
package solvinor;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class RalroZaGetAnchorAuditStatusRsp extends JceStruct {
    public int iStage;

    public RalroZaGetAnchorAuditStatusRsp() {
        this.iStage = 0;
    }

    public RalroZaGetAnchorAuditStatusRsp(int iStage) {
        this.iStage = iStage;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        // Not required: if tag 0 is absent the current value stays, which is zero after the no-arg
        // constructor.
        this.iStage = jceInputStream.read(this.iStage, 0, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.iStage, 0);
    }
}
