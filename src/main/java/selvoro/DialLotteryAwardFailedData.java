/*
 * Carries uUid, the string strConsumeId and uSyncStatus, numbered 0, 1 and 2, as a JceStruct read
 * from a c_2 and written to a d_2.
 */
package selvoro;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class DialLotteryAwardFailedData extends JceStruct {
    private static final long serialVersionUID = 0L;
    public long uUid = 0L;
    public String strConsumeId = "";
    public long uSyncStatus = 0L;

    public DialLotteryAwardFailedData() {
    }

    /**
     * Each constructor sets a leading run of fields in declaration order; only the three-argument
     * form presets uSyncStatus, which otherwise starts at zero.
     */
    public DialLotteryAwardFailedData(long uUid) {
        this.uUid = uUid;
    }

    public DialLotteryAwardFailedData(long uUid, String strConsumeId) {
        this.uUid = uUid;
        this.strConsumeId = strConsumeId;
    }

    public DialLotteryAwardFailedData(long uUid, String strConsumeId, long uSyncStatus) {
        this.uUid = uUid;
        this.strConsumeId = strConsumeId;
        this.uSyncStatus = uSyncStatus;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.uUid = jceInputStream.f(this.uUid, 0, false);
        this.strConsumeId = jceInputStream.y(1, false);
        this.uSyncStatus = jceInputStream.f(this.uSyncStatus, 2, false);
    }

    /**
     * strConsumeId is skipped when it is null, while both longs are always passed.
     */
    @Override
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.j(this.uUid, 0);
        String strConsumeId = this.strConsumeId;
        if (strConsumeId != null) {
            jceOutputStream.m(strConsumeId, 1);
        }
        jceOutputStream.j(this.uSyncStatus, 2);
    }
}
