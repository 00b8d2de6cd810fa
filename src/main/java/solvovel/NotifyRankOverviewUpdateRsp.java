/*
 * Has the same shape as NotifyAudienceInfoUpdateRsp: one integer, iRet, under number 0, which
 * defaults to zero and is handed on unconditionally by writeTo.
 */
package solvovel;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public final class NotifyRankOverviewUpdateRsp extends JceStruct {
    public int iRet;

    public NotifyRankOverviewUpdateRsp() {
        this.iRet = 0;
    }

    public NotifyRankOverviewUpdateRsp(int iRet) {
        this.iRet = iRet;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.iRet = jceInputStream.e(this.iRet, 0, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.i(this.iRet, 0);
    }
}
