/*
 * Reports a segmentation-rule update as a success flag, a message and a rule ID at indices 0, 1
 * and 2. Each constructor sets a leading subset of these fields and leaves the rest at their
 * defaults.
 */
package meltevel;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class UpdateUserSegmentationRuleRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    public boolean bSucc = true;
    public String sMsg = "";
    public int iRuleID = 0;

    public UpdateUserSegmentationRuleRsp() {
    }

    public UpdateUserSegmentationRuleRsp(boolean bSucc) {
        this.bSucc = bSucc;
    }

    public UpdateUserSegmentationRuleRsp(boolean bSucc, String sMsg) {
        this.bSucc = bSucc;
        this.sMsg = sMsg;
    }

    public UpdateUserSegmentationRuleRsp(boolean bSucc, String sMsg, int iRuleID) {
        this.bSucc = bSucc;
        this.sMsg = sMsg;
        this.iRuleID = iRuleID;
    }

    /**
     * The primitive fields hand in their current values, true and 0 by default, alongside their
     * index; the message takes its index alone.
     */
    @Override
    public void readFrom(c_2 jceInputStream) {
        this.bSucc = jceInputStream.j(this.bSucc, 0, false);
        this.sMsg = jceInputStream.y(1, false);
        this.iRuleID = jceInputStream.e(this.iRuleID, 2, false);
    }

    /**
     * Only sMsg can be null, so it alone is checked; the flag and rule ID are always passed, 0
     * included.
     */
    @Override
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.q(this.bSucc, 0);
        if (null != this.sMsg) {
            jceOutputStream.m(this.sMsg, 1);
        }
        jceOutputStream.i(this.iRuleID, 2);
    }
}
