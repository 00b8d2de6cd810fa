/*
 * Carries a numeric platform type under tag 0 and two strings, strUid and strPassBack, under tags
 * 1 and 2. writeTo and readFrom use matching tags, and only the strings are guarded against null.
 */
package pelsalin;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public final class GetAccountFromOpenPlatformReq extends JceStruct
{
    public long uPlatformType = 0L;
    public String strUid = "";
    public String strPassBack = "";

    public GetAccountFromOpenPlatformReq()
    {
    }

    public GetAccountFromOpenPlatformReq(long uPlatformType, String strUid, String strPassBack)
    {
        this.uPlatformType = uPlatformType;
        this.strUid = strUid;
        this.strPassBack = strPassBack;
    }

    @Override
    public void readFrom(c_2 in)
    {
        this.uPlatformType = in.f(this.uPlatformType, 0, false);
        this.strUid = in.y(1, false);
        this.strPassBack = in.y(2, false);
    }

    @Override
    public void writeTo(d_2 out)
    {
        out.j(this.uPlatformType, 0);

        if (null != this.strUid)
        {
            out.m(this.strUid, 1);
        }

        // strPassBack starts as an empty string, so it is written unless a caller or a read has
        // set it to null.
        if (null != this.strPassBack)
        {
            out.m(this.strPassBack, 2);
        }
    }
}
