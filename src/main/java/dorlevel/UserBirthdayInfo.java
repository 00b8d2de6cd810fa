/*
 * Carries three long fields, uBirthYear, uBirthMonth and uBirthDay, as a JceStruct under tags 0, 1
 * and 2. All three are written on every writeTo because primitives cannot be null, and readFrom
 * reads them back under the same tags, passing each current value in.
 */
package dorlevel;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public final class UserBirthdayInfo extends JceStruct {
    public long uBirthYear;
    public long uBirthMonth;
    public long uBirthDay;

    public UserBirthdayInfo() {
        this.uBirthYear = 0;
        this.uBirthMonth = 0;
        this.uBirthDay = 0;
    }

    public UserBirthdayInfo(long uBirthYear, long uBirthMonth, long uBirthDay) {
        this.uBirthYear = uBirthYear;
        this.uBirthMonth = uBirthMonth;
        this.uBirthDay = uBirthDay;
    }

    @Override
    public void readFrom(c_2 input) {
        this.uBirthYear = input.f(this.uBirthYear, 0, false);
        this.uBirthMonth = input.f(this.uBirthMonth, 1, false);
        this.uBirthDay = input.f(this.uBirthDay, 2, false);
    }

    @Override
    public void writeTo(d_2 output) {
        output.j(this.uBirthYear, 0);
        output.j(this.uBirthMonth, 1);
        output.j(this.uBirthDay, 2);
    }
}
