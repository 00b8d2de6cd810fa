/*
 * Holds a single int, iGetWebUITagSets, that is written to and read from a JCE stream under number
 * 0. It is written on every call, with 0 as the no-argument default, and readFrom passes the
 * current value to _is.e.
 */
package meltevel;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class GetWebUITagSetsReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    public int iGetWebUITagSets;

    public GetWebUITagSetsReq() {
        this.iGetWebUITagSets = 0;
    }

    public GetWebUITagSetsReq(int iGetWebUITagSets) {
        this.iGetWebUITagSets = iGetWebUITagSets;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.i(this.iGetWebUITagSets, 0);
    }

    @Override
    public void readFrom(JceInputStream _is) {
        this.iGetWebUITagSets = _is.e(this.iGetWebUITagSets, 0, false);
    }
}
