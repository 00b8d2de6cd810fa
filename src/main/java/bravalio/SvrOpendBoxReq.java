/*
 * A JceStruct request with one long, uUid, which readFrom and writeTo exchange at number 0, with
 * no null check because the field is primitive.
 */
package bravalio;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class SvrOpendBoxReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    public long uUid = 0;

    public SvrOpendBoxReq() {
    }

    public SvrOpendBoxReq(long uUid) {
        this.uUid = uUid;
    }

    @Override
    public void readFrom(c_2 _os) {
        this.uUid = _os.f(this.uUid, 0, false);
    }

    @Override
    public void writeTo(d_2 _os) {
        _os.j(this.uUid, 0);
    }
}
