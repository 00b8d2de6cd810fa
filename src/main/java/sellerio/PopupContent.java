/*
 * Wraps a single string as a JCE struct at tag 0. The string defaults to empty, and the write is
 * skipped when the field is null.
 */
package sellerio;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class PopupContent extends JceStruct {
    private static final long serialVersionUID = 0;
    public String strPrimaryPopupContent;

    public PopupContent() {
        this.strPrimaryPopupContent = "";
    }

    public PopupContent(String str) {
        this.strPrimaryPopupContent = "";
        this.strPrimaryPopupContent = str;
    }

    public void readFrom(JceInputStream jceInputStream) {
        this.strPrimaryPopupContent = jceInputStream.readString(0, false);
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        // A null value is not written, which leaves tag 0 absent for the reader.
        if (this.strPrimaryPopupContent != null) {
            jceOutputStream.write(this.strPrimaryPopupContent, 0);
        }
    }
}
