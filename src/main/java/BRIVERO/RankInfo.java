/*
 * Carries an order number, a ranking type code and a show flag under tags 0, 1 and 2. Both methods
 * handle all three fields unconditionally, since none is a reference, and readFrom passes each
 * current value in with its tag.
 */
package BRIVERO;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class RankInfo extends JceStruct
{
	public static int cache_eRankingType;

	private static final long serialVersionUID = 0L;

	public long iOrder = 0L;

	public int eRankingType = 0;

	/**
	 * Defaults to true, unlike the other fields, so a RankInfo built without this argument keeps
	 * is_show true.
	 */
	public boolean is_show = true;

	public RankInfo()
	{
	}

	public RankInfo(long iOrder)
	{
		this.iOrder = iOrder;
	}

	public RankInfo(long iOrder, int eRankingType)
	{
		this.iOrder = iOrder;
		this.eRankingType = eRankingType;
	}

	public RankInfo(long iOrder, int eRankingType, boolean is_show)
	{
		this.iOrder = iOrder;
		this.eRankingType = eRankingType;
		this.is_show = is_show;
	}


	@Override
	public void readFrom(c_2 jceInputStream)
	{
		this.iOrder = jceInputStream.f(this.iOrder, 0, false);
		this.eRankingType = jceInputStream.e(this.eRankingType, 1, false);
		this.is_show = jceInputStream.j(this.is_show, 2, false);
	}

	@Override
	public void writeTo(d_2 jceOutputStream)
	{
		jceOutputStream.j(this.iOrder, 0);
		jceOutputStream.i(this.eRankingType, 1);
		jceOutputStream.q(this.is_show, 2);
	}
}
