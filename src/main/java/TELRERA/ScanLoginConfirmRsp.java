/*
 * Wraps a single short result code, sRes, which readFrom and writeTo exchange under tag 0; it
 * stays 0 until it is set or read.
 */
package TELRERA;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class ScanLoginConfirmRsp extends JceStruct {

    private static final long serialVersionUID = 0;

    public short sRes = 0;

    public ScanLoginConfirmRsp() {

    }

    public ScanLoginConfirmRsp(short sRes) {
        this.sRes = sRes;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // The current sRes is passed in along with the tag.
        this.sRes = jceInputStream.i(this.sRes, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.p(this.sRes, 0);
    }
}
