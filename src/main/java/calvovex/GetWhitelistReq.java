/*
 * Requests a whitelist lookup for one user id. The id is always written under tag 0, even when it
 * is 0, and is read back from tag 0 with the current id passed along.
 */
package calvovex;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class GetWhitelistReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    public long uUid;

    public GetWhitelistReq() {
        this.uUid = 0L;
    }

    public GetWhitelistReq(long uUid) {
        this.uUid = uUid;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.uUid = jceInputStream.f(this.uUid, 0, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.j(this.uUid, 0);
    }
}
