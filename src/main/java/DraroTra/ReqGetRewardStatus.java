/*
 * Wraps a single user id in a JCE struct under tag 0, laid out the same way as ReqGetRewardDetail.
 */
package DraroTra;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class ReqGetRewardStatus extends JceStruct {
    private static final long serialVersionUID = 0L;
    public long uiUid = 0;

    public ReqGetRewardStatus() {
    }

    public ReqGetRewardStatus(long uiUid) {
        this.uiUid = uiUid;
    }

    @Override
    public void writeTo(JceOutputStream os) {
        os.write(this.uiUid, 0);
    }

    @Override
    public void readFrom(JceInputStream is) {
        // Required read: if tag 0 is absent, decoding fails instead of leaving uiUid at 0.
        this.uiUid = is.read(this.uiUid, 0, true);
    }
}
