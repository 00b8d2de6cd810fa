/*
 * Carries a boolean under number 0 and a string under number 1, with readFrom and writeTo using
 * matching numbers.
 */
package calvovex;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class UserCircleUpdateFeatureRsp extends JceStruct {
    private static final long serialVersionUID = 0;
    public boolean bFlag;
    public String sTips;

    public UserCircleUpdateFeatureRsp() {
        this.bFlag = true;
        this.sTips = "";
    }

    public UserCircleUpdateFeatureRsp(boolean bFlag) {
        this.bFlag = true;
        this.sTips = "";
        this.bFlag = bFlag;
    }

    /**
     * The defaults true and "" are set before the arguments, so passing null for sTips keeps null,
     * not "".
     */
    public UserCircleUpdateFeatureRsp(boolean bFlag, String sTips) {
        this.bFlag = true;
        this.sTips = "";
        this.bFlag = bFlag;
        this.sTips = sTips;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(c_2 jceInputStream) {
        this.bFlag = jceInputStream.j(this.bFlag, 0, false);
        this.sTips = jceInputStream.y(1, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.q(this.bFlag, 0);
        // A null sTips writes nothing for number 1, while bFlag is always written.
        String sTips = this.sTips;
        if (sTips != null) {
            jceOutputStream.m(sTips, 1);
        }
    }
}
