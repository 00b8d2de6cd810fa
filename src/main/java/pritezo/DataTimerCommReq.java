/*
 * Carries a two-field request, an int type at tag 0 and a date string at tag 1, read from a c_2
 * and written to a d_2 under the same tags.
 */
package pritezo;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public final class DataTimerCommReq extends JceStruct {
    public int iType = 0;
    public String strCalDate = "";

    public DataTimerCommReq() {
    }

    public DataTimerCommReq(int iType, String strCalDate) {
        this.iType = iType;
        this.strCalDate = strCalDate;
    }

    @Override
    public void readFrom(c_2 input) {
        this.iType = input.e(this.iType, 0, false);
        this.strCalDate = input.y(1, false);
    }

    @Override
    public void writeTo(d_2 output) {
        output.i(this.iType, 0);
        if (this.strCalDate != null) {
            output.m(this.strCalDate, 1);
        }

    }
}
