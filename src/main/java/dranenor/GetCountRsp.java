/*
 * Response structure carrying one long count, lCount, paired with field number 0 in both readFrom
 * and writeTo.
 */
package dranenor;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class GetCountRsp extends JceStruct {

    public long lCount = 0;

    private static final long serialVersionUID = 0;

    public GetCountRsp() {

    }

    public GetCountRsp(long lCount) {
        this.lCount = lCount;
    }

    @Override
    public void readFrom(c_2 _is) {
        // The current lCount, 0 on a new instance, is passed into the read call with field 0.
        this.lCount = _is.f(this.lCount, 0, false);
    }

    @Override
    public void writeTo(d_2 _os) {
        _os.j(this.lCount, 0);
    }
}
