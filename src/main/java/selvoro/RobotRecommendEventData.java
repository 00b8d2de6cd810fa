/*
 * Records a from uid and a to uid and writes them as two longs under tags 0 and 1; readFrom reads
 * the same tags back into the same fields.
 */
package selvoro;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class RobotRecommendEventData extends JceStruct {
    private static final long serialVersionUID = 0L;
    public long uFromUid = 0L;
    public long uToUid = 0L;

    public RobotRecommendEventData() {
    }

    /**
     * Sets only uFromUid; uToUid stays 0 and is still written under tag 1.
     */
    public RobotRecommendEventData(long uFromUid) {
        this.uFromUid = uFromUid;
    }

    public RobotRecommendEventData(long uFromUid, long uToUid) {
        this.uFromUid = uFromUid;
        this.uToUid = uToUid;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.uFromUid = jceInputStream.f(this.uFromUid, 0, false);
        this.uToUid = jceInputStream.f(this.uToUid, 1, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.j(this.uFromUid, 0);
        jceOutputStream.j(this.uToUid, 1);
    }
}
