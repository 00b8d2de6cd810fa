/*
 * Carries one user id, uUid, as tag 0; the read passes false as its flag, along with the current
 * uUid, which starts at 0L.
 */
package elvatia;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class WebappGetShieldsReq extends JceStruct {

    private static final long serialVersionUID = 0L;
    public long uUid = 0L;

    public WebappGetShieldsReq() {
    }

    public WebappGetShieldsReq(long uUid) {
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
