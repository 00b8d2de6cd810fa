/*
 * Holds the outcome of a payment query as five JCE fields: an error message, a status code, a
 * failure code, a failure message and an update time. readFrom and writeTo both walk tags 0 to 4
 * in order, which is not the order in which the fields are declared.
 */
package ralrifen;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class QueryPaymentRsp extends JceStruct {
    public int iFailureCode = 0;
    public String FailureMsg = "";
    public int iStatus = 0;
    public String strErrMsg = "";
    public String strUpdateTime = "";

    public QueryPaymentRsp() {
    }

    public QueryPaymentRsp(String strErrMsg, int iStatus, int iFailureCode, String failureMsg, String strUpdateTime) {
        this.strErrMsg = strErrMsg;
        this.iStatus = iStatus;
        this.iFailureCode = iFailureCode;
        this.FailureMsg = failureMsg;
        this.strUpdateTime = strUpdateTime;
    }

    /**
     * Wire positions come from the tag numbers, not the declaration order. For example, strErrMsg
     * is tag 0 although it is declared fourth, and iFailureCode is tag 2.
     */
    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        this.strErrMsg = jceInputStream.readString(0, false);
        this.iStatus = jceInputStream.read(this.iStatus, 1, false);
        this.iFailureCode = jceInputStream.read(this.iFailureCode, 2, false);
        this.FailureMsg = jceInputStream.readString(3, false);
        this.strUpdateTime = jceInputStream.readString(4, false);
    }

    /**
     * The two ints are always written, while each of the three strings is written only when it is
     * non-null.
     */
    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        String strErrMsg = this.strErrMsg;
        if (strErrMsg != null) {
            jceOutputStream.write(strErrMsg, 0);
        }
        jceOutputStream.write(this.iStatus, 1);
        jceOutputStream.write(this.iFailureCode, 2);
        String failureMsg = this.FailureMsg;
        if (failureMsg != null) {
            jceOutputStream.write(failureMsg, 3);
        }
        String strUpdateTime = this.strUpdateTime;
        if (strUpdateTime != null) {
            jceOutputStream.write(strUpdateTime, 4);
        }
    }
}
