/*
 * Holds an int code, a message and a second string, and encodes them as JCE tags 0, 1 and 2 in
 * that order.
 */
package ralvibex;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class ErrorInfo extends JceStruct {
    private static final long serialVersionUID = 0L;
    public int iCode;
    public String strMsg;
    public String strURL;

    public ErrorInfo() {
        this.iCode = 0;
        this.strMsg = "";
        this.strURL = "";
    }

    public ErrorInfo(int iCode) {
        this.strMsg = "";
        this.strURL = "";
        this.iCode = iCode;
    }

    public ErrorInfo(int iCode, String strMsg) {
        this.strURL = "";
        this.iCode = iCode;
        this.strMsg = strMsg;
    }

    public ErrorInfo(int iCode, String strMsg, String strURL) {
        this.iCode = iCode;
        this.strMsg = strMsg;
        this.strURL = strURL;
    }

    /**
     * None of the tags is required. A missing tag 0 leaves iCode at its current value, which is 0
     * for a default-built object.
     */
    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.iCode = jceInputStream.read(this.iCode, 0, false);
        this.strMsg = jceInputStream.readString(1, false);
        this.strURL = jceInputStream.readString(2, false);
    }

    /**
     * iCode is written every time, even when 0; either string is left out of the stream when it is
     * null.
     */
    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.iCode, 0);
        if (this.strMsg != null) {
            jceOutputStream.write(this.strMsg, 1);
        }

        if (this.strURL != null) {
            jceOutputStream.write(this.strURL, 2);
        }

    }
}
