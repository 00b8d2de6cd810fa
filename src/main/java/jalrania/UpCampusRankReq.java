/*
 * Holds one long, uid, which writeTo and readFrom both pass under number 1, the same layout as
 * DelCampusRankReq.
 */
package jalrania;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class UpCampusRankReq extends JceStruct {
    private static final long serialVersionUID = 0L;

    public long uid = 0;

    public UpCampusRankReq() {
    }

    public UpCampusRankReq(long uid) {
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
