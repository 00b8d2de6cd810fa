/*
 * Describes a request for a window of an activity's rank: uActivityId, uOffset and uLimit under
 * tags 0, 1 and 2. All three are longs with no null case, so writeTo always emits every tag.
 * Constructors fill the fields from the left, so the two-argument form leaves uLimit at 0.
 */
package DORVITO;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class GetStarChorusKtvGiftRankReq extends JceStruct {
    private static final long serialVersionUID = 0;
    public long uActivityId = 0;
    public long uLimit = 0;
    public long uOffset = 0;

    public GetStarChorusKtvGiftRankReq() {
    }

    public GetStarChorusKtvGiftRankReq(long uActivityId) {
        this.uActivityId = uActivityId;
    }

    public GetStarChorusKtvGiftRankReq(long uActivityId, long uOffset) {
        this.uActivityId = uActivityId;
        this.uOffset = uOffset;
    }

    public GetStarChorusKtvGiftRankReq(long uActivityId, long uOffset, long uLimit) {
        this.uActivityId = uActivityId;
        this.uOffset = uOffset;
        this.uLimit = uLimit;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(c_2 jceInputStream) {
        this.uActivityId = jceInputStream.f(this.uActivityId, 0, false);
        this.uOffset = jceInputStream.f(this.uOffset, 1, false);
        this.uLimit = jceInputStream.f(this.uLimit, 2, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.j(this.uActivityId, 0);
        jceOutputStream.j(this.uOffset, 1);
        jceOutputStream.j(this.uLimit, 2);
    }
}
