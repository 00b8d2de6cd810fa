/*
 * Wraps one UserSegmentationRule as a request, handed to the argument objects under index 0 in
 * both directions.
 */
package meltevel;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class UpdateUserSegmentationRuleReq extends JceStruct {
    private static final long serialVersionUID = 0;
    /**
     * Static, so every instance shares it; readFrom passes this same object on each call and casts
     * the result to UserSegmentationRule.
     */
    public static UserSegmentationRule cache_stRule = new UserSegmentationRule();
    public UserSegmentationRule stRule = null;

    public UpdateUserSegmentationRuleReq() {

    }

    public UpdateUserSegmentationRuleReq(UserSegmentationRule stRule) {
        this.stRule = stRule;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.stRule = (UserSegmentationRule) jceInputStream.g(cache_stRule, 0, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        // A null stRule, the default, is skipped, so writeTo then passes nothing.
        if (null != this.stRule) {
            jceOutputStream.k(this.stRule, 0);
        }

    }
}
