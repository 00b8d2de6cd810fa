/*
 * Carries the outcome of a direct-rule update, a success flag and an error text, and hands both to
 * the readFrom and writeTo argument objects under indices 0 and 1.
 */
package meltevel;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class UpdateUserDirectRuleRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    public boolean bSucc = true; // 更新是否成功
    public String strErrMsg = ""; // 错误信息

    public UpdateUserDirectRuleRsp() {
    }

    public UpdateUserDirectRuleRsp(boolean bSucc) {
        this.bSucc = bSucc;
    }

    public UpdateUserDirectRuleRsp(boolean bSucc, String strErrMsg) {
        this.bSucc = bSucc;
        this.strErrMsg = strErrMsg;
    }

    /**
     * The flag's current value, true unless changed, goes in alongside index 0, while the text
     * takes index 1 alone.
     */
    @Override
    public void readFrom(c_2 jceInputStream) {
        this.bSucc = jceInputStream.j(this.bSucc, 0, false);
        this.strErrMsg = jceInputStream.y(1, false);
    }

    /**
     * The flag is always passed. A null strErrMsg is skipped, so writeTo then gives nothing for
     * index 1.
     */
    @Override
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.q(this.bSucc, 0);
        if (null != this.strErrMsg) {
            jceOutputStream.m(this.strErrMsg, 1);
        }
    }
}
