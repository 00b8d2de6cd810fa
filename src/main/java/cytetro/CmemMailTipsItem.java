/*
 * A pair of strings, content and tips, stored under JCE tags 0 and 1 and used as the element type
 * of the CmemMailTips vector.
 */
package cytetro;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class CmemMailTipsItem extends JceStruct {
    private static final long serialVersionUID = 0L;
    public String content = "";
    public String tips = "";

    public CmemMailTipsItem() {
    }

    public CmemMailTipsItem(String content) {
        this.content = content;
    }

    public CmemMailTipsItem(String content, String tips) {
        this.content = content;
        this.tips = tips;
    }

    @Override
    public void readFrom(JceInputStream _is) {
        this.content = _is.readString(0, false);
        this.tips = _is.readString(1, false);
    }

    /**
     * Either string is omitted only when null; a non-null value is written even when it is empty.
     */
    @Override
    public void writeTo(JceOutputStream _os) {
        if (this.content != null) {
            _os.write(this.content, 0);
        }
        if (this.tips != null) {
            _os.write(this.tips, 1);
        }
    }
}
