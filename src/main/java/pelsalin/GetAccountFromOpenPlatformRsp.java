/*
 * Returns a list of OpenPlatformAccountInfo entries under tag 0, followed by two numbers, uHasMore
 * and uTotalSize, under tags 1 and 2. The list is read by handing a static one-element cache list
 * to the reader. On writing, the list is skipped while null, whereas both numbers are written on
 * each call.
 */
package pelsalin;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

import dorlevel.OpenPlatformAccountInfo;

public final class GetAccountFromOpenPlatformRsp extends JceStruct
{
    public static ArrayList<OpenPlatformAccountInfo> cache_vctOpenPlatformAccountInfo;
    public ArrayList<OpenPlatformAccountInfo> vctOpenPlatformAccountInfo = null;
    /**
     * uHasMore and uTotalSize are plain longs that default to zero, so an unset reply encodes as
     * zero for both.
     */
    public long uHasMore = 0L;
    public long uTotalSize = 0L;

    static
    {
        cache_vctOpenPlatformAccountInfo = new ArrayList();
        OpenPlatformAccountInfo info = new OpenPlatformAccountInfo();
        cache_vctOpenPlatformAccountInfo.add(info);
    }

    public GetAccountFromOpenPlatformRsp()
    {
    }

    public GetAccountFromOpenPlatformRsp(ArrayList<OpenPlatformAccountInfo> vctOpenPlatformAccountInfo, long uHasMore, long uTotalSize)
    {
        this.vctOpenPlatformAccountInfo = vctOpenPlatformAccountInfo;
        this.uHasMore = uHasMore;
        this.uTotalSize = uTotalSize;
    }

    @Override
    public void readFrom(c_2 in)
    {
        this.vctOpenPlatformAccountInfo = (ArrayList)in.h(cache_vctOpenPlatformAccountInfo, 0, false);
        // The numeric reads run after the list read and pass the fields' current values together
        // with tags 1 and 2.
        this.uHasMore = in.f(this.uHasMore, 1, false);
        this.uTotalSize = in.f(this.uTotalSize, 2, false);
    }

    @Override
    public void writeTo(d_2 out)
    {
        // A null list drops tag 0 entirely, so the encoded form then starts at tag 1.
        if (null != this.vctOpenPlatformAccountInfo)
        {
            out.n(this.vctOpenPlatformAccountInfo, 0);
        }

        out.j(this.uHasMore, 1);
        out.j(this.uTotalSize, 2);
    }
}
