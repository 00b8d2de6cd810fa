/*
 * Asks for one page of contribution ranks in an activity using three longs: activity id, offset
 * and limit. readFrom and writeTo handle them in the same order under numbers 0, 1 and 2. Each
 * constructor sets any field it does not take to 0.
 */
package lorlavia;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class GetContributionRankByPageReq extends JceStruct
{
	private static final long serialVersionUID = 0L;

	public long uActivityId;
	public long uOffset;
	public long uLimit;

	public GetContributionRankByPageReq()
	{
		this.uActivityId = 0L;
		this.uOffset = 0L;
		this.uLimit = 0L;
	}

	public GetContributionRankByPageReq(long uActivityId)
	{
		this.uOffset = 0L;
		this.uLimit = 0L;
		this.uActivityId = uActivityId;
	}

	public GetContributionRankByPageReq(long uActivityId, long uOffset)
	{
		this.uLimit = 0L;
		this.uActivityId = uActivityId;
		this.uOffset = uOffset;
	}

	public GetContributionRankByPageReq(long uActivityId, long uOffset, long uLimit)
	{
		this.uActivityId = uActivityId;
		this.uOffset = uOffset;
		this.uLimit = uLimit;
	}

	@Override
	public void readFrom(c_2 input)
	{
		this.uActivityId = input.f(this.uActivityId, 0, false);
		this.uOffset = input.f(this.uOffset, 1, false);
		this.uLimit = input.f(this.uLimit, 2, false);
	}

	@Override
	public void writeTo(d_2 output)
	{
		// All three fields are primitives, so each is written every time and none needs a null
		// check.
		output.j(this.uActivityId, 0);
		output.j(this.uOffset, 1);
		output.j(this.uLimit, 2);
	}
}
