/*
 * Wraps one string, strComboId, as a JCE struct at tag 0.
 */
package meltezo;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class EndGiftComboReq extends JceStruct {
    private static final long serialVersionUID = 0;
    public String strComboId = "";

    public EndGiftComboReq() {
    }

    public EndGiftComboReq(String strComboId) {
        this.strComboId = strComboId;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        // Read with required set to false, so input without tag 0 does not raise.
        this.strComboId = jceInputStream.readString(0, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        // A null id writes nothing, which leaves an empty struct body.
        String comboId = this.strComboId;
        if (comboId != null) {
            jceOutputStream.write(comboId, 0);
        }
    }
}
