/*
 * Wraps a single long count in a JCE struct under tag 0, and that tag is required when read.
 */
package DraroTra;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class RspGetRewardDetail extends JceStruct {
    private static final long serialVersionUID = 0L;
    public long uCanDownloadUgcNum = 0;

    public RspGetRewardDetail() {
    }

    public RspGetRewardDetail(long uCanDownloadUgcNum) {
        this.uCanDownloadUgcNum = uCanDownloadUgcNum;
    }

    @Override
    public void writeTo(JceOutputStream os) {
        os.write(this.uCanDownloadUgcNum, 0);
    }

    @Override
    public void readFrom(JceInputStream is) {
        // Required read: if tag 0 is absent, decoding fails instead of leaving the count at 0.
        this.uCanDownloadUgcNum = is.read(this.uCanDownloadUgcNum, 0, true);
    }
}
