/*
 * Carries a single long uid at tag 0. readFrom passes the current uid with the tag and stores the
 * result, and writeTo always writes the uid, including when it is 0.
 */
package lantalin;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class GetRecGedanReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    public long uid;

    public GetRecGedanReq() {
        this.uid = 0L;
    }

    public GetRecGedanReq(long uid) {
        this.uid = 0L;
        this.uid = uid;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.uid = jceInputStream.f(this.uid, 0, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.j(this.uid, 0);
    }
}
