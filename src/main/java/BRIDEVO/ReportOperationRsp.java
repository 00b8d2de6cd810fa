/*
 * Holds one boolean at tag 255, which readFrom and writeTo both use.
 */
package BRIDEVO;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class ReportOperationRsp extends JceStruct {
    public boolean bTmp;
    private static final long serialVersionUID = 0L;

    /**
     * Unlike the int defaults in the other classes, this default is true, so a no-argument
     * instance passes true to the stream in writeTo.
     */
    public ReportOperationRsp() {
        this.bTmp = true;
    }

    public ReportOperationRsp(boolean bTmp) {
        this.bTmp = bTmp;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        this.bTmp = jceInputStream.j(this.bTmp, 255, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.q(this.bTmp, 255);
    }
}
