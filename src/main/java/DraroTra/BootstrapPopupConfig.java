/*
 * Holds one string as a JCE struct, encoded under tag 0.
 */
package DraroTra;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class BootstrapPopupConfig extends JceStruct {
    private static final long serialVersionUID = 0L;
    public String strPopupUrl;

    public BootstrapPopupConfig() {
        // Starts as an empty string rather than null, so writeTo emits the field.
        this.strPopupUrl = "";
    }

    public BootstrapPopupConfig(String str) {
        this.strPopupUrl = str;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        this.strPopupUrl = jceInputStream.readString(0, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        String str = this.strPopupUrl;
        // A null string is skipped entirely, so the encoded message then has no tag 0.
        if (str != null) {
            jceOutputStream.write(str, 0);
        }
    }
}
