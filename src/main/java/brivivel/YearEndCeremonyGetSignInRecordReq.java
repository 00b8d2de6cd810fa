/*
 * Carries a single int, iPlaceholder, at tag 255 in both readFrom and writeTo. It starts at 0
 * unless a value is given to the constructor, and it is the only field exchanged.
 */
package brivivel;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class YearEndCeremonyGetSignInRecordReq extends JceStruct {
    private static final long serialVersionUID = 0;
    public int iPlaceholder;

    public YearEndCeremonyGetSignInRecordReq() {
        this.iPlaceholder = 0;
    }

    public YearEndCeremonyGetSignInRecordReq(int iPlaceholder) {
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
