/*
 * Returns a result code at JCE tag 0 and an error message at tag 1, and readFrom and writeTo
 * mirror each other over both tags.
 */
package ralrifen;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class QuickChangeBankInfoRsp extends JceStruct {
    public int iRes = 0;
    public String strErrMsg = "";

    public QuickChangeBankInfoRsp() {
    }

    public QuickChangeBankInfoRsp(int iRes, String strErrMsg) {
        this.iRes = iRes;
        this.strErrMsg = strErrMsg;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        this.iRes = jceInputStream.read(this.iRes, 0, false);
        this.strErrMsg = jceInputStream.readString(1, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        // iRes is always written, but strErrMsg is written only when it is non-null, so a null
        // message reaches the reader as an absent tag 1.
        jceOutputStream.write(this.iRes, 0);
        String strErrMsg = this.strErrMsg;
        if (strErrMsg != null) {
            jceOutputStream.write(strErrMsg, 1);
        }
    }
}
