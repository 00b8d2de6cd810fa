/*
 * Holds three strings (title, description and picture) and moves them through JCE tags 0, 1 and 2,
 * each optional on both the read and the write side.
 */
package garbevio;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class ShareContent extends JceStruct {
    private static final long serialVersionUID = 0;
    public String strDesc;
    public String strPicture;
    public String strTitle;

    /**
     * All three default to empty strings, so a default object writes all three tags; only a field
     * set to null is dropped.
     */
    public ShareContent() {
        this.strTitle = "";
        this.strDesc = "";
        this.strPicture = "";
    }

    /**
     * Each longer constructor sets one more string in tag order and leaves the rest empty. Passing
     * null here removes that tag from writeTo output.
     */
    public ShareContent(String strTitle) {
        this.strDesc = "";
        this.strPicture = "";
        this.strTitle = strTitle;
    }

    public ShareContent(String strTitle, String strDesc) {
        this.strPicture = "";
        this.strTitle = strTitle;
        this.strDesc = strDesc;
    }

    public ShareContent(String strTitle, String strDesc, String strPicture) {
        this.strTitle = strTitle;
        this.strDesc = strDesc;
        this.strPicture = strPicture;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        this.strTitle = jceInputStream.readString(0, false);
        this.strDesc = jceInputStream.readString(1, false);
        this.strPicture = jceInputStream.readString(2, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        // Fields are written in ascending tag order, matching the order in which readFrom looks
        // them up.
        String strTitle = this.strTitle;
        if (strTitle != null) {
            jceOutputStream.write(strTitle, 0);
        }
        String strDesc = this.strDesc;
        if (strDesc != null) {
            jceOutputStream.write(strDesc, 1);
        }
        String strPicture = this.strPicture;
        if (strPicture != null) {
            jceOutputStream.write(strPicture, 2);
        }
    }
}
