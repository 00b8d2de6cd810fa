/*
 * Wraps a single int request field, written unconditionally under JCE tag 0 and read back from the
 * same tag.
 */
package calvovex;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class UserCircleBatchGetRuleIDReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    public int iGetAllRuleID = 0;

    public UserCircleBatchGetRuleIDReq() {
    }

    public UserCircleBatchGetRuleIDReq(int iGetAllRuleID2) {
        this.iGetAllRuleID = iGetAllRuleID2;
    }

    @Override
    public void readFrom(JceInputStream inputStream) {
        // An absent tag 0 leaves iGetAllRuleID unchanged, since its current value is passed as the
        // fallback.
        this.iGetAllRuleID = inputStream.read(this.iGetAllRuleID, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream outputStream) {
        outputStream.write(this.iGetAllRuleID, 0);
    }
}
