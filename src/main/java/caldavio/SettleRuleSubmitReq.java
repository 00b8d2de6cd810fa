/*
 * Carries a platform string, a month int and an approve string at tags 0, 1 and 2. readFrom fills
 * them from a JCE input stream, and writeTo emits them under the same tags.
 */
package caldavio;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public final class SettleRuleSubmitReq extends JceStruct {
    public String strPlatform;
    public int iMonth;
    public String strApprove;

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.strPlatform = jceInputStream.y(0, false);
        this.iMonth = jceInputStream.e(this.iMonth, 1, false);
        this.strApprove = jceInputStream.y(2, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        String strPlatform = this.strPlatform;
        if (strPlatform != null) {
            jceOutputStream.m(strPlatform, 0);
        }
        // iMonth is written on every call, but each string is written only when non-null, so a
        // null strApprove drops tag 2 from the output.
        jceOutputStream.i(this.iMonth, 1);
        String strApprove = this.strApprove;
        if (strApprove != null) {
            jceOutputStream.m(strApprove, 2);
        }
    }

    /**
     * Defaults are empty strings and month 0, so a fresh instance emits all three tags.
     */
    public SettleRuleSubmitReq() {
        this.strPlatform = "";
        this.iMonth = 0;
        this.strApprove = "";
    }

    public SettleRuleSubmitReq(String strPlatform, int iMonth, String strApprove) {
        this.strPlatform = strPlatform;
        this.iMonth = iMonth;
        this.strApprove = strApprove;
    }
}
