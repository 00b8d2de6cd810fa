package galridex;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

/**
 * Paged request. uIndex and uPageSize are both always written under numbers 0 and 1, including a
 * zero that was never set.
 */
public class GetShareInviteRankReq extends JceStruct
{
    private static final long serialVersionUID = 0;


    public long uIndex = 0;

    public long uPageSize = 0;

    public GetShareInviteRankReq()
    {
    }

    public GetShareInviteRankReq(long uIndex)
    {
        this.uIndex = uIndex;
    }

    public GetShareInviteRankReq(long uIndex, long uPageSize)
    {
        this.uIndex = uIndex;
        this.uPageSize = uPageSize;
    }

    @Override
    public void readFrom(c_2 jceInputStream)
    {
        this.uIndex = jceInputStream.f(this.uIndex, 0, false);
        this.uPageSize = jceInputStream.f(this.uPageSize, 1, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream)
    {
        jceOutputStream.j(this.uIndex, 0);
        jceOutputStream.j(this.uPageSize, 1);
    }
}
