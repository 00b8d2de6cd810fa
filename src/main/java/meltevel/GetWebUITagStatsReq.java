/*
 * Holds a single int, iGetWebUITagStats, that is written to and read from a JCE stream under
 * number 0. It is written on every call, with 0 as the no-argument default, and readFrom passes
 * the current value to _is.e.
 */
package meltevel;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class GetWebUITagStatsReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    public int iGetWebUITagStats;

    public GetWebUITagStatsReq() {
        this.iGetWebUITagStats = 0;
    }

    public GetWebUITagStatsReq(int iGetWebUITagStats) {
        this.iGetWebUITagStats = iGetWebUITagStats;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.i(this.iGetWebUITagStats, 0);
    }

    @Override
    public void readFrom(JceInputStream _is) {
        this.iGetWebUITagStats = _is.e(this.iGetWebUITagStats, 0, false);
    }
}
