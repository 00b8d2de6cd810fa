/*
 * Carries one string under number 0; readFrom replaces sTips with the read result, and writeTo
 * writes it only when it is not null.
 */
package meltevel;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class AddTagRsp extends JceStruct {
    private static final long serialVersionUID = 0;
    public String sTips;

    public AddTagRsp() {
        this.sTips = "";
    }

    /**
     * The "" default is overwritten, so passing null leaves sTips null and writeTo then skips
     * number 0.
     */
    public AddTagRsp(String sTips) {
        this.sTips = "";
        this.sTips = sTips;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(c_2 jceInputStream) {
        this.sTips = jceInputStream.y(0, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(d_2 jceOutputStream) {
        String sTips = this.sTips;
        if (sTips != null) {
            jceOutputStream.m(sTips, 0);
        }
    }
}
