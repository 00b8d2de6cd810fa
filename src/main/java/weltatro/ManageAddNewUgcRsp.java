/*
 * Holds a string and a long and maps them to JCE tags 0 and 1. writeTo skips the string when it is
 * null, and readFrom reads both tags back as optional.
 */
package weltatro;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class ManageAddNewUgcRsp extends JceStruct {
    private static final long serialVersionUID = 0;
    public String strUgcId = "";
    public long uItemId = 0;

    public ManageAddNewUgcRsp() {
    }

    public ManageAddNewUgcRsp(String strUgcId) {
        this.strUgcId = strUgcId;
    }

    public ManageAddNewUgcRsp(String strUgcId, long uItemId) {
        this.strUgcId = strUgcId;
        this.uItemId = uItemId;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.strUgcId = jceInputStream.readString(0, false);
        // The current uItemId is the fallback, so a reply without tag 1 keeps the value the
        // instance already had, which is 0 for a new one.
        this.uItemId = jceInputStream.read(this.uItemId, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        String strUgcId = this.strUgcId;
        if (strUgcId != null) {
            jceOutputStream.write(strUgcId, 0);
        }
        jceOutputStream.write(this.uItemId, 1);
    }
}
