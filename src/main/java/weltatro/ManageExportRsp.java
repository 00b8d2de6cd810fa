/*
 * Wraps one string under JCE tag 0; writeTo omits it when null, and readFrom treats the tag as
 * optional.
 */
package weltatro;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class ManageExportRsp extends JceStruct {
    private static final long serialVersionUID = 0;
    public String strData = "";

    public ManageExportRsp() {
    }

    public ManageExportRsp(String strData) {
        this.strData = strData;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // The read is optional, so an input without tag 0 does not throw.
        this.strData = jceInputStream.readString(0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        String strData = this.strData;
        if (strData != null) {
            jceOutputStream.write(strData, 0);
        }
    }
}
