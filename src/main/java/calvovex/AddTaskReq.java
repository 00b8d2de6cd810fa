/*
 * Request struct carrying one offline rule ID string under JCE tag 0. writeTo omits the tag when
 * the ID is null, but the default constructor starts it as an empty string, which is written.
 */
package calvovex;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class AddTaskReq extends JceStruct {

    private static final long serialVersionUID = 0L;
    public String sOfflineRuleID;
    public AddTaskReq() {
        this.sOfflineRuleID = "";
    }
    public AddTaskReq(String sOfflineRuleID) {
        this.sOfflineRuleID = sOfflineRuleID;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {

        this.sOfflineRuleID = jceInputStream.readString(0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        if (null != this.sOfflineRuleID) {
            jceOutputStream.write(this.sOfflineRuleID, 0);
        }
    }
}
