/*
 * Carries a list of RulesInfo records at JCE tag 0. readFrom decodes the list using the static
 * one-element prototype to learn the element type, and writeTo skips the tag when the list is
 * null.
 */
package ralrifen;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class QueryWithdrawRulesRsp extends JceStruct {
    public static ArrayList<RulesInfo> cache_vecRuleInfo = new ArrayList<>();
    public ArrayList<RulesInfo> vecRuleInfo = null;

    // Prototype list that tells the reader the element type
    static {
        cache_vecRuleInfo.add(new RulesInfo());
    }

    public QueryWithdrawRulesRsp() {
    }

    public QueryWithdrawRulesRsp(ArrayList<RulesInfo> vecRuleInfo) {
        this.vecRuleInfo = vecRuleInfo;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        // The raw ArrayList cast is unchecked. Because the read is not required, a stream without
        // tag 0 is accepted.
        this.vecRuleInfo = (ArrayList) jceInputStream.read(cache_vecRuleInfo, 0, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        ArrayList<RulesInfo> vecRuleInfo = this.vecRuleInfo;
        if (vecRuleInfo != null) {
            jceOutputStream.write(vecRuleInfo, 0);
        }
    }
}
