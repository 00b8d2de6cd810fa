/*
 * A JCE struct pairing an int at tag 0 with a string at tag 1, defaulting to 0 and "". writeTo
 * always writes the int and writes the string only when non-null. readFrom keeps the current int
 * if tag 0 is missing.
 */
package pelbebex;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class PkOverRsp extends JceStruct {

    private static final long serialVersionUID = 0L;

    public int iErrCode;

    public String strErrMsg;

    public PkOverRsp() {
        this.iErrCode = 0;
        this.strErrMsg = "";
    }

    public PkOverRsp(int iErrCode) {
        this.iErrCode = 0;
        this.strErrMsg = "";
        this.iErrCode = iErrCode;
    }

    public PkOverRsp(int iErrCode, String strErrMsg) {
        this.iErrCode = 0;
        this.strErrMsg = "";
        this.iErrCode = iErrCode;
        this.strErrMsg = strErrMsg;
    }

    @Override
    public void readFrom(JceInputStream paramJceInputStream) {
        this.iErrCode = paramJceInputStream.read(this.iErrCode, 0, false);
        // Unlike the int read above, this read takes no fallback argument, so the result replaces
        // the field's prior value.
        this.strErrMsg = paramJceInputStream.readString(1, false);
    }

    @Override
    public void writeTo(JceOutputStream paramJceOutputStream) {
        paramJceOutputStream.write(this.iErrCode, 0);
        if (this.strErrMsg != null) {
            paramJceOutputStream.write(this.strErrMsg, 1);
        }

    }
}
