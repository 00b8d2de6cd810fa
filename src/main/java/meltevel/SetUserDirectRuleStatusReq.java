/*
 * Carries a long rule ID, an integer status and a modifier name as a JCE struct, written under
 * tags 0, 1 and 2 and read back from the same tags.
 */
package meltevel;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

/**
 * 设置某条规则状态
 */
public class SetUserDirectRuleStatusReq extends JceStruct {
    private static final long serialVersionUID = 0L;

    /**
     * 规则ID
     */
    public long uRuleID = 0;
    /**
     * 状态
     */
    public int iStatus = 0;
    /**
     * 修改人
     */
    public String strModifier = "";

    public SetUserDirectRuleStatusReq() {
    }

    public SetUserDirectRuleStatusReq(long uRuleID) {
        this.uRuleID = uRuleID;
    }

    public SetUserDirectRuleStatusReq(long uRuleID, int iStatus) {
        this.uRuleID = uRuleID;
        this.iStatus = iStatus;
    }

    public SetUserDirectRuleStatusReq(long uRuleID, int iStatus, String strModifier) {
        this.uRuleID = uRuleID;
        this.iStatus = iStatus;
        this.strModifier = strModifier;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Numeric reads pass the field's current value as the fallback for an absent tag; these
        // tags must stay in step with writeTo, or peers will decode values into the wrong fields.
        this.uRuleID = jceInputStream.read(this.uRuleID, 0, false);
        this.iStatus = jceInputStream.read(this.iStatus, 1, false);
        this.strModifier = jceInputStream.readString(2, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.uRuleID, 0);
        jceOutputStream.write(this.iStatus, 1);
        String modifier = this.strModifier;
        // Only the modifier can be null, and when it is, tag 2 is left out.
        if (null != modifier) {
            jceOutputStream.write(modifier, 2);
        }
    }
}
