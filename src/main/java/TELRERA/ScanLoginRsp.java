/*
 * Carries one short result code, sRes, under tag 0, with the same layout as ScanLoginConfirmRsp.
 */
package TELRERA;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class ScanLoginRsp extends JceStruct {

    private static final long serialVersionUID = 0;

    public short sRes = 0;

    public ScanLoginRsp() {

    }

    public ScanLoginRsp(short sRes) {
        this.sRes = sRes;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.sRes = jceInputStream.i(this.sRes, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.p(this.sRes, 0);
    }
}
