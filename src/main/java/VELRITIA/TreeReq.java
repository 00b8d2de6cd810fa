/*
 * Carries iAppID at JCE tag 0 and sNamespace at tag 1. The one-argument constructor leaves
 * sNamespace as the empty string.
 */
package VELRITIA;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class TreeReq extends JceStruct {
    private static final long serialVersionUID = 0;
    public int iAppID = 0;
    public String sNamespace = "";

    public TreeReq() {
    }

    public TreeReq(int iAppID) {
        this.iAppID = iAppID;
    }

    public TreeReq(int iAppID, String sNamespace) {
        this.iAppID = iAppID;
        this.sNamespace = sNamespace;
    }

    @Override
    public void readFrom(JceInputStream reader) {
        this.iAppID = reader.readInt(this.iAppID, 0, false);
        // Unlike iAppID, the string read gets no fallback, so the empty-string default is not
        // passed to the reader.
        this.sNamespace = reader.readString(1, false);
    }

    @Override
    public void writeTo(JceOutputStream writer) {
        writer.writeInt(this.iAppID, 0);
        String sNamespace = this.sNamespace;
        // A null namespace is skipped, so tag 1 is absent on the wire while tag 0 is always
        // written.
        if (sNamespace != null) {
            writer.writeString(sNamespace, 1);
        }
    }
}
