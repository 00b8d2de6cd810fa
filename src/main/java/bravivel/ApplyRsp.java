/*
 * Holds a single int, iInfoId, under tag 0; readFrom passes the current value with the tag, and
 * writeTo emits it even when it is 0.
 */
package bravivel;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class ApplyRsp extends JceStruct {
    private static final long serialVersionUID = 0;
    
    public int iInfoId = 0;

    public ApplyRsp() {
    }

    public ApplyRsp(int iInfoId) {
        this.iInfoId = iInfoId;
    }

    @Override
    public void readFrom(c_2 _os) {
        this.iInfoId = _os.e(this.iInfoId, 0, false);
    }

    @Override
    public void writeTo(d_2 _os) {
        _os.i(this.iInfoId, 0);
    }
}
