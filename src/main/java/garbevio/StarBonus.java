/*
 * Describes a bonus by a numeric type, a name, an icon string and a numeric qualification value,
 * serialized as JCE tags 0 to 3. Constructors fill fields in that same tag order and default the
 * rest to 0 or empty strings. readFrom and writeTo share the tag numbering, so a change to one
 * must be mirrored in the other.
 */
package garbevio;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class StarBonus extends JceStruct {
    private static final long serialVersionUID = 0;
    /**
     * Declared long despite its i prefix; it is written and read as a long under tag 0.
     */
    public long iBonusType;
    public String strBonusIcon;
    public String strName;
    public long uQualification;

    public StarBonus() {
        this.iBonusType = 0;
        this.strName = "";
        this.strBonusIcon = "";
        this.uQualification = 0;
    }

    public StarBonus(long iBonusType) {
        this.strName = "";
        this.strBonusIcon = "";
        this.uQualification = 0;
        this.iBonusType = iBonusType;
    }

    public StarBonus(long iBonusType, String strName) {
        this.strBonusIcon = "";
        this.uQualification = 0;
        this.iBonusType = iBonusType;
        this.strName = strName;
    }

    public StarBonus(long iBonusType, String strName, String strBonusIcon) {
        this.uQualification = 0;
        this.iBonusType = iBonusType;
        this.strName = strName;
        this.strBonusIcon = strBonusIcon;
    }

    public StarBonus(long iBonusType, String strName, String strBonusIcon, long uQualification) {
        this.iBonusType = iBonusType;
        this.strName = strName;
        this.strBonusIcon = strBonusIcon;
        this.uQualification = uQualification;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        // Each read is optional; the numeric ones keep the current value when their tag is absent.
        this.iBonusType = jceInputStream.read(this.iBonusType, 0, false);
        this.strName = jceInputStream.readString(1, false);
        this.strBonusIcon = jceInputStream.readString(2, false);
        this.uQualification = jceInputStream.read(this.uQualification, 3, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        // The two numbers are always written, the two strings only when not null. For example, a
        // StarBonus with a null name writes tags 0, 2 and 3.
        jceOutputStream.write(this.iBonusType, 0);
        String strName = this.strName;
        if (strName != null) {
            jceOutputStream.write(strName, 1);
        }
        String strBonusIcon = this.strBonusIcon;
        if (strBonusIcon != null) {
            jceOutputStream.write(strBonusIcon, 2);
        }
        jceOutputStream.write(this.uQualification, 3);
    }
}
