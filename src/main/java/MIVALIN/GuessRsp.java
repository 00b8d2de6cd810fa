/*
 * Carries an int result code and a message as a JceStruct, numbered 0 and 1 in both readFrom and
 * writeTo.
 */
package MIVALIN;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class GuessRsp extends JceStruct {

    private static final long serialVersionUID = 0L;
    public int iResult = 0;
    public String strMsg = "";

    public GuessRsp() {
    }

    public GuessRsp(int iResult) {
        this.iResult = iResult;
    }

    public GuessRsp(int iResult, String strMsg) {
        this.iResult = iResult;
        this.strMsg = strMsg;
    }

    @Override
    public void readFrom(c_2 _is) {
        this.iResult = _is.e(this.iResult, 0, true);
        this.strMsg = _is.y(1, false);
    }

    @Override
    public void writeTo(d_2 _os) {
        _os.i(this.iResult, 0);
        // strMsg is written only when it is non-null, so setting it to null leaves number 1 out of
        // the output.
        String value = this.strMsg;
        if (value != null) {
            _os.m(value, 1);
        }

    }
}
