/*
 * Holds a result code and an error message, encoded as JCE tags 0 and 1.
 */
package TELNENOR;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class SubmitRetrieveAnswerRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    public int iCode = 0;
    public String strErrMsg = "";

    public SubmitRetrieveAnswerRsp() {
    }

    public SubmitRetrieveAnswerRsp(int iCode) {
        this.iCode = iCode;
    }

    public SubmitRetrieveAnswerRsp(int iCode, String strErrMsg) {
        this.iCode = iCode;
        this.strErrMsg = strErrMsg;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream _os) {
        // The code is always written and the message only when non-null, so a null message leaves
        // tag 1 absent and readers get whatever readString returns for a missing tag.
        _os.write(this.iCode, 0);
        String strErrMsg = this.strErrMsg;
        if (strErrMsg != null) {
            _os.write(strErrMsg, 1);
        }
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream _is) {
        this.iCode = _is.read(this.iCode, 0, false);
        this.strErrMsg = _is.readString(1, false);
    }
}
