/*
 * Carries an activity id and an int rank type under numbers 0 and 1. Both fields are primitives
 * and are always written.
 */
package lorlavia;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class GetGiftPoolReq extends JceStruct
{
	static public int cache_eRankType;
	private static final long serialVersionUID = 0L;

	public long uActivityId;
	public int eRankType;

	public GetGiftPoolReq()
	{
		this.uActivityId = 0L;
		this.eRankType = 0;
	}

	/**
	 * When only the activity id is given, eRankType stays 0.
	 */
	public GetGiftPoolReq(long uActivityId)
	{
		this.eRankType = 0;
		this.uActivityId = uActivityId;
	}

	public GetGiftPoolReq(long uActivityId, int eRankType)
	{
		this.uActivityId = uActivityId;
		this.eRankType = eRankType;
	}

	@Override
	public void readFrom(c_2 input)
	{
		this.uActivityId = input.f(this.uActivityId, 0, false);
		this.eRankType = input.e(this.eRankType, 1, false);
	}

	@Override
	public void writeTo(d_2 output)
	{
		output.j(this.uActivityId, 0);
		output.i(this.eRankType, 1);
	}
}
