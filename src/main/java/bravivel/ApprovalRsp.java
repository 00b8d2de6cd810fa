/*
 * Wraps one int field, named unused, at tag 0; both methods use that tag, and writeTo emits the
 * value even when it is 0.
 */
package bravivel;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class ApprovalRsp
        extends JceStruct
{
    private static final long serialVersionUID = 0L;
    public int unused = 0;

    public ApprovalRsp() {}

    public ApprovalRsp(int unused) { this.unused = unused; }

    @Override
    public void readFrom(c_2 _os) {
        this.unused = _os.e(this.unused, 0, false);
    }

    @Override
    public void writeTo(d_2 _os) {
        _os.i(this.unused, 0);
    }
}
