/*
 * Carries an activity id, an offset and a limit as three longs under tags 0, 1 and 2, and all
 * three are always written. The values are passed through as given, with no bounds applied in this
 * class.
 */
package galridex;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class GetAnchorIncreaseIncomeRankListReq extends JceStruct {
    private static final long serialVersionUID = 0;
    public long uActivityId = 0;
    public long uOffset = 0;
    public long uLimit = 0;

    public GetAnchorIncreaseIncomeRankListReq() {
    }

    public GetAnchorIncreaseIncomeRankListReq(long uActivityId) {
        this.uActivityId = uActivityId;
    }

    public GetAnchorIncreaseIncomeRankListReq(long uActivityId, long uOffset) {
        this.uActivityId = uActivityId;
        this.uOffset = uOffset;
    }

    /**
     * A request built with the one- or two-argument form sends uLimit as 0, because nothing here
     * fills in a default limit.
     */
    public GetAnchorIncreaseIncomeRankListReq(long uActivityId, long uOffset, long uLimit) {
        this.uActivityId = uActivityId;
        this.uOffset = uOffset;
        this.uLimit = uLimit;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.uActivityId = jceInputStream.read(this.uActivityId, 0, false);
        // The fields are read in ascending tag order, matching writeTo; the JCE reader finds tags
        // by scanning forward, so reading them out of order could miss earlier tags.
        this.uOffset = jceInputStream.read(this.uOffset, 1, false);
        this.uLimit = jceInputStream.read(this.uLimit, 2, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.uActivityId, 0);
        jceOutputStream.write(this.uOffset, 1);
        jceOutputStream.write(this.uLimit, 2);
    }
}
