/*
 * Carries one long, uUid, that readFrom and writeTo move at tag 0; both methods must keep that tag
 * the same for a written struct to read back.
 */
package bravenex;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class GetEvvivoConfReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    public long uUid = 0;

    public GetEvvivoConfReq() {
    }

    public GetEvvivoConfReq(long j) {
        this.uUid = j;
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
