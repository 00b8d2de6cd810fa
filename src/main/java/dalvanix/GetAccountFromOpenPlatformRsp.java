/*
 * Paged response returning a list of OpenPlatformAccountInfo entries with a more-flag and a total
 * count, on JCE tags 0 to 2. The static one-element list is shared by every instance and handed to
 * the list read in readFrom, whose result replaces the instance field.
 */
package dalvanix;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

import dorlevel.OpenPlatformAccountInfo;

public final class GetAccountFromOpenPlatformRsp extends JceStruct
{
	public static ArrayList<OpenPlatformAccountInfo> cache_vctOpenPlatformAccountInfo = new ArrayList<OpenPlatformAccountInfo>();
	/**
	 * Starts as null, so a fresh instance writes no tag 0 until a list is assigned.
	 */
	public ArrayList<OpenPlatformAccountInfo> vctOpenPlatformAccountInfo = null;
	public long uHasMore = 0L;
	public long uTotalSize = 0L;

	static {
		// prototype element used when decoding the list
		cache_vctOpenPlatformAccountInfo.add(new OpenPlatformAccountInfo());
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
    public void readFrom(c_2 jceInputStream)
    {
        // The cast to ArrayList is unchecked at compile time, so the element type of the returned
        // list is not verified here.
        this.vctOpenPlatformAccountInfo = (ArrayList<OpenPlatformAccountInfo>)jceInputStream.h(cache_vctOpenPlatformAccountInfo, 0, false);
        this.uHasMore = jceInputStream.f(this.uHasMore, 1, false);
        this.uTotalSize = jceInputStream.f(this.uTotalSize, 2, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream)
    {
        if (this.vctOpenPlatformAccountInfo != null) {
            jceOutputStream.n(this.vctOpenPlatformAccountInfo, 0);
        }
        // uHasMore and uTotalSize are always written, so even a page with no list still reports
        // both counts.
        jceOutputStream.j(this.uHasMore, 1);
        jceOutputStream.j(this.uTotalSize, 2);
    }
}
