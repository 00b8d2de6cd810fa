/*
 * Carries a platform string, a month int and an anchor string at tags 0, 1 and 2. readFrom loads
 * them from a JCE input stream and writeTo emits them back under the same tags.
 */
package caldavio;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public final class SettleRuleWebReGenerateReq extends JceStruct {
    public String strPlatform;
    public int iMonth;
    public String strAnchor;

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.strPlatform = jceInputStream.y(0, false);
        this.iMonth = jceInputStream.e(this.iMonth, 1, false);
        this.strAnchor = jceInputStream.y(2, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        String strPlatform = this.strPlatform;
        if (strPlatform != null) {
            jceOutputStream.m(strPlatform, 0);
        }
        // The month is written on every call, whereas a null platform or anchor omits tag 0 or tag
        // 2.
        jceOutputStream.i(this.iMonth, 1);
        String strAnchor = this.strAnchor;
        if (strAnchor != null) {
            jceOutputStream.m(strAnchor, 2);
        }
    }

    public SettleRuleWebReGenerateReq() {
        this.strPlatform = "";
        this.iMonth = 0;
        this.strAnchor = "";
    }

    /**
     * Stores the arguments as given without null checks. A null string passed here is simply
     * skipped later by writeTo.
     */
    public SettleRuleWebReGenerateReq(String strPlatform, int iMonth, String strAnchor) {
        this.strPlatform = strPlatform;
        this.iMonth = iMonth;
        this.strAnchor = strAnchor;
    }
}
