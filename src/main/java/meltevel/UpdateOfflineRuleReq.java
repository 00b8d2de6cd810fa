package meltevel;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

/**
 * Request carrying one OfflineTagsRule at tag 0. A null stRule makes writeTo emit nothing.
 */
public class UpdateOfflineRuleReq extends JceStruct {

    private static final long serialVersionUID = 0L;
    /**
     * Static, so every readFrom call passes this same instance.
     */
    public static OfflineTagsRule cache_stRule = new OfflineTagsRule();
    public OfflineTagsRule stRule = null;

    public UpdateOfflineRuleReq() {
    }
    public UpdateOfflineRuleReq(OfflineTagsRule stRule) {
        this.stRule = stRule;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.stRule = (OfflineTagsRule) jceInputStream.g(cache_stRule, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        if (this.stRule != null) {
            jceOutputStream.k(this.stRule, 0);
        }
    }
}
