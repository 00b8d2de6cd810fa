/*
 * Asks for a page of a rank list: activity id, rank type, offset, limit and a date string, under
 * numbers 0 to 4 in that order. Each constructor takes a leading run of these fields and sets the
 * rest to 0 or the empty string. The date is the only field that writeTo can skip.
 */
package lorlavia;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class GetLoveRankByPageReq extends JceStruct
{
	static public int cache_eRankType;
	private static final long serialVersionUID = 0L;

	public long uActivityId;
	public int eRankType;
	public long uOffset;
	public long uLimit;
	public String strDate;

	public GetLoveRankByPageReq()
	{
		this.uActivityId = 0L;
		this.eRankType = 0;
		this.uOffset = 0L;
		this.uLimit = 0L;
		this.strDate = "";
	}

	public GetLoveRankByPageReq(long uActivityId)
	{
		this.eRankType = 0;
		this.uOffset = 0L;
		this.uLimit = 0L;
		this.strDate = "";
		this.uActivityId = uActivityId;
	}

	public GetLoveRankByPageReq(long uActivityId, int eRankType)
	{
		this.uOffset = 0L;
		this.uLimit = 0L;
		this.strDate = "";
		this.uActivityId = uActivityId;
		this.eRankType = eRankType;
	}

	public GetLoveRankByPageReq(long uActivityId, int eRankType, long uOffset)
	{
		this.uLimit = 0L;
		this.strDate = "";
		this.uActivityId = uActivityId;
		this.eRankType = eRankType;
		this.uOffset = uOffset;
	}

	public GetLoveRankByPageReq(long uActivityId, int eRankType, long uOffset, long uLimit)
	{
		this.strDate = "";
		this.uActivityId = uActivityId;
		this.eRankType = eRankType;
		this.uOffset = uOffset;
		this.uLimit = uLimit;
	}

	public GetLoveRankByPageReq(long uActivityId, int eRankType, long uOffset, long uLimit, String strDate)
	{
		this.uActivityId = uActivityId;
		this.eRankType = eRankType;
		this.uOffset = uOffset;
		this.uLimit = uLimit;
		this.strDate = strDate;
	}

	@Override
	public void readFrom(c_2 input)
	{
		this.uActivityId = input.f(this.uActivityId, 0, false);
		this.eRankType = input.e(this.eRankType, 1, false);
		this.uOffset = input.f(this.uOffset, 2, false);
		this.uLimit = input.f(this.uLimit, 3, false);
		// The numeric reads each pass the field's current value, but this string read passes only
		// number 4 and false.
		this.strDate = input.y(4, false);
	}

	@Override
	public void writeTo(d_2 output)
	{
		output.j(this.uActivityId, 0);
		// The rank type is written as a plain int with no range check, so any value passes
		// through.
		output.i(this.eRankType, 1);
		output.j(this.uOffset, 2);
		output.j(this.uLimit, 3);
		// Every constructor but the five-argument one sets strDate to ""; that one can store null,
		// and a null date is left out of the output.
		if (this.strDate != null)
			output.m(this.strDate, 4);
	}
}
