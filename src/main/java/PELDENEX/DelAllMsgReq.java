/*
 * Wraps a single boolean that starts as true and is carried under tag 0 by both readFrom and
 * writeTo.
 */
package PELDENEX;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class DelAllMsgReq extends JceStruct {
    private static final long serialVersionUID = 0;

    /**
     * Because the default is true, an instance made with the no-argument constructor still writes
     * true.
     */
    public boolean reserse = true;

    public DelAllMsgReq() {
    }

    public DelAllMsgReq(boolean reserse) {
        this.reserse = reserse;
    }

    @Override
    public void readFrom(c_2 _os) {
        this.reserse = _os.j(this.reserse, 0, false);
    }

    @Override
    public void writeTo(d_2 _os) {
        _os.q(this.reserse, 0);
    }
}
