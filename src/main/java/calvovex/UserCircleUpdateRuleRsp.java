/*
 * Same layout as the feature update response: a boolean at number 0 and a string at number 1, read
 * and written with matching numbers.
 */
package calvovex;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class UserCircleUpdateRuleRsp extends JceStruct {
    private static final long serialVersionUID = 0;
    public boolean bFlag;
    public String sTips;

    public UserCircleUpdateRuleRsp() {
        this.bFlag = true;
        this.sTips = "";
    }

    public UserCircleUpdateRuleRsp(boolean bFlag) {
        this.bFlag = true;
        this.sTips = "";
        this.bFlag = bFlag;
    }

    public UserCircleUpdateRuleRsp(boolean bFlag, String sTips) {
        this.bFlag = true;
        this.sTips = "";
        this.bFlag = bFlag;
        this.sTips = sTips;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(c_2 jceInputStream) {
        // bFlag's current value goes into the read call, while sTips gets only its number 1 and
        // false.
        this.bFlag = jceInputStream.j(this.bFlag, 0, false);
        this.sTips = jceInputStream.y(1, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.q(this.bFlag, 0);
        // Only a non-null sTips is written; bFlag is written unconditionally.
        String sTips = this.sTips;
        if (sTips != null) {
            jceOutputStream.m(sTips, 1);
        }
    }
}
