/*
 * Carries one page of ContributionRankItem entries with a more-pages flag and the offset for the
 * next request. The flag and offset always travel under numbers 0 and 1. The list uses number 2,
 * and the same number must appear in both readFrom and writeTo for a written list to be read back.
 */
package lorlavia;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

import garbevio.ContributionRankItem;

public class GetContributionRankByPageRsp extends JceStruct
{
	private static final long serialVersionUID = 0L;
	static public ArrayList<ContributionRankItem> cache_vctRanks;

	public boolean bHasMore;
	public long uNewOffset;
	public ArrayList<ContributionRankItem> vctRanks;

	public GetContributionRankByPageRsp()
	{
		// Only the no-argument constructor sets bHasMore to true; the other constructors take it
		// from the caller.
		this.bHasMore = true;
		this.uNewOffset = 0L;
		this.vctRanks = null;
	}

	public GetContributionRankByPageRsp(boolean bHasMore)
	{
		this.uNewOffset = 0L;
		this.vctRanks = null;
		this.bHasMore = bHasMore;
	}

	public GetContributionRankByPageRsp(boolean bHasMore, long uNewOffset)
	{
		this.vctRanks = null;
		this.bHasMore = bHasMore;
		this.uNewOffset = uNewOffset;
	}

	public GetContributionRankByPageRsp(boolean bHasMore, long uNewOffset, ArrayList<ContributionRankItem> vctRanks)
	{
		this.bHasMore = bHasMore;
		this.uNewOffset = uNewOffset;
		this.vctRanks = vctRanks;
	}

	@Override
	public void readFrom(c_2 input)
	{
		this.bHasMore = input.j(this.bHasMore, 0, false);
		this.uNewOffset = input.f(this.uNewOffset, 1, false);
		// This list uses number 2, while GetCarveupRecordsRsp uses 3 for its list, so the two
		// layouts differ.
		this.vctRanks = ((ArrayList)input.h(cache_vctRanks, 2, false));
	}

	@Override
	public void writeTo(d_2 output)
	{
		output.q(this.bHasMore, 0);
		output.j(this.uNewOffset, 1);
		// A null list is not written, so a default-constructed response carries only the flag and
		// the offset.
		if (this.vctRanks != null)
			output.n(this.vctRanks, 2);
	}

	/**
	 * Fills the shared cache with one default ContributionRankItem when the class loads, before
	 * any readFrom call passes it in.
	 */
	static
	{
		cache_vctRanks = new ArrayList<>();
		ContributionRankItem item = new ContributionRankItem();
		cache_vctRanks.add(item);
	}
}
