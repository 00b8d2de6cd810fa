/*
 * Asks for an access key check, holding an id and the key as two optional JCE strings under tags 0
 * and 1.
 */
package BRAVITRA;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * Title: TransFbKeyCheckReq
 */
public class TransFbKeyCheckReq extends JceStruct {

    public TransFbKeyCheckReq() {
    }

    public TransFbKeyCheckReq(String strOpenId) {
        this.strOpenId = strOpenId;
    }
    public TransFbKeyCheckReq(String strOpenId, String strOpenKey) {
        this.strOpenId = strOpenId;
        this.strOpenKey = strOpenKey;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Both tags are read as not required, so a message that carries only the id still decodes.
        this.strOpenId = jceInputStream.readString(0, false);
        this.strOpenKey = jceInputStream.readString(1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // Each string is written only when non-null, so setting a field to null drops its tag from
        // the output.
        if (null != this.strOpenId) {
            jceOutputStream.write(this.strOpenId, 0);
        }
        if (null != this.strOpenKey) {
            jceOutputStream.write(this.strOpenKey, 1);
        }
    }

    private static final long serialVersionUID = 0;  // 用于对象序列化时验证类的一致性


    public String strOpenId = "";  // FB UID
    public String strOpenKey = "";  // FB AccessToken

}
