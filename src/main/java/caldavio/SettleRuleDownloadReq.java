/*
 * Encodes a download request made of a platform string at JCE tag 0 and a month at tag 1. writeTo
 * omits tag 0 when strPlatform is null while iMonth is always written, and readFrom reads both
 * tags as optional.
 */
package caldavio;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SettleRuleDownloadReq extends JceStruct {
    public int iMonth = 0;
    public String strPlatform = "";

    public SettleRuleDownloadReq() {
    }

    public SettleRuleDownloadReq(String strPlatform, int iMonth) {
        this.strPlatform = strPlatform;
        this.iMonth = iMonth;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.strPlatform = jceInputStream.readString(0, false);
        this.iMonth = jceInputStream.read(this.iMonth, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        String strPlatform = this.strPlatform;
        if (strPlatform != null) {
            jceOutputStream.write(strPlatform, 0);
        }
        jceOutputStream.write(this.iMonth, 1);
    }
}
