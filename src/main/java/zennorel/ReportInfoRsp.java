/*
 * Response structure with one long, curtime, paired with field number 0 in readFrom and writeTo;
 * as a primitive it is always written, and it is 0 by default.
 */
package zennorel;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class ReportInfoRsp extends JceStruct {

    public long curtime = 0;

    private static final long serialVersionUID = 0;

    public ReportInfoRsp() {

    }

    public ReportInfoRsp(long curtime) {
        this.curtime = curtime;
    }

    @Override
    public void readFrom(c_2 _is) {
        this.curtime = _is.f(this.curtime, 0, false);
    }

    @Override
    public void writeTo(d_2 _os) {
        _os.j(this.curtime, 0);
    }
}
