/*
 * Wraps a single int, iSucc, as a JCE struct that readFrom and writeTo move under number 0; its
 * value before any read is 0.
 */
package zenvelio;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class BanAccountRsp extends JceStruct {
    public int iSucc = 0;

    public BanAccountRsp() {
    }

    public BanAccountRsp(int iSucc) {
        this.iSucc = iSucc;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.iSucc = jceInputStream.e(this.iSucc, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.i(this.iSucc, 0);
    }
}
