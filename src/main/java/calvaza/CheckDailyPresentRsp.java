/*
 * Carries one int result, iRes, read and written under tag 0. writeTo emits it on every call
 * because there is no null case.
 */
package calvaza;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public final class CheckDailyPresentRsp extends JceStruct {
    public int iRes = 0;

    public CheckDailyPresentRsp() {
    }

    public CheckDailyPresentRsp(int iRes) {
        this.iRes = iRes;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(c_2 jceInputStream) {
        this.iRes = jceInputStream.e(this.iRes, 0, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.i(this.iRes, 0);
    }
}
