/*
 * Holds a text field and a logo field as one JCE struct, with strText at tag 0 and strLogo at tag
 * 1. readFrom and writeTo must use the same tag numbers, and writeTo leaves out any field that is
 * null.
 */
package welrivik;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class PrivilegeInfo extends JceStruct {
    public String strText = "";
    public String strLogo = "";

    public PrivilegeInfo() {
    }

    public PrivilegeInfo(String strText, String strLogo) {
        this.strText = strText;
        this.strLogo = strLogo;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.strText = jceInputStream.readString(0, false);
        this.strLogo = jceInputStream.readString(1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        String strText = this.strText;
        // A null string is skipped, so its tag is absent from the output rather than written
        // empty.
        if (strText != null) {
            jceOutputStream.write(strText, 0);
        }
        String strLogo = this.strLogo;
        if (strLogo != null) {
            jceOutputStream.write(strLogo, 1);
        }
    }
}
