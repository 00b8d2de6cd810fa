/*
 * Wraps a single long, uWinUid, which defaults to 0, and reads or writes it as the only JceStruct
 * field under tag 0.
 */
package selvoro;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class PvpResultData extends JceStruct {
    private static final long serialVersionUID = 0L;
    public long uWinUid;

    public PvpResultData() {
        this.uWinUid = 0L;
    }

    public PvpResultData(long uWinUid) {
        this.uWinUid = uWinUid;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.uWinUid = jceInputStream.f(this.uWinUid, 0, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.j(this.uWinUid, 0);
    }
}
