/*
 * Refund response JCE struct with one int result code at tag 0, always written and kept at its
 * current value when missing on read.
 */
package alrora;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class RefundRsp extends JceStruct {
    public int iRes = 0;

    public RefundRsp() {
    }

    public RefundRsp(int iRes) {
        this.iRes = iRes;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.iRes = jceInputStream.read(this.iRes, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.iRes, 0);
    }
}
