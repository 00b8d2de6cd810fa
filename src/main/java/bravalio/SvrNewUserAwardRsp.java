/*
 * A JceStruct response with one long, uCashNum, which readFrom and writeTo both exchange at number
 * 0. readFrom passes the field's current value into its call.
 */
package bravalio;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class SvrNewUserAwardRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    public long uCashNum = 0;

    public SvrNewUserAwardRsp() {
    }

    public SvrNewUserAwardRsp(long uCashNum) {
        this.uCashNum = uCashNum;
    }

    @Override
    public void readFrom(c_2 _os) {
        this.uCashNum = _os.f(this.uCashNum, 0, false);
    }

    @Override
    public void writeTo(d_2 _os) {
        _os.j(this.uCashNum, 0);
    }
}
