/*
 * Answer to ValidateSQLReq: a success flag and a message at indices 0 and 1, the same layout as
 * UpdateUserDirectRuleRsp.
 */
package meltevel;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class ValidateSQLRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    public boolean bSucc = true; // 是否成功
    public String sMsg = ""; // 错误信息

    public ValidateSQLRsp() {
    }

    public ValidateSQLRsp(boolean bSucc) {
        this.bSucc = bSucc;
    }

    public ValidateSQLRsp(boolean bSucc, String sMsg) {
        this.bSucc = bSucc;
        this.sMsg = sMsg;
    }

    /**
     * bSucc's current value goes in with index 0, so a freshly built object supplies true.
     */
    @Override
    public void readFrom(c_2 jceInputStream) {
        this.bSucc = jceInputStream.j(this.bSucc, 0, false);
        this.sMsg = jceInputStream.y(1, false);
    }

    /**
     * The flag is always passed; sMsg only when it is non-null.
     */
    @Override
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.q(this.bSucc, 0);
        if (null != this.sMsg) {
            jceOutputStream.m(this.sMsg, 1);
        }
    }
}
