/*
 * Carries a boolean, an int and a string under numbers 0, 1 and 2; readFrom and writeTo use the
 * same numbers, so changing one side alone breaks the pairing.
 */
package calvovex;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class UserCircleInsertRuleRsp extends JceStruct {
    private static final long serialVersionUID = 0;
    public boolean bFlag;
    public int iRuleID;
    public String sTips;

    public UserCircleInsertRuleRsp() {
        this.bFlag = true;
        this.iRuleID = 0;
        this.sTips = "";
    }

    /**
     * Each constructor first sets the defaults true, 0 and "", then overwrites the fields it is
     * given, so new UserCircleInsertRuleRsp(false, 5) leaves sTips as "".
     */
    public UserCircleInsertRuleRsp(boolean bFlag) {
        this.bFlag = true;
        this.iRuleID = 0;
        this.sTips = "";
        this.bFlag = bFlag;
    }

    public UserCircleInsertRuleRsp(boolean bFlag, int iRuleID) {
        this.bFlag = true;
        this.iRuleID = 0;
        this.sTips = "";
        this.bFlag = bFlag;
        this.iRuleID = iRuleID;
    }

    public UserCircleInsertRuleRsp(boolean bFlag, int iRuleID, String sTips) {
        this.bFlag = true;
        this.iRuleID = 0;
        this.sTips = "";
        this.bFlag = bFlag;
        this.iRuleID = iRuleID;
        this.sTips = sTips;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(c_2 jceInputStream) {
        // The two primitive reads receive the current field values, while the string read receives
        // only its number and false.
        this.bFlag = jceInputStream.j(this.bFlag, 0, false);
        this.iRuleID = jceInputStream.e(this.iRuleID, 1, false);
        this.sTips = jceInputStream.y(2, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.q(this.bFlag, 0);
        jceOutputStream.i(this.iRuleID, 1);
        // bFlag and iRuleID are always written, but a null sTips writes nothing for number 2.
        String sTips = this.sTips;
        if (sTips != null) {
            jceOutputStream.m(sTips, 2);
        }
    }
}
