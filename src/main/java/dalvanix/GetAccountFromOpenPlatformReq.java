/*
 * Paged request naming a platform type, a start position, a page size and a user id, encoded on
 * JCE tags 0 to 3.
 */
package dalvanix;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public final class GetAccountFromOpenPlatformReq extends JceStruct
{
	public long uPlatformType = 0L;
	public long uBeginPos = 0L;
	public long uPageSize = 0L;
	public String strUid = "";

    public GetAccountFromOpenPlatformReq()
    {
    }

    public GetAccountFromOpenPlatformReq(long uPlatformType, long uBeginPos, long uPageSize, String strUid)
    {
        this.uPlatformType = uPlatformType;
        this.uBeginPos = uBeginPos;
        this.uPageSize = uPageSize;
        this.strUid = strUid;
    }

	@Override
    public void readFrom(c_2 jceInputStream)
    {
        // Fields are read in tag order 0 to 3, the same order writeTo uses, with the three longs
        // passing their current values.
        this.uPlatformType = jceInputStream.f(this.uPlatformType, 0, false);
        this.uBeginPos = jceInputStream.f(this.uBeginPos, 1, false);
        this.uPageSize = jceInputStream.f(this.uPageSize, 2, false);
        this.strUid = jceInputStream.y(3, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream)
    {
        // The three longs are written even when zero, so a default request sends platform type 0,
        // position 0 and page size 0; only a null strUid is left out.
        jceOutputStream.j(this.uPlatformType, 0);
        jceOutputStream.j(this.uBeginPos, 1);
        jceOutputStream.j(this.uPageSize, 2);
        if (this.strUid != null) {
            jceOutputStream.m(this.strUid, 3);
        }
    }
}
