/*
 * Carries one string, strChains, at JCE tag 0, and writes it only when it is non-null.
 */
package VELRITIA;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class ChainsRsp extends JceStruct {
    private static final long serialVersionUID = 0;
    public String strChains = "";

    public ChainsRsp() {
    }

    public ChainsRsp(String strChains) {
        this.strChains = strChains;
    }

    @Override
    public void readFrom(JceInputStream reader) {
        // Unlike the int reads elsewhere, no current value is passed as a fallback, so the
        // empty-string default is not handed to the reader.
        this.strChains = reader.readString(0, false);
    }

    @Override
    public void writeTo(JceOutputStream writer) {
        String strChains = this.strChains;
        if (strChains != null) {
            writer.writeString(strChains, 0);
        }
    }
}
