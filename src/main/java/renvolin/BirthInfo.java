/*
 * Carries a birth date as four short fields (a lunar flag, year, month and day) mapped to JCE tags
 * 0 to 3. Constructors fill a leading run of these and leave the rest at 0.
 */
package renvolin;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

/**
 * 出生信息
 */
public class BirthInfo extends JceStruct {
    private static final long serialVersionUID = 0L;
    public short cIsLunar = 0;//是否是农历
    public short nBirthYear = 0;//出生年份
    public short cBirthMon = 0;//出生月份
    public short cBirthDay = 0;//出生日期

    public BirthInfo() {
    }

    public BirthInfo(short isLunar) {
        this.cIsLunar = isLunar;
    }

    public BirthInfo(short isLunar, short birthYear) {
        this.cIsLunar = isLunar;
        this.nBirthYear = birthYear;
    }

    public BirthInfo(short isLunar, short birthYear, short birthMon) {
        this.cIsLunar = isLunar;
        this.nBirthYear = birthYear;
        this.cBirthMon = birthMon;
    }

    /**
     * The year is a short, which holds values up to 32767; month and day also use short, though
     * their range is far smaller.
     */
    public BirthInfo(short isLunar, short birthYear, short birthMon, short birthDay) {
        this.cIsLunar = isLunar;
        this.nBirthYear = birthYear;
        this.cBirthMon = birthMon;
        this.cBirthDay = birthDay;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.cIsLunar = jceInputStream.i(this.cIsLunar, 0, false);
        this.nBirthYear = jceInputStream.i(this.nBirthYear, 1, false);
        this.cBirthMon = jceInputStream.i(this.cBirthMon, 2, false);
        this.cBirthDay = jceInputStream.i(this.cBirthDay, 3, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // All four are primitives, so none is null-checked and each is passed on every write; a
        // default-built instance passes four zeros at tags 0 to 3.
        jceOutputStream.p(this.cIsLunar, 0);
        jceOutputStream.p(this.nBirthYear, 1);
        jceOutputStream.p(this.cBirthMon, 2);
        jceOutputStream.p(this.cBirthDay, 3);
    }
}
