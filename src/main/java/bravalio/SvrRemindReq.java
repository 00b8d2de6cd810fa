/*
 * A JceStruct request with one long, uToUid, which readFrom and writeTo both exchange at number 0.
 * readFrom passes the field's current value into its call.
 */
package bravalio;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class SvrRemindReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    public long uToUid = 0;

    public SvrRemindReq() {
    }

    public SvrRemindReq(long uToUid) {
        this.uToUid = uToUid;
    }

    @Override
    public void readFrom(c_2 _os) {
        this.uToUid = _os.f(this.uToUid, 0, false);
    }

    @Override
    public void writeTo(d_2 _os) {
        _os.j(this.uToUid, 0);
    }
}
