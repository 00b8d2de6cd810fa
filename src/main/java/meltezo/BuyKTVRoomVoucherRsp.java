/*
 * Carries a numeric result and a text tip as a JCE struct, with uResult at tag 0 and strTips at
 * tag 1 in both readFrom and writeTo.
 */
package meltezo;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class BuyKTVRoomVoucherRsp extends JceStruct {
    private static final long serialVersionUID = 0;
    public long uResult = 0;
    public String strTips = "";

    public BuyKTVRoomVoucherRsp() {
    }

    public BuyKTVRoomVoucherRsp(long uResult) {
        this.uResult = uResult;
    }

    public BuyKTVRoomVoucherRsp(long uResult, String strTips) {
        this.uResult = uResult;
        this.strTips = strTips;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        this.uResult = jceInputStream.read(this.uResult, 0, false);
        this.strTips = jceInputStream.readString(1, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        // uResult is always written, but strTips only when non-null, so a null tip goes out as an
        // absent tag 1.
        jceOutputStream.write(this.uResult, 0);
        String tips = this.strTips;
        if (tips != null) {
            jceOutputStream.write(tips, 1);
        }
    }
}
