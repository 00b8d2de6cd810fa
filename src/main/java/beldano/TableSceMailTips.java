/*
 * JCE record pairing a long scene id and a language string with a content string and an int gender
 * code. readFrom and writeTo walk tags 1 to 4 in the same order, so a change to a tag in one
 * method must be made in the other, and a peer must use the same tags. Each constructor sets its
 * leading fields and leaves the rest at their declared defaults.
 */
package beldano;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class TableSceMailTips
        extends JceStruct {
    public static int cache_eGenderType;
    private static final long serialVersionUID = 0L;
    public long uScenesId = 0L;
    public String strLang = "";
    public String strContent = "";
    public int eGenderType = 0;

    public TableSceMailTips() {
    }

    public TableSceMailTips(long uScenesId) {
        this.uScenesId = uScenesId;
    }

    public TableSceMailTips(long uScenesId, String strLang) {
        this.uScenesId = uScenesId;
        this.strLang = strLang;
    }

    public TableSceMailTips(long uScenesId, String strLang, String strContent) {
        this.uScenesId = uScenesId;
        this.strLang = strLang;
        this.strContent = strContent;
    }

    public TableSceMailTips(long uScenesId, String strLang, String strContent, int eGenderType) {
        this.uScenesId = uScenesId;
        this.strLang = strLang;
        this.strContent = strContent;
        this.eGenderType = eGenderType;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // The current value is passed in as the default, so an absent tag 1 keeps it, which is 0
        // on a new instance.
        this.uScenesId = jceInputStream.read(this.uScenesId, 1, false);
        // readString takes no default, so strLang is replaced by whatever the stream yields for
        // tag 2.
        this.strLang = jceInputStream.readString(2, false);
        this.strContent = jceInputStream.readString(3, false);
        this.eGenderType = jceInputStream.read(this.eGenderType, 4, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.uScenesId, 1);
        // Null strings are skipped rather than written, leaving their tag absent, while the long
        // at tag 1 and the int at tag 4 are always written.
        if (this.strLang != null) {
            jceOutputStream.write(this.strLang, 2);
        }
        if (this.strContent != null) {
            jceOutputStream.write(this.strContent, 3);
        }
        jceOutputStream.write(this.eGenderType, 4);
    }
}
