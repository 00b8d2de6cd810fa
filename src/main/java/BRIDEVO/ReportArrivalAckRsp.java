/*
 * Carries a single int at tag 255 in both readFrom and writeTo. writeTo always passes it, and the
 * no-argument constructor sets it to 0.
 */
package BRIDEVO;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class ReportArrivalAckRsp extends JceStruct {
    /**
     * The only field; its tag must stay 255 in both methods for a written instance to be read
     * back.
     */
    public int iPlaceholder;
    private static final long serialVersionUID = 0L;

    public ReportArrivalAckRsp() {
        this.iPlaceholder = 0;
    }

    public ReportArrivalAckRsp(int iPlaceholder) {
        this.iPlaceholder = iPlaceholder;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        this.iPlaceholder = jceInputStream.e(this.iPlaceholder, 255, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.i(this.iPlaceholder, 255);
    }
}
