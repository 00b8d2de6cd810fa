/*
 * Withdraw-record request holding how many records to fetch. Its only field uses tag 1, not 0, on
 * both the read and write sides, so the two must stay matched.
 */
package synoren;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class SvrGetWithdrawRecordReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    public long uNum = 0L;                  // 要查询的记录数量

    public SvrGetWithdrawRecordReq() {

    }

    public SvrGetWithdrawRecordReq(long uNum) {
        this.uNum = uNum;
    }

    @Override
    public void readFrom(c_2 jce) {
        this.uNum = jce.f(this.uNum, 1, false);
    }

    @Override
    public void writeTo(d_2 jce) {
        jce.j(this.uNum, 1);
    }
}
