/*
 * Carries a single tips string in a tag change response, under number 0 in both readFrom and
 * writeTo.
 */
package meltevel;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class ModifyTagRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    public String sTips = "";

    public ModifyTagRsp() {
    }

    public ModifyTagRsp(String sTips) {
        this.sTips = sTips;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.sTips = jceInputStream.y(0, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        String sTips = this.sTips;
        // Null is skipped on write, but the default empty string is still written.
        if (sTips != null) {
            jceOutputStream.m(sTips, 0);
        }
    }
}
