/*
 * Request with a string fromuid, a long touid and an int fromid, numbered 0 to 2. In FlowerRankReq
 * a field of the same name is a long, but here it is a string. writeTo leaves it out when it is
 * null and always passes the other two.
 */
package jalrania;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class NetRedReq extends JceStruct {
    private static final long serialVersionUID = 0L;

    public String fromuid = "";
    public long touid = 0;
    public int fromid = 0;

    public NetRedReq() {
    }

    public NetRedReq(String fromuid) {
        this.fromuid = fromuid;
    }

    public NetRedReq(String fromuid, long touid) {
        this.fromuid = fromuid;
        this.touid = touid;
    }

    public NetRedReq(String fromuid, long touid, int fromid) {
        this.fromuid = fromuid;
        this.touid = touid;
        this.fromid = fromid;
    }

    @Override
    public void writeTo(d_2 _os) {
        if (null != fromuid) {
            _os.m(fromuid, 0);
        }
        _os.j(touid, 1);
        _os.i(fromid, 2);
    }

    @Override
    public void readFrom(c_2 _is) {
        fromuid = _is.y(0, false);
        touid = _is.f(touid, 1, false);
        fromid = _is.e(fromid, 2, false);
    }
}
