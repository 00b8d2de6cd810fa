/*
 * Request with one long uid, read and written under tag 0 by readFrom/writeTo. With no reference
 * fields, writeTo always emits that tag.
 */
package zennovik;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class GetStatsReq extends JceStruct {
    private static final long serialVersionUID = 0;
    public long uid;

    public GetStatsReq() {
        this.uid = 0L;
    }

    public GetStatsReq(long uid) {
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
