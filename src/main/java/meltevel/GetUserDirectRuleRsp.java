/*
 * Carries a page of user direct rules, an error text and two paging counts in a response, moved
 * through the JceStruct readFrom and writeTo hooks at field numbers 0 to 3. The constructors chain
 * the same way as the request's: each adds one leading field and defaults the rest, with the rules
 * null, the message empty and the counts zero. writeTo skips the rule list and the message when
 * they are null but always writes iPage and iTotal. The static list built at class load is only
 * passed to readFrom.
 */
package meltevel;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class GetUserDirectRuleRsp extends JceStruct {
    private static final long serialVersionUID = 0;
    public ArrayList<UserDirectRule> vctUserDirectRules;
    public String strErrMsg;
    public int iPage;
    public int iTotal;
    public static ArrayList<UserDirectRule> cache_vctUserDirectRules;

    public GetUserDirectRuleRsp() {
        this.vctUserDirectRules = null;
        this.strErrMsg = "";
        this.iPage = 0;
        this.iTotal = 0;
    }

    public GetUserDirectRuleRsp(ArrayList<UserDirectRule> vctUserDirectRules) {
        this.strErrMsg = "";
        this.iPage = 0;
        this.iTotal = 0;
        this.vctUserDirectRules = vctUserDirectRules;
    }

    public GetUserDirectRuleRsp(ArrayList<UserDirectRule> vctUserDirectRules, String strErrMsg) {
        this.iPage = 0;
        this.iTotal = 0;
        this.vctUserDirectRules = vctUserDirectRules;
        this.strErrMsg = strErrMsg;
    }

    public GetUserDirectRuleRsp(ArrayList<UserDirectRule> vctUserDirectRules, String strErrMsg, int iPage) {
        this.iTotal = 0;
        this.vctUserDirectRules = vctUserDirectRules;
        this.strErrMsg = strErrMsg;
        this.iPage = iPage;
    }

    public GetUserDirectRuleRsp(ArrayList<UserDirectRule> vctUserDirectRules, String strErrMsg, int iPage, int iTotal) {
        this.vctUserDirectRules = vctUserDirectRules;
        this.strErrMsg = strErrMsg;
        this.iPage = iPage;
        this.iTotal = iTotal;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(c_2 jceInputStream) {
        // Unchecked raw cast: because of erasure, the elements are not verified as UserDirectRule
        // at runtime.
        this.vctUserDirectRules = (ArrayList) jceInputStream.h(cache_vctUserDirectRules, 0, false);
        this.strErrMsg = jceInputStream.y(1, false);
        this.iPage = jceInputStream.e(this.iPage, 2, false);
        this.iTotal = jceInputStream.e(this.iTotal, 3, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(d_2 jceOutputStream) {
        ArrayList<UserDirectRule> vctUserDirectRules = this.vctUserDirectRules;
        if (vctUserDirectRules != null) {
            jceOutputStream.n(vctUserDirectRules, 0);
        }
        String strErrMsg = this.strErrMsg;
        if (strErrMsg != null) {
            jceOutputStream.m(strErrMsg, 1);
        }
        jceOutputStream.i(this.iPage, 2);
        jceOutputStream.i(this.iTotal, 3);
    }

    static {
        // The cache holds one freshly constructed UserDirectRule. It is built once when the class
        // loads and shared by every readFrom call.
        ArrayList<UserDirectRule> rules = new ArrayList<>();
        cache_vctUserDirectRules = rules;
        rules.add(new UserDirectRule());
    }
}
