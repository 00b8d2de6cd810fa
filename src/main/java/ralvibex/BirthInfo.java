/*
 * Holds a birth date as four short fields (cIsLunar, nBirthYear, cBirthMon, cBirthDay) and moves
 * them through the JceStruct readFrom and writeTo pair, binding each field to a fixed tag from 0
 * to 3 in declaration order, while the constructors fill a leading run of those fields and leave
 * the rest at 0.
 */
package ralvibex;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class BirthInfo extends JceStruct {
    private static final long serialVersionUID = 0L;
    public short cIsLunar = 0;
    public short nBirthYear = 0;
    public short cBirthMon = 0;
    public short cBirthDay = 0;

    public BirthInfo() {
    }

    public BirthInfo(short cIsLunar) {
        this.cIsLunar = cIsLunar;
    }

    public BirthInfo(short cIsLunar, short nBirthYear) {
        this.cIsLunar = cIsLunar;
        this.nBirthYear = nBirthYear;
    }

    public BirthInfo(short cIsLunar, short nBirthYear, short cBirthMon) {
        this.cIsLunar = cIsLunar;
        this.nBirthYear = nBirthYear;
        this.cBirthMon = cBirthMon;
    }

    public BirthInfo(short cIsLunar, short nBirthYear, short cBirthMon, short cBirthDay) {
        this.cIsLunar = cIsLunar;
        this.nBirthYear = nBirthYear;
        this.cBirthMon = cBirthMon;
        this.cBirthDay = cBirthDay;
    }

    /**
     * Each read passes the field's current value along with its tag, and the tags match those in
     * writeTo, so a write followed by a read puts every short back into the same field.
     */
    @Override
    public void readFrom(c_2 jceInputStream) {
        this.cIsLunar = jceInputStream.i(this.cIsLunar, 0, false);
        this.nBirthYear = jceInputStream.i(this.nBirthYear, 1, false);
        this.cBirthMon = jceInputStream.i(this.cBirthMon, 2, false);
        this.cBirthDay = jceInputStream.i(this.cBirthDay, 3, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.p(this.cIsLunar, 0);
        jceOutputStream.p(this.nBirthYear, 1);
        jceOutputStream.p(this.cBirthMon, 2);
        jceOutputStream.p(this.cBirthDay, 3);
    }
}
