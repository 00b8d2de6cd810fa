/*
 * Encodes a single int under number 0; readFrom passes the current iRuleID into the read call, and
 * writeTo always writes it, even when it is 0.
 */
package meltevel;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class ActivateUserSegmentationRuleQueryReq extends JceStruct {
    private static final long serialVersionUID = 0;
    public int iRuleID;

    public ActivateUserSegmentationRuleQueryReq() {
        this.iRuleID = 0;
    }

    /**
     * The default 0 is set first, then replaced by the argument.
     */
    public ActivateUserSegmentationRuleQueryReq(int iRuleID) {
        this.iRuleID = 0;
        this.iRuleID = iRuleID;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(c_2 jceInputStream) {
        this.iRuleID = jceInputStream.e(this.iRuleID, 0, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.i(this.iRuleID, 0);
    }
}
