/*
 * Request struct pairing a ShowInfo at tag 0 with a long lShowMask at tag 1. The ShowInfo is
 * skipped on write when null. lShowMask is always written and defaults to 0.
 */
package evlatix;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class ShowEndReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    public static ShowInfo cache_stShowInfo = new ShowInfo();
    public ShowInfo stShowInfo = null;

    public long lShowMask = 0;

    public ShowEndReq() {
    }

    public ShowEndReq(ShowInfo showInfo) {
        this.stShowInfo = showInfo;
    }

    public ShowEndReq(ShowInfo showInfo, long lShowMask) {
        this.stShowInfo = showInfo;
        this.lShowMask = lShowMask;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.stShowInfo = (ShowInfo) jceInputStream.g(cache_stShowInfo, 0, false);
        // The mask read passes the current value with tag 1, the same tag writeTo uses for it.
        this.lShowMask = jceInputStream.f(this.lShowMask, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        ShowInfo showInfo = this.stShowInfo;
        if (showInfo != null) {
            jceOutputStream.k(showInfo, 0);
        }
        jceOutputStream.j(this.lShowMask, 1);
    }
}
