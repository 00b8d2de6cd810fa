/*
 * A JceStruct message whose only field is an int that both readFrom and writeTo exchange at number
 * 255, not 0. readFrom passes the field's current value into its call.
 */
package bravalio;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class SvrGetNewUserAwardStatusReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    public int iPlaceholder = 0;

    public SvrGetNewUserAwardStatusReq() {
    }

    public SvrGetNewUserAwardStatusReq(int iPlaceholder) {
        this.iPlaceholder = iPlaceholder;
    }

    @Override
    public void readFrom(c_2 _os) {
        this.iPlaceholder = _os.e(this.iPlaceholder, 255, false);
    }

    @Override
    public void writeTo(d_2 _os) {
        _os.i(this.iPlaceholder, 255);
    }
}
