/*
 * Wraps a single int result in a JCE struct, stored at tag 0 for both write and read. A
 * default-built instance holds 0 and writes it like any other value.
 */
package valnotix;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class CloseRecUserRsp extends JceStruct {

    private static final long serialVersionUID = 0L;
    public int iResult = 0;

    public CloseRecUserRsp() {
    }

    public CloseRecUserRsp(int iResult) {
        this.iResult = iResult;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.iResult = jceInputStream.e(this.iResult, 0, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.i(this.iResult, 0);
    }
}
