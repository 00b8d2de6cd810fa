/*
 * Holds one boolean, bShowDialog, exchanged at tag 0 by readFrom and writeTo. It defaults to
 * false, and readFrom passes its current value along with the tag and false.
 */
package brivivel;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class YearEndCeremonyGetSignInDialogInfoRsp extends JceStruct {
    private static final long serialVersionUID = 0;
    public boolean bShowDialog;

    public YearEndCeremonyGetSignInDialogInfoRsp() {
        this.bShowDialog = false;
    }

    public YearEndCeremonyGetSignInDialogInfoRsp(boolean bShowDialog) {
        this.bShowDialog = bShowDialog;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.bShowDialog = jceInputStream.j(this.bShowDialog, 0, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.q(this.bShowDialog, 0);
    }
}
