/*
 * Returns a success flag and an error message as a JCE struct under tags 0 and 1.
 */
package meltevel;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class SetUserDirectRuleStatusRsp extends JceStruct {
    private static final long serialVersionUID = 0L;

    /**
     * 是否成功
     */
    public boolean bSucc = true;
    /**
     * 错误信息
     */
    public String strErrMsg = "";

    /**
     * The no-argument form leaves bSucc true, so a response reports success until a caller or
     * decoded data sets it false.
     */
    public SetUserDirectRuleStatusRsp() {
    }

    public SetUserDirectRuleStatusRsp(boolean bSucc) {
        this.bSucc = bSucc;
    }

    public SetUserDirectRuleStatusRsp(boolean bSucc, String strErrMsg) {
        this.bSucc = bSucc;
        this.strErrMsg = strErrMsg;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.bSucc = jceInputStream.read(this.bSucc, 0, false);
        this.strErrMsg = jceInputStream.readString(1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.bSucc, 0);
        String errMsg = this.strErrMsg;
        // A null message leaves tag 1 out of the output.
        if (null != errMsg) {
            jceOutputStream.write(errMsg, 1);
        }
    }
}
