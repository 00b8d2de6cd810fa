/*
 * Two-string JCE struct with tags 0 and 1 and no numeric fields. Both strings are read with
 * readString, which takes no default, and each is written only when non-null. An instance with
 * both strings null makes writeTo emit no fields.
 */
package dorlevel;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class MedalInfo extends JceStruct {
    public String strMedalIcon = "";
    public String strMedalTips = "";

    public MedalInfo() {
    }

    public MedalInfo(String strMedalIcon, String strMedalTips) {
        this.strMedalIcon = strMedalIcon;
        this.strMedalTips = strMedalTips;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        this.strMedalIcon = jceInputStream.readString(0, false);
        this.strMedalTips = jceInputStream.readString(1, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        // Tag 0 goes out before tag 1, the same order in which readFrom reads them.
        String strMedalIcon = this.strMedalIcon;
        if (strMedalIcon != null) {
            jceOutputStream.write(strMedalIcon, 0);
        }
        String strMedalTips = this.strMedalTips;
        if (strMedalTips != null) {
            jceOutputStream.write(strMedalTips, 1);
        }
    }
}
