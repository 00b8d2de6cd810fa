/*
 * Carries a UGC id and a text string as a JCE struct, written under tags 0 and 1 and read back
 * from the same tags.
 */
package oblanor;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class CampusNetRecItem extends JceStruct {
    private static final long serialVersionUID = 0L;
    public String strUgcId = "";
    public String strText = "";

    public CampusNetRecItem() {
    }

    public CampusNetRecItem(String strUgcId) {
        this.strUgcId = strUgcId;
    }

    public CampusNetRecItem(String strUgcId, String strText) {
        this.strUgcId = strUgcId;
        this.strText = strText;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream _os) {
        // A null string is skipped, so its tag is absent from the output. readFrom reads both tags
        // as optional, so such a record still decodes.
        if (this.strUgcId != null) {
            _os.write(this.strUgcId, 0);
        }
        if (this.strText != null) {
            _os.write(this.strText, 1);
        }
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream _is) {
        this.strUgcId = _is.readString(0, false);
        this.strText = _is.readString(1, false);
    }
}
