/*
 * Holds a birth date as four small numbers, a lunar flag byte, a short year and byte month and
 * day, and moves them to and from a JCE stream under tags 0 to 3.
 */
package selvoro;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class BirthInfo extends JceStruct {
    private static final long serialVersionUID = 0L;
    public byte is_lunar = 0;
    /**
     * Year is a short, so the field cannot hold values above 32767.
     */
    public short year = 0;
    public byte month = 0;
    public byte day = 0;

    public BirthInfo() {
    }

    public BirthInfo(byte is_lunar) {
        this.is_lunar = is_lunar;
    }

    public BirthInfo(byte is_lunar, short year) {
        this.is_lunar = is_lunar;
        this.year = year;
    }

    public BirthInfo(byte is_lunar, short year, byte month) {
        this.is_lunar = is_lunar;
        this.year = year;
        this.month = month;
    }

    public BirthInfo(byte is_lunar, short year, byte month, byte day) {
        this.is_lunar = is_lunar;
        this.year = year;
        this.month = month;
        this.day = day;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.is_lunar = jceInputStream.b(this.is_lunar, 0, false);
        this.year = jceInputStream.i(this.year, 1, false);
        this.month = jceInputStream.b(this.month, 2, false);
        this.day = jceInputStream.b(this.day, 3, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.f(this.is_lunar, 0);
        // The byte fields go through f and the short year through p, so changing a field's Java
        // type means changing both this call and the matching read in readFrom.
        jceOutputStream.p(this.year, 1);
        jceOutputStream.f(this.month, 2);
        jceOutputStream.f(this.day, 3);
    }
}
