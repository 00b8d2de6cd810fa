/*
 * Carries a boolean under number 0 and a string under number 1 for JceStruct reading and writing;
 * readFrom and writeTo use matching numbers.
 */
package meltevel;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class ActivateUserSegmentationRuleQueryRsp extends JceStruct {
    private static final long serialVersionUID = 0;
    public boolean bSucc;
    public String sMsg;

    public ActivateUserSegmentationRuleQueryRsp() {
        this.bSucc = true;
        this.sMsg = "";
    }

    /**
     * Every constructor starts from true and "", so new
     * ActivateUserSegmentationRuleQueryRsp(false) yields bSucc false with sMsg "".
     */
    public ActivateUserSegmentationRuleQueryRsp(boolean bSucc) {
        this.bSucc = true;
        this.sMsg = "";
        this.bSucc = bSucc;
    }

    public ActivateUserSegmentationRuleQueryRsp(boolean bSucc, String sMsg) {
        this.bSucc = true;
        this.sMsg = "";
        this.bSucc = bSucc;
        this.sMsg = sMsg;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(c_2 jceInputStream) {
        this.bSucc = jceInputStream.j(this.bSucc, 0, false);
        this.sMsg = jceInputStream.y(1, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.q(this.bSucc, 0);
        // bSucc is always written; number 1 is written only when sMsg is not null.
        String sMsg = this.sMsg;
        if (sMsg != null) {
            jceOutputStream.m(sMsg, 1);
        }
    }
}
