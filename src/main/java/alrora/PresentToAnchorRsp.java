/*
 * Response JCE struct holding one int result code at tag 0. writeTo always emits it, and readFrom
 * keeps the current value when the tag is absent.
 */
package alrora;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class PresentToAnchorRsp extends JceStruct {
    public int iRes = 0;

    public PresentToAnchorRsp() {
    }

    public PresentToAnchorRsp(int iRes) {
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
