/*
 * A birth date held as a byte flag named for the lunar calendar, a short year, and a byte month
 * and day, at tags 0 to 3. readFrom passes in each field's current value and false. writeTo emits
 * all four fields under the same tags with no conditions.
 */
package TORVAVEX;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class BirthInfo
        extends JceStruct
{
    private static final long serialVersionUID = 0L;
    /**
     * Stored as a byte, not a boolean, and the code here places no limit on its value.
     */
    public byte cIsLunar;
    /**
     * A short holds years up to 32767, and the byte month and day hold -128 to 127. No range check
     * is made in this class.
     */
    public short nBirthYear;
    public byte cBirthMon;
    public byte cBirthDay;

    /**
     * All fields default to zero, which is also the current value each read receives on a new
     * instance.
     */
    public BirthInfo()
    {
        this.cIsLunar = 0;
        this.nBirthYear = 0;
        this.cBirthMon = 0;
        this.cBirthDay = 0;
    }

    public BirthInfo(byte cIsLunar)
    {
        this.nBirthYear = 0;
        this.cBirthMon = 0;
        this.cBirthDay = 0;
        this.cIsLunar = cIsLunar;
    }

    public BirthInfo(byte cIsLunar, short nBirthYear)
    {
        this.cBirthMon = 0;
        this.cBirthDay = 0;
        this.cIsLunar = cIsLunar;
        this.nBirthYear = nBirthYear;
    }

    public BirthInfo(byte cIsLunar, short nBirthYear, byte cBirthMon)
    {
        this.cBirthDay = 0;
        this.cIsLunar = cIsLunar;
        this.nBirthYear = nBirthYear;
        this.cBirthMon = cBirthMon;
    }

    public BirthInfo(byte cIsLunar, short nBirthYear, byte cBirthMon, byte cBirthDay)
    {
        this.cIsLunar = cIsLunar;
        this.nBirthYear = nBirthYear;
        this.cBirthMon = cBirthMon;
        this.cBirthDay = cBirthDay;
    }

    @Override
    public void readFrom(c_2 jceInputStream){
        this.cIsLunar = jceInputStream.b(this.cIsLunar, 0, false);

        this.nBirthYear = jceInputStream.i(this.nBirthYear, 1, false);

        this.cBirthMon = jceInputStream.b(this.cBirthMon, 2, false);

        this.cBirthDay = jceInputStream.b(this.cBirthDay, 3, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream)
    {
        jceOutputStream.f(this.cIsLunar, 0);

        jceOutputStream.p(this.nBirthYear, 1);

        jceOutputStream.f(this.cBirthMon, 2);

        jceOutputStream.f(this.cBirthDay, 3);
    }
}
