/*
 * The single int, iPlaceholder, is read and written at tag 255 and defaults to 0 when the
 * no-argument constructor is used.
 */
package brivivel;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class YearEndCeremonySignInReq extends JceStruct {
    private static final long serialVersionUID = 0;
    public int iPlaceholder;

    public YearEndCeremonySignInReq() {
        this.iPlaceholder = 0;
    }

    public YearEndCeremonySignInReq(int iPlaceholder) {
        this.iPlaceholder = iPlaceholder;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.iPlaceholder = jceInputStream.e(this.iPlaceholder, 255, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.i(this.iPlaceholder, 255);
    }
}
