/*
 * Holds five strings at JCE tags 0 to 4 and serves as the element type of the list in
 * QueryWithdrawRulesRsp, whose static prototype contains one default-built RulesInfo. readFrom and
 * writeTo walk the tags in the same order.
 */
package ralrifen;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class RulesInfo extends JceStruct {
    public String strContractNo = "";
    public String strCpName = "";
    public String strEffBeginTime = "";
    public String strEffEndTime = "";
    public String strUin = "";

    public RulesInfo() {
    }

    /**
     * The constructor arguments follow tag order, so strCpName, which is declared second, is the
     * fourth argument and is written as tag 3.
     */
    public RulesInfo(String strContractNo, String strEffBeginTime, String strEffEndTime, String strCpName, String strUin) {
        this.strContractNo = strContractNo;
        this.strEffBeginTime = strEffBeginTime;
        this.strEffEndTime = strEffEndTime;
        this.strCpName = strCpName;
        this.strUin = strUin;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        // No string read is required or given a default, so an absent tag replaces the
        // empty-string initializer with whatever readString yields.
        this.strContractNo = jceInputStream.readString(0, false);
        this.strEffBeginTime = jceInputStream.readString(1, false);
        this.strEffEndTime = jceInputStream.readString(2, false);
        this.strCpName = jceInputStream.readString(3, false);
        this.strUin = jceInputStream.readString(4, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        // Every field is a string, so each tag is written only when its value is non-null.
        String strContractNo = this.strContractNo;
        if (strContractNo != null) {
            jceOutputStream.write(strContractNo, 0);
        }
        String strEffBeginTime = this.strEffBeginTime;
        if (strEffBeginTime != null) {
            jceOutputStream.write(strEffBeginTime, 1);
        }
        String strEffEndTime = this.strEffEndTime;
        if (strEffEndTime != null) {
            jceOutputStream.write(strEffEndTime, 2);
        }
        String strCpName = this.strCpName;
        if (strCpName != null) {
            jceOutputStream.write(strCpName, 3);
        }
        String strUin = this.strUin;
        if (strUin != null) {
            jceOutputStream.write(strUin, 4);
        }
    }
}
