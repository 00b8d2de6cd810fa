/*
 * Pairs a label string and a value string as a JCE struct, at numbers 0 and 1 in both readFrom and
 * writeTo.
 */
package zenvelio;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class FilterItem extends JceStruct {
    public String strLabel = "";
    public String strValue = "";

    public FilterItem() {
    }

    public FilterItem(String strLabel, String strValue) {
        this.strLabel = strLabel;
        this.strValue = strValue;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.strLabel = jceInputStream.y(0, false);
        this.strValue = jceInputStream.y(1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // Each string is checked on its own, so a null label still lets a non-null value be
        // written.
        String str = this.strLabel;
        if (str != null) {
            jceOutputStream.m(str, 0);
        }

        String str2 = this.strValue;
        if (str2 != null) {
            jceOutputStream.m(str2, 1);
        }
    }
}
