/*
 * JceStruct message holding one int, iResult, which readFrom and writeTo handle under tag 0.
 */
package galrinia;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class LoginNotifyRsp extends JceStruct {
    private static final long serialVersionUID = 0L;

    public int iResult = 0;

    public LoginNotifyRsp() {
    }

    public LoginNotifyRsp(int iResult) {
        this.iResult = iResult;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        iResult = jceInputStream.e(iResult, 0, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.i(iResult, 0);
    }
}
