/*
 * Carries one long, uid, under number 1 rather than 0 in both writeTo and readFrom, so the two
 * methods must change together.
 */
package jalrania;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class DelCampusRankReq extends JceStruct {
    private static final long serialVersionUID = 0L;

    public long uid = 0;

    public DelCampusRankReq() {
    }

    public DelCampusRankReq(long uid) {
        this.uid = uid;
    }

    @Override
    public void writeTo(d_2 _os) {
        _os.j(uid, 1);
    }

    @Override
    public void readFrom(c_2 _is) {
        uid = _is.f(uid, 1, false);
    }
}
