/*
 * Holds an int result code iRes at tag 0 and a message string strMsg at tag 1. readFrom reads them
 * from a JCE input stream and writeTo writes them back under those tags.
 */
package caldavio;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public final class SettleRuleReportRsp extends JceStruct {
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
        // Tag 1 is written only for a non-null message. iRes is always written, even at 0.
        if (strMsg != null) {
            jceOutputStream.m(strMsg, 1);
        }
    }

    public SettleRuleReportRsp() {
        this.iRes = 0;
        this.strMsg = "";
    }

    public SettleRuleReportRsp(int iRes, String strMsg) {
        this.iRes = iRes;
        this.strMsg = strMsg;
    }
}
