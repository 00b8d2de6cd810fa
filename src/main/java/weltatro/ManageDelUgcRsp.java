/*
 * Wraps a single string stored under JCE tag 0, which is written only when non-null and read back
 * as an optional tag.
 */
package weltatro;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class ManageDelUgcRsp extends JceStruct {
    private static final long serialVersionUID = 0;
    public String strUgcId = "";

    public ManageDelUgcRsp() {
    }

    public ManageDelUgcRsp(String strUgcId) {
        this.strUgcId = strUgcId;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // An input lacking tag 0 does not throw, because the read is marked optional.
        this.strUgcId = jceInputStream.readString(0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        String strUgcId = this.strUgcId;
        if (strUgcId != null) {
            jceOutputStream.write(strUgcId, 0);
        }
    }
}
