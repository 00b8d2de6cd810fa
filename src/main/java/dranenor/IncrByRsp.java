/*
 * Response structure holding one long count, lCount, which readFrom and writeTo both pair with
 * field number 0.
 */
package dranenor;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class IncrByRsp extends JceStruct {

    public long lCount = 0;

    private static final long serialVersionUID = 0;

    public IncrByRsp() {

    }

    public IncrByRsp(long lCount) {
        this.lCount = lCount;
    }

    @Override
    public void readFrom(c_2 _is) {
        // The existing lCount value is passed into the read call along with field 0.
        this.lCount = _is.f(this.lCount, 0, false);
    }

    @Override
    public void writeTo(d_2 _os) {
        _os.j(this.lCount, 0);
    }
}
