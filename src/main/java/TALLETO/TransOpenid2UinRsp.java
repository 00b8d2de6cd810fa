/*
 * Wraps one long, uUin, which is read and written under tag 0. The no-argument constructor starts
 * it at 0L, and readFrom passes that value along with the tag.
 */
package TALLETO;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class TransOpenid2UinRsp extends JceStruct
{
    private static final long serialVersionUID = 0L;
    public long uUin;

    public TransOpenid2UinRsp()
    {
        this.uUin = 0L;
    }

    public TransOpenid2UinRsp(long uUin)
    {
        this.uUin = uUin;
    }

    @Override
    public void readFrom(c_2 input)
    {
        this.uUin = input.f(this.uUin, 0, true);
    }

    @Override
    public void writeTo(d_2 output)
    {
        output.j(this.uUin, 0);
    }
}
