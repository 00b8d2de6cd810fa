/*
 * Carries one string, strTrees, at JCE tag 0, and writes it only when it is non-null.
 */
package VELRITIA;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class TreeRsp extends JceStruct {
    private static final long serialVersionUID = 0;
    public String strTrees = "";

    public TreeRsp() {
    }

    public TreeRsp(String strTrees) {
        this.strTrees = strTrees;
    }

    @Override
    public void readFrom(JceInputStream reader) {
        // No current value is passed as a fallback, so the empty-string default is not handed to
        // the reader.
        this.strTrees = reader.readString(0, false);
    }

    @Override
    public void writeTo(JceOutputStream writer) {
        String strTrees = this.strTrees;
        if (strTrees != null) {
            writer.writeString(strTrees, 0);
        }
    }
}
