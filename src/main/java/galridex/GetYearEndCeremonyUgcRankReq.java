/*
 * Request that names an activity by uActivityId and carries uIndex and uPageSize, under tags 0, 1
 * and 2 in the same order on read and write. The constructors fill a leading run of these three
 * fields and leave the rest at their declared defaults.
 */
package galridex;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class GetYearEndCeremonyUgcRankReq extends JceStruct {
    private static final long serialVersionUID = 0;
    public long uActivityId = 0;
    public long uIndex = 0;
    /**
     * Default kept when a constructor omits it; for example, new GetYearEndCeremonyUgcRankReq(7)
     * yields uActivityId 7, uIndex 0 and uPageSize 20.
     */
    public long uPageSize = 20;

    public GetYearEndCeremonyUgcRankReq() {
    }

    public GetYearEndCeremonyUgcRankReq(long uActivityId) {
        this.uActivityId = uActivityId;
    }

    public GetYearEndCeremonyUgcRankReq(long uActivityId, long uIndex) {
        this.uActivityId = uActivityId;
        this.uIndex = uIndex;
    }

    public GetYearEndCeremonyUgcRankReq(long uActivityId, long uIndex, long uPageSize) {
        this.uActivityId = uActivityId;
        this.uIndex = uIndex;
        this.uPageSize = uPageSize;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        // Tags 0 to 2 here must match writeTo; change both together when adding or renumbering a
        // field.
        this.uActivityId = jceInputStream.f(this.uActivityId, 0, false);
        this.uIndex = jceInputStream.f(this.uIndex, 1, false);
        this.uPageSize = jceInputStream.f(this.uPageSize, 2, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.j(this.uActivityId, 0);
        jceOutputStream.j(this.uIndex, 1);
        jceOutputStream.j(this.uPageSize, 2);
    }
}
