/*
 * Carries a numeric user id and a numeric source platform app under tags 0 and 1, plus the string
 * strEncrytUid under tag 2, with matching tags in readFrom and writeTo.
 */
package pelsalin;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public final class DistributeInfoReq extends JceStruct
{
    public long lUid = 0L;
    public long uSourcePlatApp = 0L;
    public String strEncrytUid = "";

    public DistributeInfoReq()
    {
    }

    public DistributeInfoReq(long lUid, long uSourcePlatApp, String strEncrytUid)
    {
        this.lUid = lUid;
        this.uSourcePlatApp = uSourcePlatApp;
        this.strEncrytUid = strEncrytUid;
    }

    @Override
    public void readFrom(c_2 in)
    {
        this.lUid = in.f(this.lUid, 0, false);
        this.uSourcePlatApp = in.f(this.uSourcePlatApp, 1, false);
        this.strEncrytUid = in.y(2, false);
    }

    @Override
    public void writeTo(d_2 out)
    {
        out.j(this.lUid, 0);
        out.j(this.uSourcePlatApp, 1);

        // Both numbers are written on every call, even at their default of zero. strEncrytUid is
        // skipped only if it has been set to null.
        if (null != this.strEncrytUid)
        {
            out.m(this.strEncrytUid, 2);
        }
    }
}
