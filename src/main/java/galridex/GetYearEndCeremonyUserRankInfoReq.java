/*
 * Request naming an activity by uActivityId and a user by uUid, under tags 0 and 1. Both default
 * to 0, and the one-argument constructor sets only uActivityId, leaving uUid at 0.
 */
package galridex;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class GetYearEndCeremonyUserRankInfoReq extends JceStruct {
    private static final long serialVersionUID = 0;
    public long uActivityId = 0;
    public long uUid = 0;

    public GetYearEndCeremonyUserRankInfoReq() {
    }

    public GetYearEndCeremonyUserRankInfoReq(long uActivityId) {
        this.uActivityId = uActivityId;
    }

    public GetYearEndCeremonyUserRankInfoReq(long uActivityId, long uUid) {
        this.uActivityId = uActivityId;
        this.uUid = uUid;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        // Read order and tags match writeTo; keep both in step when adding a field.
        this.uActivityId = jceInputStream.f(this.uActivityId, 0, false);
        this.uUid = jceInputStream.f(this.uUid, 1, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.j(this.uActivityId, 0);
        jceOutputStream.j(this.uUid, 1);
    }
}
