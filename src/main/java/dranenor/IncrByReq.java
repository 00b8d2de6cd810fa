/*
 * Request structure pairing a string key with a long amount, strKey as field 0 and lCount as field
 * 1, mirrored between readFrom and writeTo.
 */
package dranenor;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class IncrByReq extends JceStruct {

    public String strKey = "";

    public long lCount = 0;

    private static final long serialVersionUID = 0;

    public IncrByReq() {

    }

    public IncrByReq(String strKey, long lCount) {
        this.strKey = strKey;
        this.lCount = lCount;
    }

    @Override
    public void readFrom(c_2 _is) {
        this.strKey = _is.y(0, false);
        this.lCount = _is.f(this.lCount, 1, false);
    }

    @Override
    public void writeTo(d_2 _os) {
        // A null strKey is left out of the output, while lCount is always written.
        if (null != this.strKey) {
            _os.m(this.strKey, 0);
        }
        _os.j(this.lCount, 1);
    }

    /**
     * This one-argument constructor leaves lCount at 0.
     */
    public IncrByReq(String strKey) {
        this.strKey = strKey;
    }
}
