/*
 * Encodes a request of an int rule ID under JCE tag 0 and a string under tag 1, with readFrom and
 * writeTo matching tag for tag; a null string is left out of the stream.
 */
package calvovex;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class UserCircleEnableRuleReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    public int iRuleID = 0;
    public String sModifier = "";

    public UserCircleEnableRuleReq() {
    }

    public UserCircleEnableRuleReq(int iRuleID2) {
        this.iRuleID = iRuleID2;
    }

    public UserCircleEnableRuleReq(int iRuleID2, String sModifier2) {
        this.iRuleID = iRuleID2;
        this.sModifier = sModifier2;
    }

    @Override
    public void readFrom(JceInputStream inputStream) {
        this.iRuleID = inputStream.read(this.iRuleID, 0, false);
        this.sModifier = inputStream.readString(1, false);
    }

    @Override
    public void writeTo(JceOutputStream outputStream) {
        // The int goes first and unconditionally, so tag 0 is present in every encoding.
        outputStream.write(this.iRuleID, 0);
        String str = this.sModifier;
        if (str != null) {
            outputStream.write(str, 1);
        }
    }
}
