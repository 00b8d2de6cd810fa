package meltevel;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

/**
 * Request carrying one UserDirectRule at tag 0. A null stUserDirectRule leaves the output empty.
 */
public class UpdateUserDirectRuleReq extends JceStruct {

    private static final long serialVersionUID = 0L;
    /**
     * Static, so every readFrom call passes this one shared instance.
     */
    public static UserDirectRule cache_stUserDirectRule = new UserDirectRule();
    public UserDirectRule stUserDirectRule = null;

    public UpdateUserDirectRuleReq() {
    }
    public UpdateUserDirectRuleReq(UserDirectRule stUserDirectRule) {
        this.stUserDirectRule = stUserDirectRule;
    }
    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.stUserDirectRule = (UserDirectRule) jceInputStream.g(cache_stUserDirectRule, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        if (this.stUserDirectRule != null) {
            jceOutputStream.k(this.stUserDirectRule, 0);
        }
    }
}
