/*
 * Holds a string under JCE tag 0 and a long under tag 1. writeTo writes them and readFrom reads
 * them back, with both tags treated as optional.
 */
package weltatro;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class ManageDelUgcReq extends JceStruct {
    private static final long serialVersionUID = 0;
    public String strUgcId = "";
    public long uActId = 0;

    public ManageDelUgcReq() {
    }

    public ManageDelUgcReq(String strUgcId) {
        this.strUgcId = strUgcId;
    }

    public ManageDelUgcReq(String strUgcId, long uActId) {
        this.strUgcId = strUgcId;
        this.uActId = uActId;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.strUgcId = jceInputStream.readString(0, false);
        this.uActId = jceInputStream.read(this.uActId, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        String strUgcId = this.strUgcId;
        if (strUgcId != null) {
            jceOutputStream.write(strUgcId, 0);
        }
        // uActId is always written, so tag 1 appears even when its value is 0; only a null
        // strUgcId drops tag 0.
        jceOutputStream.write(this.uActId, 1);
    }
}
