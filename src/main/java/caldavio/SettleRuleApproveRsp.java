/*
 * Holds a result code at JCE tag 0 and a message at tag 1, read as optional tags and written back
 * under the same numbers, with a null message omitted.
 */
package caldavio;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SettleRuleApproveRsp extends JceStruct {
    public int iRes = 0;
    public String strMsg = "";

    public SettleRuleApproveRsp() {
    }

    public SettleRuleApproveRsp(int iRes, String strMsg) {
        this.iRes = iRes;
        this.strMsg = strMsg;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.iRes = jceInputStream.read(this.iRes, 0, false);
        this.strMsg = jceInputStream.readString(1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // The code is always emitted, so a reader finds tag 0 even when iRes is zero.
        jceOutputStream.write(this.iRes, 0);
        String strMsg = this.strMsg;
        if (strMsg != null) {
            jceOutputStream.write(strMsg, 1);
        }
    }
}
