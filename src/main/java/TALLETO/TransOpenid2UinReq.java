/*
 * Wraps one long, uUid, which readFrom reads and writeTo writes under tag 0. The read passes true
 * as its flag, along with the current value.
 */
package TALLETO;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class TransOpenid2UinReq extends JceStruct
{
    private static final long serialVersionUID = 0L;
    public long uUid;

    public TransOpenid2UinReq()
    {
        this.uUid = 0L;
    }

    public TransOpenid2UinReq(long uUid)
    {
        this.uUid = uUid;
    }

    @Override
    public void readFrom(c_2 input)
    {
        this.uUid = input.f(this.uUid, 0, true);
    }

    @Override
    public void writeTo(d_2 output)
    {
        output.j(this.uUid, 0);
    }
}
