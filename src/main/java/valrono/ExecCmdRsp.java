/*
 * A command response with the same first three fields and tags as ExecCmdReq, plus an int return
 * code at tag 3 and a message string at tag 4. Decoding walks tags 0 to 4 in order and encoding
 * writes the same tags, leaving out any null reference field.
 */
package valrono;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class ExecCmdRsp extends JceStruct {
    /**
     * Separate from ExecCmdReq's template but of the same type; only used to choose the class
     * built for tag 0.
     */
    public static CmdHead cache_stHead;
    public int iRet;
    public CmdHead stHead;
    public String sign;
    public String strBody;
    public String strMsg;

    static {
        cache_stHead = new CmdHead();
    }

    public ExecCmdRsp() {
        this.stHead = null;
        this.strBody = "";
        this.sign = "";
        this.iRet = 0;
        this.strMsg = "";
    }

    public ExecCmdRsp(CmdHead stHead, String strBody, String sign, int iRet, String strMsg) {
        this.stHead = stHead;
        this.strBody = strBody;
        this.sign = sign;
        this.iRet = iRet;
        this.strMsg = strMsg;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.stHead = (CmdHead) jceInputStream.read(cache_stHead, 0, false);
        this.strBody = jceInputStream.readString(1, false);
        this.sign = jceInputStream.readString(2, false);
        // iRet is read with its current value as default, so an absent tag 3 leaves it unchanged,
        // 0 on a new object.
        this.iRet = jceInputStream.read(this.iRet, 3, false);
        this.strMsg = jceInputStream.readString(4, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        CmdHead cmdHead = this.stHead;
        if (cmdHead != null) {
            jceOutputStream.write(cmdHead, 0);
        }
        String strBody = this.strBody;
        if (strBody != null) {
            jceOutputStream.write(strBody, 1);
        }
        String sign = this.sign;
        if (sign != null) {
            jceOutputStream.write(sign, 2);
        }
        jceOutputStream.write(this.iRet, 3);
        String strMsg = this.strMsg;
        if (strMsg != null) {
            jceOutputStream.write(strMsg, 4);
        }
    }
}
