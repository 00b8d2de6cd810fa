/*
 * Wraps one TipsInfo under tag 0, read in readFrom and written in writeTo; the no-argument
 * constructor leaves it null.
 */
package telrinia;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class GetReleaseUgRsp extends JceStruct {
    private static final long serialVersionUID = 0;
    /**
     * Static, shared by every instance and passed to every readFrom call at tag 0.
     */
    public static TipsInfo cache_tipsInfo = new TipsInfo();
    public TipsInfo tipsInfo;

    public GetReleaseUgRsp() {
        this.tipsInfo = null;
    }

    public GetReleaseUgRsp(TipsInfo tipsInfo) {
        this.tipsInfo = tipsInfo;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.tipsInfo = (TipsInfo) jceInputStream.g(cache_tipsInfo, 0, true);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.k(this.tipsInfo, 0);
    }
}
