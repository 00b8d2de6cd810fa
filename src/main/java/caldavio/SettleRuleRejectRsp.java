/*
 * Carries a two-value result: an int iRes under tag 0 and a string strMsg under tag 1. readFrom
 * fills both from a JCE input stream, and writeTo emits them under the same tags.
 */
package caldavio;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public final class SettleRuleRejectRsp extends JceStruct {
    public int iRes;
    public String strMsg;

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.iRes = jceInputStream.e(this.iRes, 0, false);
        this.strMsg = jceInputStream.y(1, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.i(this.iRes, 0);
        String strMsg = this.strMsg;
        // A null strMsg leaves tag 1 out of the output. iRes is written on every call, even when
        // it is 0.
        if (strMsg != null) {
            jceOutputStream.m(strMsg, 1);
        }
    }

    public SettleRuleRejectRsp() {
        this.iRes = 0;
        this.strMsg = "";
    }

    public SettleRuleRejectRsp(int iRes, String strMsg) {
        this.iRes = iRes;
        this.strMsg = strMsg;
    }
}
