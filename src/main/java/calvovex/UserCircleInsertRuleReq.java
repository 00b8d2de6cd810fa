/*
 * Wraps one Rule for JceStruct reading and writing: readFrom fills stRule from number 0 using the
 * shared cache_stRule instance, and writeTo writes it only when it is not null.
 */
package calvovex;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class UserCircleInsertRuleReq extends JceStruct {
    /**
     * One static instance shared by every readFrom call of this class; no constructor touches it.
     */
    public static Rule cache_stRule = new Rule();
    private static final long serialVersionUID = 0L;
    public Rule stRule;

    public UserCircleInsertRuleReq() {
        this.stRule = null;
    }

    public UserCircleInsertRuleReq(Rule rule) {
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
