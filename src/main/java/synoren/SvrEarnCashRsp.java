/*
 * Carries a single long count, uNum, as a JceStruct under number 0, and it defaults to 0 when
 * built without an argument.
 */
package synoren;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class SvrEarnCashRsp extends JceStruct {
    private static final long serialVersionUID = 0l;

    public long uNum;

    public SvrEarnCashRsp() {
        this.uNum = 0l;
    }

    public SvrEarnCashRsp(long uNum) {
        this.uNum = uNum;
    }

    @Override
    public void readFrom(c_2 _is) {
        // Passes the current uNum along with number 0, matching writeTo.
        this.uNum = _is.f(this.uNum, 0, false);
    }

    @Override
    public void writeTo(d_2 _os) {
        _os.j(this.uNum, 0);
    }
}
