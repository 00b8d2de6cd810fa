/*
 * Wraps one long uUid under tag 0; readFrom passes the current uUid in with that tag, and writeTo
 * sends it on every call.
 */
package zenriza;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class DuetUserInfo extends JceStruct {
    private static final long serialVersionUID = 0L;
    public long uUid = 0L;

    public DuetUserInfo() {
    }

    public DuetUserInfo(long uUid) {
        this.uUid = uUid;
    }

    @Override
    public void readFrom(c_2 input) {
        this.uUid = input.f(this.uUid, 0, false);
    }

    @Override
    public void writeTo(d_2 output) {
        output.j(this.uUid, 0);
    }
}
