/*
 * Encodes a regeneration request: platform at JCE tag 0, month at tag 1, lAnchor at tag 2 and
 * emRuleSource at tag 3. readFrom reads each tag as optional, keeping the current value for absent
 * numeric tags, and writeTo always emits tags 1 to 3 but drops tag 0 when strPlatform is null.
 */
package caldavio;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SettleRuleReGenerateReq extends JceStruct {
    public static int cache_emRuleSource = 0;
    /**
     * emRuleSource is held as a plain int, and the code applies no range check to it.
     */
    public int emRuleSource = 0;
    public int iMonth = 0;
    public long lAnchor = 0;
    public String strPlatform = "";

    public SettleRuleReGenerateReq() {
    }

    public SettleRuleReGenerateReq(String strPlatform, int iMonth, long lAnchor, int emRuleSource) {
        this.strPlatform = strPlatform;
        this.iMonth = iMonth;
        this.lAnchor = lAnchor;
        this.emRuleSource = emRuleSource;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.strPlatform = jceInputStream.readString(0, false);
        this.iMonth = jceInputStream.read(this.iMonth, 1, false);
        this.lAnchor = jceInputStream.read(this.lAnchor, 2, false);
        this.emRuleSource = jceInputStream.read(this.emRuleSource, 3, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        String strPlatform = this.strPlatform;
        if (strPlatform != null) {
            jceOutputStream.write(strPlatform, 0);
        }
        jceOutputStream.write(this.iMonth, 1);
        jceOutputStream.write(this.lAnchor, 2);
        jceOutputStream.write(this.emRuleSource, 3);
    }
}
