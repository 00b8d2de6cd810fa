/*
 * Holds one page of results as a JCE struct: a total count, a more-pages flag, the offset for the
 * next request and a list of StarUgcInfo entries. writeTo emits these under tags 0 to 3 and
 * readFrom reads them back from the same tags, using the static cache_vctStarUgcInfo for the list
 * tag.
 */
package lorlavia;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

import garbevio.StarUgcInfo;

public class GetAllStarUgcsRsp extends JceStruct
{
	private static final long serialVersionUID = 0L;
	public long uTotal = 0L;
	/**
	 * Defaults to true, unlike the other fields, so an object built without this argument reports
	 * that more pages exist.
	 */
	public boolean bHasMore = true;
	public long uNewOffset = 0L;
	public ArrayList<StarUgcInfo> vctStarUgcInfo = null;

	public GetAllStarUgcsRsp()
	{
	}

	public GetAllStarUgcsRsp(long uTotal)
	{
		this.uTotal = uTotal;
	}

	public GetAllStarUgcsRsp(long uTotal, boolean bHasMore)
	{
		this.uTotal = uTotal;
		this.bHasMore = bHasMore;
	}

	public GetAllStarUgcsRsp(long uTotal, boolean bHasMore, long uNewOffset)
	{
		this.uTotal = uTotal;
		this.bHasMore = bHasMore;
		this.uNewOffset = uNewOffset;
	}

	public GetAllStarUgcsRsp(long uTotal, boolean bHasMore, long uNewOffset, ArrayList<StarUgcInfo> vctStarUgcInfo)
	{
		this.uTotal = uTotal;
		this.bHasMore = bHasMore;
		this.uNewOffset = uNewOffset;
		this.vctStarUgcInfo = vctStarUgcInfo;
	}

	@Override
	public void readFrom(c_2 input)
	{
		this.uTotal = input.f(this.uTotal, 0, false);
		this.bHasMore = input.j(this.bHasMore, 1, false);
		this.uNewOffset = input.f(this.uNewOffset, 2, false);
		this.vctStarUgcInfo = ((ArrayList)input.h(cache_vctStarUgcInfo, 3, false));
	}

	@Override
	public void writeTo(d_2 output)
	{
		output.j(this.uTotal, 0);
		output.q(this.bHasMore, 1);
		output.j(this.uNewOffset, 2);
		// A null list is skipped, so tag 3 is missing from the output.
		if (this.vctStarUgcInfo != null) {
			output.n(this.vctStarUgcInfo, 3);
		}
	}

	/**
	 * Shared by all instances; the static block adds one StarUgcInfo so the list passed at tag 3
	 * carries an element of the expected type.
	 */
	public static ArrayList<StarUgcInfo> cache_vctStarUgcInfo = new ArrayList();

	static
	{
		StarUgcInfo starUgcInfo = new StarUgcInfo();
		cache_vctStarUgcInfo.add(starUgcInfo);
	}
}
