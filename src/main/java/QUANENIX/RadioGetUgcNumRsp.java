/*
 * A JceStruct with a single long total on tag 0. It is read with the flag set to true and is
 * always written.
 */
package QUANENIX;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class RadioGetUgcNumRsp extends JceStruct
{
    private static final long serialVersionUID = 0L;
    public long total = 0L;

    public RadioGetUgcNumRsp()
    {
    }

    public RadioGetUgcNumRsp(long total)
    {
        this.total = total;
    }

    @Override
    public void readFrom(c_2 _os)
    {
        // The current total is passed in along with tag 0, as in the other long reads.
        this.total = _os.f(this.total, 0, true);
    }

    @Override
    public void writeTo(d_2 _os)
    {
        _os.j(this.total, 0);
    }
}
