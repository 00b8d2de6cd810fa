/*
 * Request holding a single int login token type, moved under number 0 by readFrom and writeTo; a
 * new instance holds 0 until it is set.
 */
package bravero;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class BindAccountGuideQueryReq extends JceStruct {
    private static final long serialVersionUID = 0L;

    public int iLoginTokenType = 0;

    public BindAccountGuideQueryReq() {
    }

    public BindAccountGuideQueryReq(int iLoginTokenType) {
        this.iLoginTokenType = iLoginTokenType;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.iLoginTokenType = jceInputStream.e(this.iLoginTokenType, 0, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.i(this.iLoginTokenType, 0);
    }
}
