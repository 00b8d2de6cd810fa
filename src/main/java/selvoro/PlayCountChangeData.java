/*
 * Records a play-count change for the item named by strUgcId: the operating user, the play count,
 * the total play count and a creation time, moved through the given streams under tags 0 to 4 in
 * field order. Its constructors set the leading fields and default the rest to zero or an empty
 * string.
 */
package selvoro;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class PlayCountChangeData extends JceStruct {
    private static final long serialVersionUID = 0L;
    public long uOpUid;
    public String strUgcId;
    /**
     * The class does not relate uPlayCount to uTotalPlayCount; each is stored and sent exactly as
     * given.
     */
    public long uPlayCount;
    public long uTotalPlayCount;
    public long uCreatedTime;

    public PlayCountChangeData() {
        this.uOpUid = 0L;
        this.strUgcId = "";
        this.uPlayCount = 0L;
        this.uTotalPlayCount = 0L;
        this.uCreatedTime = 0L;
    }

    @Override
    public void readFrom(c_2 input) {
        // Tags must match writeTo field by field; the long reads pass the current value along with
        // the tag, and every call passes false.
        this.uOpUid = input.f(this.uOpUid, 0, false);
        this.strUgcId = input.y(1, false);
        this.uPlayCount = input.f(this.uPlayCount, 2, false);
        this.uTotalPlayCount = input.f(this.uTotalPlayCount, 3, false);
        this.uCreatedTime = input.f(this.uCreatedTime, 4, false);
    }

    @Override
    public void writeTo(d_2 output) {
        output.j(this.uOpUid, 0);
        // strUgcId is the one field that can be left out, when null; the four longs are written
        // even at zero.
        if (this.strUgcId != null) {
            output.m(this.strUgcId, 1);
        }
        output.j(this.uPlayCount, 2);
        output.j(this.uTotalPlayCount, 3);
        output.j(this.uCreatedTime, 4);
    }

    public PlayCountChangeData(long uOpUid) {
        this.strUgcId = "";
        this.uPlayCount = 0L;
        this.uTotalPlayCount = 0L;
        this.uCreatedTime = 0L;
        this.uOpUid = uOpUid;
    }

    public PlayCountChangeData(long uOpUid, String strUgcId) {
        this.uPlayCount = 0L;
        this.uTotalPlayCount = 0L;
        this.uCreatedTime = 0L;
        this.uOpUid = uOpUid;
        this.strUgcId = strUgcId;
    }

    public PlayCountChangeData(long uOpUid, String strUgcId, long uPlayCount) {
        this.uTotalPlayCount = 0L;
        this.uCreatedTime = 0L;
        this.uOpUid = uOpUid;
        this.strUgcId = strUgcId;
        this.uPlayCount = uPlayCount;
    }

    public PlayCountChangeData(long uOpUid, String strUgcId, long uPlayCount, long uTotalPlayCount) {
        this.uCreatedTime = 0L;
        this.uOpUid = uOpUid;
        this.strUgcId = strUgcId;
        this.uPlayCount = uPlayCount;
        this.uTotalPlayCount = uTotalPlayCount;
    }

    public PlayCountChangeData(long uOpUid, String strUgcId, long uPlayCount, long uTotalPlayCount, long uCreatedTime) {
        this.uOpUid = uOpUid;
        this.strUgcId = strUgcId;
        this.uPlayCount = uPlayCount;
        this.uTotalPlayCount = uTotalPlayCount;
        this.uCreatedTime = uCreatedTime;
    }
}
