/*
 * Encodes a rejection request: platform at JCE tag 0, month at tag 1 and a rejection text at tag
 * 2. Both strings are written only when non-null and iMonth is always written, while readFrom
 * treats all three tags as optional.
 */
package caldavio;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SettleRuleRejectReq extends JceStruct {
    public int iMonth = 0;
    public String strPlatform = "";
    public String strReject = "";

    public SettleRuleRejectReq() {
    }

    public SettleRuleRejectReq(String strPlatform, int iMonth, String strReject) {
        this.strPlatform = strPlatform;
        this.iMonth = iMonth;
        this.strReject = strReject;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.strPlatform = jceInputStream.readString(0, false);
        this.iMonth = jceInputStream.read(this.iMonth, 1, false);
        this.strReject = jceInputStream.readString(2, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        String strPlatform = this.strPlatform;
        if (strPlatform != null) {
            jceOutputStream.write(strPlatform, 0);
        }
        jceOutputStream.write(this.iMonth, 1);
        // A null strReject leaves tag 2 out, so the message then carries only the platform and the
        // month.
        String strReject = this.strReject;
        if (strReject != null) {
            jceOutputStream.write(strReject, 2);
        }
    }
}
