/*
 * Wraps one UserSegmentationRule as field 0, read and written through the JceStruct hooks. The
 * rule is null by default, and writeTo leaves a null rule out. The static rule built once at class
 * load is only passed to readFrom.
 */
package meltevel;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class GetUserSegmentationRuleEstimateReq extends JceStruct {
    private static final long serialVersionUID = 0;
    public UserSegmentationRule stRule;
    public static UserSegmentationRule cache_stRule;

    public GetUserSegmentationRuleEstimateReq() {
        this.stRule = null;
    }

    public GetUserSegmentationRuleEstimateReq(UserSegmentationRule stRule) {
        this.stRule = stRule;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(c_2 jceInputStream) {
        this.stRule = (UserSegmentationRule) jceInputStream.g(cache_stRule, 0, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(d_2 jceOutputStream) {
        UserSegmentationRule stRule = this.stRule;
        if (stRule != null) {
            jceOutputStream.k(stRule, 0);
        }
    }

    static {
        cache_stRule = new UserSegmentationRule();
    }
}
