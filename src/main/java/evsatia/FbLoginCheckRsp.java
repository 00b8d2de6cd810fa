/*
 * Response struct for the fb login check: a result code, an expiry timestamp and a message under
 * JCE tags 0, 1 and 2. The two numbers are always written, while the message is written only when
 * it is non-null.
 */
package evsatia;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class FbLoginCheckRsp extends JceStruct {
    private static final long serialVersionUID = 0L;

    public FbLoginCheckRsp() {
        this.iCheckCode = 0;
        this.uExpiresAt = 0L;
        this.strCheckMsg = "";
    }

    public FbLoginCheckRsp(int iCheckCode) {
        this.uExpiresAt = 0L;
        this.strCheckMsg = "";
        this.iCheckCode = iCheckCode;
    }

    public FbLoginCheckRsp(int iCheckCode, long uExpiresAt) {
        this.strCheckMsg = "";
        this.iCheckCode = iCheckCode;
        this.uExpiresAt = uExpiresAt;
    }

    public FbLoginCheckRsp(int iCheckCode, long uExpiresAt, String strCheckMsg) {
        this.iCheckCode = iCheckCode;
        this.uExpiresAt = uExpiresAt;
        this.strCheckMsg = strCheckMsg;
    }

    /**
     * 检查结果
     */
    public int iCheckCode;
    /**
     * 过期时间戳
     */
    public long uExpiresAt;
    /**
     * 检查信息
     */
    public String strCheckMsg;

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // These numeric reads are optional and fall back to the current values, so missing tags
        // leave iCheckCode and uExpiresAt at 0 after the no-arg constructor.
        this.iCheckCode = jceInputStream.read(this.iCheckCode, 0, false);
        this.uExpiresAt = jceInputStream.read(this.uExpiresAt, 1, false);
        this.strCheckMsg = jceInputStream.readString(2, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.iCheckCode, 0);
        jceOutputStream.write(this.uExpiresAt, 1);
        // Only the string field can be null, so it alone needs a guard before writing.
        if (null != this.strCheckMsg) {
            jceOutputStream.write(this.strCheckMsg, 2);
        }
    }
}
