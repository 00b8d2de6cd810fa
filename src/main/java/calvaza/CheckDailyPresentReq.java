/*
 * Carries one int, iType, which readFrom and writeTo both map to tag 0. As a primitive it is
 * written on every call, including when it is zero.
 */
package calvaza;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public final class CheckDailyPresentReq extends JceStruct {
    public int iType = 0;

    public CheckDailyPresentReq() {
    }

    public CheckDailyPresentReq(int iType) {
        this.iType = iType;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(c_2 jceInputStream) {
        this.iType = jceInputStream.e(this.iType, 0, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.i(this.iType, 0);
    }
}
