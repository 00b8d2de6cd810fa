/*
 * Carries a count, a flag and a list of UgcInfo records as a JceStruct, read and written under
 * tags 0, 1 and 2 in that order. The static cache_vctUgcInfo is given one empty UgcInfo at class
 * initialization and is what readFrom passes for tag 2.
 */
package jaldara;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

import quaretro.UgcInfo;

public class GetUgcsRsp extends JceStruct
{
	private static final long serialVersionUID = 0L;
	public static ArrayList<UgcInfo> cache_vctUgcInfo = new ArrayList<>();

	public long uTotal = 0L;
	/**
	 * Defaults to true, not false, and is always written. So a response built with the no-argument
	 * constructor reports true.
	 */
	public boolean bHasMore = true;
	public ArrayList<UgcInfo> vctUgcInfo = null;

	public GetUgcsRsp() {
	}

	public GetUgcsRsp(long uTotal)
	{
		this.uTotal = uTotal;
	}
	
	public GetUgcsRsp(long uTotal, boolean bHasMore)
	{
		this.uTotal = uTotal;
		this.bHasMore = bHasMore;
	}
	
	public GetUgcsRsp(long uTotal, boolean bHasMore, ArrayList<UgcInfo> vctUgcInfo)
	{
		this.uTotal = uTotal;
		this.bHasMore = bHasMore;
		this.vctUgcInfo = vctUgcInfo;
	}

	@Override
	public void readFrom(c_2 jceInputStream)
	{
		this.uTotal = jceInputStream.f(this.uTotal, 0, false);
		this.bHasMore = jceInputStream.j(this.bHasMore, 1, false);
		this.vctUgcInfo = (ArrayList<UgcInfo>)jceInputStream.h(cache_vctUgcInfo, 2, false);
	}

	@Override
	public void writeTo(d_2 jceOutputStream)
	{
		jceOutputStream.j(this.uTotal, 0);
		jceOutputStream.q(this.bHasMore, 1);
		// A null list, the default, leaves tag 2 out of the output.
		if(null != this.vctUgcInfo) {
			jceOutputStream.n(this.vctUgcInfo, 2);
		}

	}

	static {
		cache_vctUgcInfo.add(new UgcInfo());
	}
}
