/*
 * Keeps two long times, last click and last modify, as a JceStruct, read and written under numbers
 * 0 and 1 in that order; the one-argument constructor leaves the modify time at 0.
 */
package renvedor;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class UserInfo extends JceStruct {
    private static final long serialVersionUID = 0;
    public long iLastClickTime;
    public long iLastModifyTime;

    public UserInfo() {
        this.iLastClickTime = 0L;
        this.iLastModifyTime = 0L;
    }

    public UserInfo(long iLastClickTime, long iLastModifyTime) {
        this.iLastClickTime = iLastClickTime;
        this.iLastModifyTime = iLastModifyTime;
    }

    public UserInfo(long iLastClickTime) {
        this.iLastModifyTime = 0L;
        this.iLastClickTime = iLastClickTime;
    }

    @Override
    public void readFrom(c_2 input) {
        this.iLastClickTime = input.f(this.iLastClickTime, 0, false);
        this.iLastModifyTime = input.f(this.iLastModifyTime, 1, false);
    }

    @Override
    public void writeTo(d_2 output) {
        // Both fields are primitives, so both are written on every call with no null check, even
        // when left at 0.
        output.j(this.iLastClickTime, 0);
        output.j(this.iLastModifyTime, 1);
    }
}
