/*
 * Reply that carries a PK id at tag 0, an error code at tag 1 and an error message at tag 2.
 */
package melnera;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class PKAnswerRsp extends JceStruct {
    public int iErrCode;
    public String strErrMsg;
    public String strPKId;

    public PKAnswerRsp() {
        this.strPKId = "";
        this.iErrCode = 0;
        this.strErrMsg = "";
    }

    /**
     * The constructor arguments are in tag order, which differs from the order in which the fields
     * are declared.
     */
    public PKAnswerRsp(String strPKId, int iErrCode, String strErrMsg) {
        this.strPKId = strPKId;
        this.iErrCode = iErrCode;
        this.strErrMsg = strErrMsg;
    }

    @Override
    public void readFrom(JceInputStream inputStream) {
        this.strPKId = inputStream.readString(0, false);
        this.iErrCode = inputStream.read(this.iErrCode, 1, false);
        this.strErrMsg = inputStream.readString(2, false);
    }

    @Override
    public void writeTo(JceOutputStream outputStream) {
        // Both strings are skipped when null, while the code is always written.
        if (this.strPKId != null) {
            outputStream.write(this.strPKId, 0);
        }
        outputStream.write(this.iErrCode, 1);
        if (this.strErrMsg != null) {
            outputStream.write(this.strErrMsg, 2);
        }
    }
}
