/*
 * Carries one int, iType, at tag 0 of a JCE struct; a no-arg instance starts at 0, and readFrom
 * and writeTo use the same tag.
 */
package albetec;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public final class SendWithdrawRecordReq extends JceStruct {
    public int iType = 0;

    public SendWithdrawRecordReq() {
    }

    public SendWithdrawRecordReq(int iType) {
        this.iType = iType;
    }

    @Override
    public void readFrom(c_2 bs) {
        this.iType = bs.e(this.iType, 0, false);
    }

    @Override
    public void writeTo(d_2 os) {
        os.i(this.iType, 0);
    }
}
