/*
 * A request carrying a single rule ID as field 0. readFrom passes the ID's current value in along
 * with the number, and writeTo always writes it, even when it is zero.
 */
package meltevel;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class GetUserSegmentationRuleHistoryReq extends JceStruct {
    private static final long serialVersionUID = 0;
    public int iRuleID;

    public GetUserSegmentationRuleHistoryReq() {
        this.iRuleID = 0;
    }

    public GetUserSegmentationRuleHistoryReq(int iRuleID) {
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
