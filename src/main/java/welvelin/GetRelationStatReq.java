/*
 * Names the platform and the user whose relation counts are wanted. writeTo and readFrom both use
 * tag 0 for uPlat and tag 1 for lUid, so the two methods must stay in step.
 */
package welvelin;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public final class GetRelationStatReq extends JceStruct {

    public long uPlat = 0L;

    public long lUid = 0L;

    public GetRelationStatReq() {
    }

    public GetRelationStatReq(long uPlat, long lUid) {
        this.uPlat = uPlat;
        this.lUid = lUid;
    }

    @Override
    public void readFrom(c_2 _is) {
        this.uPlat = _is.f(this.uPlat, 0, false);
        this.lUid = _is.f(this.lUid, 1, false);
    }

    @Override
    public void writeTo(d_2 _os) {
        _os.j(this.uPlat, 0);
        _os.j(this.lUid, 1);
    }

}
