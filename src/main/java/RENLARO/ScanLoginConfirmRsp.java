/*
 * Response holding one short result code, sRes, which is written under tag 0 on every call and
 * read back from tag 0.
 */
package RENLARO;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class ScanLoginConfirmRsp extends JceStruct {
    private static final long serialVersionUID = 0;
    public short sRes = 0;

    public ScanLoginConfirmRsp() {
    }

    public ScanLoginConfirmRsp(short sRes) {
        this.sRes = sRes;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(c_2 jceInputStream) {
        // A short field pairs with the calls i and p here, while int fields in this package use e
        // and i.
        this.sRes = jceInputStream.i(this.sRes, 0, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.p(this.sRes, 0);
    }
}
