/*
 * A request made of a long uid and an int mask at tags 0 and 1. readFrom passes true and the
 * current value for both fields, and writeTo writes both unconditionally under the same tags. Both
 * fields default to 0 in the constructors that are not given them.
 */
package TORVAVEX;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class GetGreenVipMsgReq
        extends JceStruct
{
    private static final long serialVersionUID = 0L;
    public long uUid;
    public int uMask;

    public GetGreenVipMsgReq()
    {
        this.uUid = 0L;
        this.uMask = 0;
    }

    public GetGreenVipMsgReq(long uUid)
    {
        this.uMask = 0;
        this.uUid = uUid;
    }

    public GetGreenVipMsgReq(long uUid, int uMask)
    {
        this.uUid = uUid;
        this.uMask = uMask;
    }

    @Override
    public void readFrom(c_2 jceInputStream){

        this.uUid = jceInputStream.f(this.uUid, 0, true);

        this.uMask = jceInputStream.e(this.uMask, 1, true);
    }

    @Override
    public void writeTo(d_2 jceOutputStream){
        jceOutputStream.j(this.uUid, 0);

        jceOutputStream.i(this.uMask, 1);
    }
}
