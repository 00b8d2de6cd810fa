/*
 * Response struct with one operation result message under JCE tag 0, read as an optional string
 * and written only when non-null. A default instance starts with an empty string, which is
 * written.
 */
package calvovex;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class AddToWhitelistOfUIDRsp extends JceStruct {

    private static final long serialVersionUID = 0L;
    public String sOperationResultMessage;
    public AddToWhitelistOfUIDRsp() {
        this.sOperationResultMessage = "";
    }
    public AddToWhitelistOfUIDRsp(String sOperationResultMessage) {
        this.sOperationResultMessage = sOperationResultMessage;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {

        this.sOperationResultMessage = jceInputStream.readString(0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        if (null != this.sOperationResultMessage) {
            jceOutputStream.write(this.sOperationResultMessage, 0);
        }
    }
}
