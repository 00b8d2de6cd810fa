/*
 * Pairs an int result with a message string, streamed as tags 0 and 1. The message defaults to an
 * empty string and is left out of the output when null.
 */
package dordelin;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class AuthCache extends JceStruct {
    private static final long serialVersionUID = 0L;
    public int iResult;
    public String strMsg;

    public AuthCache() {
        this.iResult = 0;
        this.strMsg = "";
    }

    public AuthCache(int iResult) {
        this.strMsg = "";
        this.iResult = iResult;
    }

    public AuthCache(int iResult, String strMsg) {
        this.iResult = iResult;
        this.strMsg = strMsg;
    }

    @Override
    public void readFrom(c_2 input) {
        // The int read passes its current value; the string read passes none.
        this.iResult = input.e(this.iResult, 0, false);
        this.strMsg = input.y(1, false);
    }

    @Override
    public void writeTo(d_2 output) {
        output.i(this.iResult, 0);
        String strMsg = this.strMsg;
        if (strMsg != null)
            output.m(strMsg, 1);
    }
}
