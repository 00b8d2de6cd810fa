/*
 * Wraps a single message string at JCE tag 0; writeTo emits nothing when strMsg is null, leaving
 * an empty struct body, and readFrom treats the tag as optional.
 */
package caldavio;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SettleRuleDownloadRsp extends JceStruct {
    public String strMsg = "";

    public SettleRuleDownloadRsp() {
    }

    public SettleRuleDownloadRsp(String strMsg) {
        this.strMsg = strMsg;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.strMsg = jceInputStream.readString(0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        String strMsg = this.strMsg;
        if (strMsg != null) {
            jceOutputStream.write(strMsg, 0);
        }
    }
}
