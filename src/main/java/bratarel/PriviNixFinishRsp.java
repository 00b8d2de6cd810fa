/*
 * Holds a single int result at tag 0, which writeTo always writes and readFrom reads with the
 * current value and false.
 */
package bratarel;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class PriviNixFinishRsp extends JceStruct {
    private static final long serialVersionUID = 0;
    public int iResult = 0;

    public PriviNixFinishRsp() {
    }

    public PriviNixFinishRsp(int iResult) {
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
