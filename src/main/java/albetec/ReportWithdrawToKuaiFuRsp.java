/*
 * Wraps a single int, iRes, under tag 0; being a primitive, writeTo emits it on every call, and
 * readFrom assigns it from the same tag.
 */
package albetec;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public final class ReportWithdrawToKuaiFuRsp extends JceStruct {
    public int iRes = 0;

    public ReportWithdrawToKuaiFuRsp() {
    }

    public ReportWithdrawToKuaiFuRsp(int iRes) {
        this.iRes = iRes;
    }

    @Override
    public void readFrom(c_2 bs) {
        this.iRes = bs.e(this.iRes, 0, false);
    }

    @Override
    public void writeTo(d_2 os) {
        os.i(this.iRes, 0);
    }
}
