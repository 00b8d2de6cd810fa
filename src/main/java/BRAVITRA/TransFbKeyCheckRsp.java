/*
 * Reports the result of an access key check: an int check code, a long expiry, a message string
 * and an int sub-code, under JCE tags 0 to 3. writeTo always emits the three numeric fields, even
 * at 0, but emits the message only when it is non-null.
 */
package BRAVITRA;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * Title: TransFbKeyCheckRsp
 */
public class TransFbKeyCheckRsp extends JceStruct {

    public TransFbKeyCheckRsp() {
    }

    public TransFbKeyCheckRsp(int iCheckCode) {
        this.iCheckCode = iCheckCode;
    }
    /**
     * The constructors add fields in tag order, so iFbSubcode can be set only by the four-argument
     * form or by assigning the field directly.
     */
    public TransFbKeyCheckRsp(int iCheckCode, long uExpiresAt) {
        this.iCheckCode = iCheckCode;
        this.uExpiresAt = uExpiresAt;
    }
    public TransFbKeyCheckRsp(int iCheckCode, long uExpiresAt, String strCheckMsg) {
        this.iCheckCode = iCheckCode;
        this.uExpiresAt = uExpiresAt;
        this.strCheckMsg = strCheckMsg;
    }
    public TransFbKeyCheckRsp(int iCheckCode, long uExpiresAt, String strCheckMsg, int iFbSubcode) {
        this.iCheckCode = iCheckCode;
        this.uExpiresAt = uExpiresAt;
        this.strCheckMsg = strCheckMsg;
        this.iFbSubcode = iFbSubcode;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.iCheckCode = jceInputStream.read(this.iCheckCode, 0, false);
        // uExpiresAt is a signed Java long. Its value is carried as given, with no unit conversion
        // in this class.
        this.uExpiresAt = jceInputStream.read(this.uExpiresAt, 1, false);
        this.strCheckMsg = jceInputStream.readString(2, false);
        this.iFbSubcode = jceInputStream.read(this.iFbSubcode, 3, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.iCheckCode, 0);
        jceOutputStream.write(this.uExpiresAt, 1);
        if (null != this.strCheckMsg) {
            jceOutputStream.write(this.strCheckMsg, 2);
        }
        jceOutputStream.write(this.iFbSubcode, 3);
    }

    private static final long serialVersionUID = 0;  // 用于对象序列化时验证类的一致性


    public int iCheckCode = 0;  // 传入的key是否有效
    public long uExpiresAt = 0;  // FB的key的过期时间
    public String strCheckMsg = "";  // 无效原因文字描述
    public int iFbSubcode = 0;  // FB的子错误码
}
