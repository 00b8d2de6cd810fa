/*
 * A JceStruct with a single long uid on tag 0, which writeTo always writes.
 */
package QUANENIX;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class RadioGetUgcNumReq extends JceStruct
{
    private static final long serialVersionUID = 0L;
    public long uid = 0L;

    public RadioGetUgcNumReq()
    {
    }

    public RadioGetUgcNumReq(long uid)
    {
        this.uid = uid;
    }

    @Override
    public void readFrom(c_2 _os)
    {
        // The third argument is true here, where the multi-field request classes pass false.
        this.uid = _os.f(this.uid, 0, true);
    }

    @Override
    public void writeTo(d_2 _os)
    {
        _os.j(this.uid, 0);
    }
}
