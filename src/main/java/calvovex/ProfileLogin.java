/*
 * Holds seven int fields as a JceStruct under the numbers 0 to 6, with iUpdateTime first. The
 * seven-argument constructor sets every field. Each shorter one takes a leading run and sets the
 * rest to zero, so ProfileLogin(t, 4) sets iUpdateTime to t, iAllLoginDayW to 4 and the other five
 * to 0. readFrom passes each field's current value and number to finput and keeps the result, and
 * writeTo emits all seven ints with no null checks.
 */
package calvovex;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class ProfileLogin extends JceStruct {

    private static final long serialVersionUID = 0L;

    public int iUpdateTime;
    public int iAllLoginDayW;
    public int iAllLoginDayM;
    public int iLastLoginDay;
    public int iLoginSilenceDays;
    public int iAllLoginDacsM;
    public int iAllLoginDacsW;

    /**
     * Every field starts at 0, so writeTo on a fresh object still emits seven values.
     */
    public ProfileLogin() {
        iUpdateTime = 0;
        iAllLoginDayW = 0;
        iAllLoginDayM = 0;
        iLastLoginDay = 0;
        iLoginSilenceDays = 0;
        iAllLoginDacsM = 0;
        iAllLoginDacsW = 0;
    }

    public ProfileLogin(int iUpdateTime) {
        this.iUpdateTime = iUpdateTime;
        this.iAllLoginDayW = 0;
        this.iAllLoginDayM = 0;
        this.iLastLoginDay = 0;
        this.iLoginSilenceDays = 0;
        this.iAllLoginDacsM = 0;
        this.iAllLoginDacsW = 0;
    }

    public ProfileLogin(int iUpdateTime, int iAllLoginDayW) {
        this.iUpdateTime = iUpdateTime;
        this.iAllLoginDayW = iAllLoginDayW;
        this.iAllLoginDayM = 0;
        this.iLastLoginDay = 0;
        this.iLoginSilenceDays = 0;
        this.iAllLoginDacsM = 0;
        this.iAllLoginDacsW = 0;
    }

    public ProfileLogin(int iUpdateTime, int iAllLoginDayW, int iAllLoginDayM) {
        this.iUpdateTime = iUpdateTime;
        this.iAllLoginDayW = iAllLoginDayW;
        this.iAllLoginDayM = iAllLoginDayM;
        this.iLastLoginDay = 0;
        this.iLoginSilenceDays = 0;
        this.iAllLoginDacsM = 0;
        this.iAllLoginDacsW = 0;
    }

    public ProfileLogin(int iUpdateTime, int iAllLoginDayW, int iAllLoginDayM, int iLastLoginDay) {
        this.iUpdateTime = iUpdateTime;
        this.iAllLoginDayW = iAllLoginDayW;
        this.iAllLoginDayM = iAllLoginDayM;
        this.iLastLoginDay = iLastLoginDay;
        this.iLoginSilenceDays = 0;
        this.iAllLoginDacsM = 0;
        this.iAllLoginDacsW = 0;
    }

    /**
     * iAllLoginDacsM and iAllLoginDacsW come last in every signature, so setting iAllLoginDacsW
     * means passing all six values before it.
     */
    public ProfileLogin(int iUpdateTime, int iAllLoginDayW, int iAllLoginDayM, int iLastLoginDay, int iLoginSilenceDays) {
        this.iUpdateTime = iUpdateTime;
        this.iAllLoginDayW = iAllLoginDayW;
        this.iAllLoginDayM = iAllLoginDayM;
        this.iLastLoginDay = iLastLoginDay;
        this.iLoginSilenceDays = iLoginSilenceDays;
        this.iAllLoginDacsM = 0;
        this.iAllLoginDacsW = 0;
    }

    public ProfileLogin(int iUpdateTime, int iAllLoginDayW, int iAllLoginDayM, int iLastLoginDay, int iLoginSilenceDays, int iAllLoginDacsM) {
        this.iUpdateTime = iUpdateTime;
        this.iAllLoginDayW = iAllLoginDayW;
        this.iAllLoginDayM = iAllLoginDayM;
        this.iLastLoginDay = iLastLoginDay;
        this.iLoginSilenceDays = iLoginSilenceDays;
        this.iAllLoginDacsM = iAllLoginDacsM;
        this.iAllLoginDacsW = 0;
    }

    public ProfileLogin(int iUpdateTime, int iAllLoginDayW, int iAllLoginDayM, int iLastLoginDay, int iLoginSilenceDays, int iAllLoginDacsM, int iAllLoginDacsW) {
        this.iUpdateTime = iUpdateTime;
        this.iAllLoginDayW = iAllLoginDayW;
        this.iAllLoginDayM = iAllLoginDayM;
        this.iLastLoginDay = iLastLoginDay;
        this.iLoginSilenceDays = iLoginSilenceDays;
        this.iAllLoginDacsM = iAllLoginDacsM;
        this.iAllLoginDacsW = iAllLoginDacsW;
    }

    @Override
    public void readFrom(c_2 finput) {
        // iUpdateTime takes number 0 here and in writeTo, while in ProfileActive and ProfilePay it
        // takes the last number; the numbering belongs to each class separately.
        iUpdateTime = finput.e(iUpdateTime, 0, false);
        iAllLoginDayW = finput.e(iAllLoginDayW, 1, false);
        iAllLoginDayM = finput.e(iAllLoginDayM, 2, false);
        iLastLoginDay = finput.e(iLastLoginDay, 3, false);
        iLoginSilenceDays = finput.e(iLoginSilenceDays, 4, false);
        // The Dacs fields take numbers 5 and 6 with M before W, while the Day fields take 1 and 2
        // with W before M. Reads and writes must keep these exact pairings.
        iAllLoginDacsM = finput.e(iAllLoginDacsM, 5, false);
        iAllLoginDacsW = finput.e(iAllLoginDacsW, 6, false);
    }

    @Override
    public void writeTo(d_2 foutput) {
        foutput.i(iUpdateTime, 0);
        foutput.i(iAllLoginDayW, 1);
        foutput.i(iAllLoginDayM, 2);
        foutput.i(iLastLoginDay, 3);
        foutput.i(iLoginSilenceDays, 4);
        foutput.i(iAllLoginDacsM, 5);
        foutput.i(iAllLoginDacsW, 6);
    }

}
