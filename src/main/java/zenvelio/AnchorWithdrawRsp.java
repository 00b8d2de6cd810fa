/*
 * Holds an error message and a bill id as a JCE struct; readFrom sets them from numbers 0 and 1,
 * and writeTo writes them back under the same numbers.
 */
package zenvelio;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class AnchorWithdrawRsp extends JceStruct {
    public String strErrMsg = "";
    public String strBillId = "";

    public AnchorWithdrawRsp() {
    }

    public AnchorWithdrawRsp(String strErrMsg, String strBillId) {
        this.strErrMsg = strErrMsg;
        this.strBillId = strBillId;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.strErrMsg = jceInputStream.y(0, false);
        this.strBillId = jceInputStream.y(1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // A null string is left out rather than written, so a field set to null is not sent at
        // all.
        String str = this.strErrMsg;
        if (str != null) {
            jceOutputStream.m(str, 0);
        }

        String str2 = this.strBillId;
        if (str2 != null) {
            jceOutputStream.m(str2, 1);
        }
    }
}
