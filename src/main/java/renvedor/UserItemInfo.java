/*
 * Wraps one long last-click time as a JceStruct under number 0; both constructors set it, with 0
 * as the no-argument default, and writeTo always writes it.
 */
package renvedor;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class UserItemInfo extends JceStruct {
    private static final long serialVersionUID = 0;
    public long iLastClickTime;

    public UserItemInfo() {
        this.iLastClickTime = 0L;
    }

    public UserItemInfo(long iLastClickTime) {
        this.iLastClickTime = iLastClickTime;
    }

    @Override
    public void readFrom(c_2 input) {
        this.iLastClickTime = input.f(this.iLastClickTime, 0, false);
    }

    @Override
    public void writeTo(d_2 output) {
        output.j(this.iLastClickTime, 0);
    }
}
