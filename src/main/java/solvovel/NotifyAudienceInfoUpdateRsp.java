/*
 * Returns a single integer, iRet, under number 0. readFrom passes its current value along, and
 * writeTo always hands it on.
 */
package solvovel;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public final class NotifyAudienceInfoUpdateRsp extends JceStruct {
    public int iRet;

    public NotifyAudienceInfoUpdateRsp() {
        this.iRet = 0;
    }

    public NotifyAudienceInfoUpdateRsp(int iRet) {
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
