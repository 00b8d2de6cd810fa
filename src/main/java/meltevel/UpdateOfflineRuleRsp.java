package meltevel;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

/**
 * Flag at tag 0 is always written. The message at tag 1 is skipped only when null.
 */
public class UpdateOfflineRuleRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * Defaults to true, so a response built without arguments reports success until set otherwise.
     */
    public boolean bSucc = true;
    public String sMsg = "";

    public UpdateOfflineRuleRsp() {
    }
    public UpdateOfflineRuleRsp(boolean bSucc) {
        this.bSucc = bSucc;
    }
    public UpdateOfflineRuleRsp(boolean bSucc, String sMsg) {
        this.bSucc = bSucc;
        this.sMsg = sMsg;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.bSucc = jceInputStream.j(this.bSucc, 0, false);
        this.sMsg = jceInputStream.y(1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.q(this.bSucc, 0);
        if (this.sMsg != null) {
            jceOutputStream.m(this.sMsg, 1);
        }
    }
}
