/*
 * Holds a content string and a check-type int and encodes them as JCE tags 0 and 1.
 */
package TELNENOR;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class RetrieveAccountPreCheckReq extends JceStruct {
    public static int cache_eCheckType;
    private static final long serialVersionUID = 0L;
    public String strContent = "";
    public int eCheckType = 0;

    public RetrieveAccountPreCheckReq() {
    }

    public RetrieveAccountPreCheckReq(String strContent) {
        this.strContent = strContent;
    }

    public RetrieveAccountPreCheckReq(String strContent, int eCheckType) {
        this.strContent = strContent;
        this.eCheckType = eCheckType;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream _os) {
        String strContent = this.strContent;
        // A null content is omitted from the output, whereas the check type is always written.
        if (strContent != null) {
            _os.write(strContent, 0);
        }
        _os.write(this.eCheckType, 1);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream _is) {
        this.strContent = _is.readString(0, false);
        // The int read falls back to the current eCheckType when tag 1 is missing, so a fresh
        // instance ends up with 0.
        this.eCheckType = _is.read(this.eCheckType, 1, false);
    }
}
