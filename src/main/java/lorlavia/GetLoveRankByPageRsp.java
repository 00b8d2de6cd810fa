/*
 * Carries a page of RankItem entries with a more-pages flag and the next offset, plus uMyOrder and
 * a RankItem in stMyRankInfo. The fields use numbers 0 to 4. The list and stMyRankInfo are the
 * only fields writeTo skips when they are null. Each constructor takes a leading run of fields and
 * sets the rest to 0, null or true.
 */
package lorlavia;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

import garbevio.RankItem;

public class GetLoveRankByPageRsp extends JceStruct
{
	private static final long serialVersionUID = 0L;
	static public ArrayList<RankItem> cache_vctRanks;
	static public RankItem cache_stMyRankInfo;

	public boolean bHasMore;
	public long uNewOffset;
	public ArrayList<RankItem> vctRanks;
	public long uMyOrder;
	public RankItem stMyRankInfo;

	public GetLoveRankByPageRsp()
	{
		// Only the no-argument constructor sets bHasMore to true.
		this.bHasMore = true;
		this.uNewOffset = 0L;
		this.vctRanks = null;
		this.uMyOrder = 0L;
		this.stMyRankInfo = null;
	}

	public GetLoveRankByPageRsp(boolean bHasMore)
	{
		this.uNewOffset = 0L;
		this.vctRanks = null;
		this.uMyOrder = 0L;
		this.stMyRankInfo = null;
		this.bHasMore = bHasMore;
	}

	public GetLoveRankByPageRsp(boolean bHasMore, long uNewOffset)
	{
		this.vctRanks = null;
		this.uMyOrder = 0L;
		this.stMyRankInfo = null;
		this.bHasMore = bHasMore;
		this.uNewOffset = uNewOffset;
	}

	public GetLoveRankByPageRsp(boolean bHasMore, long uNewOffset, ArrayList<RankItem> vctRanks)
	{
		this.uMyOrder = 0L;
		this.stMyRankInfo = null;
		this.bHasMore = bHasMore;
		this.uNewOffset = uNewOffset;
		this.vctRanks = vctRanks;
	}

	public GetLoveRankByPageRsp(boolean bHasMore, long uNewOffset, ArrayList<RankItem> vctRanks, long uMyOrder)
	{
		this.stMyRankInfo = null;
		this.bHasMore = bHasMore;
		this.uNewOffset = uNewOffset;
		this.vctRanks = vctRanks;
		this.uMyOrder = uMyOrder;
	}

	public GetLoveRankByPageRsp(boolean bHasMore, long uNewOffset, ArrayList<RankItem> vctRanks, long uMyOrder, RankItem stMyRankInfo)
	{
		this.bHasMore = bHasMore;
		this.uNewOffset = uNewOffset;
		this.vctRanks = vctRanks;
		this.uMyOrder = uMyOrder;
		this.stMyRankInfo = stMyRankInfo;
	}

	@Override
	public void readFrom(c_2 input)
	{
		this.bHasMore = input.j(this.bHasMore, 0, false);
		this.uNewOffset = input.f(this.uNewOffset, 1, false);
		// Both object reads pass a static cache that the static block has already filled: the list
		// at number 2 and the single item at number 4.
		this.vctRanks = ((ArrayList)input.h(cache_vctRanks, 2, false));
		this.uMyOrder = input.f(this.uMyOrder, 3, false);
		this.stMyRankInfo = ((RankItem)input.g(cache_stMyRankInfo, 4, false));
	}

	@Override
	public void writeTo(d_2 output)
	{
		output.q(this.bHasMore, 0);
		output.j(this.uNewOffset, 1);
		if (this.vctRanks != null)
			output.n(this.vctRanks, 2);
		// uMyOrder is written whatever the state of its neighbours, so numbers 2 and 4 can be
		// missing while 3 is always present.
		output.j(this.uMyOrder, 3);
		if (this.stMyRankInfo != null)
			output.k(this.stMyRankInfo, 4);
	}

	/**
	 * Builds both caches once at class load: a list holding one default RankItem for number 2, and
	 * a separate default RankItem for number 4.
	 */
	static
	{
		cache_vctRanks = new ArrayList<>();
		RankItem item = new RankItem();
		cache_vctRanks.add(item);
		cache_stMyRankInfo = new RankItem();
	}
}
