/*
 * Wraps one Rule with the same shape as the insert request: readFrom fills stRule from number 0
 * using cache_stRule, and writeTo writes it only if it is not null.
 */
package calvovex;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class UserCircleUpdateRuleReq extends JceStruct {
    /**
     * A separate static instance from the insert request's cache, shared by every readFrom call of
     * this class.
     */
    public static Rule cache_stRule = new Rule();
    private static final long serialVersionUID = 0;
    public Rule stRule;

    public UserCircleUpdateRuleReq() {
        this.stRule = null;
    }

    public UserCircleUpdateRuleReq(Rule rule) {
        this.stRule = null;
        this.stRule = rule;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(c_2 jceInputStream) {
        this.stRule = (Rule) jceInputStream.g(cache_stRule, 0, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(d_2 jceOutputStream) {
        Rule rule = this.stRule;
        if (rule != null) {
            jceOutputStream.k(rule, 0);
        }
    }
}
