/*
 * Carries a single list of RankGift entries under number 0. writeTo skips the list when it is
 * null, so a default-constructed instance writes no fields.
 */
package lorlavia;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

import garbevio.RankGift;

public class GetGiftPoolRsp extends JceStruct
{
	private static final long serialVersionUID = 0L;
	static public ArrayList<RankGift> cache_vctRankGift;

	public ArrayList<RankGift> vctRankGift;

	public GetGiftPoolRsp()
	{
		this.vctRankGift = null;
	}

	public GetGiftPoolRsp(ArrayList<RankGift> vctRankGift)
	{
		this.vctRankGift = vctRankGift;
	}

	@Override
	public void readFrom(c_2 input)
	{
		this.vctRankGift = ((ArrayList)input.h(cache_vctRankGift, 0, false));
	}

	@Override
	public void writeTo(d_2 output)
	{
		if (this.vctRankGift != null)
			output.n(this.vctRankGift, 0);
	}

	/**
	 * Gives the class-wide cache one default RankGift at class load, before any readFrom call
	 * passes it in.
	 */
	static
	{
		cache_vctRankGift = new ArrayList<>();
		RankGift gift = new RankGift();
		cache_vctRankGift.add(gift);
	}
}
