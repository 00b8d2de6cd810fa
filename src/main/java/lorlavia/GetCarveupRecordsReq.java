/*
 * Holds a paging request scoped to one activity as a JCE struct, with an activity id, an offset
 * and a limit. writeTo writes all three under tags 0, 1 and 2, and readFrom assigns them from the
 * same tags.
 */
package lorlavia;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class GetCarveupRecordsReq extends JceStruct
{
	private static final long serialVersionUID = 0L;
	public long uActivityId = 0L;
	public long uOffset = 0L;
	public long uLimit = 0L;

	public GetCarveupRecordsReq()
	{
	}

	public GetCarveupRecordsReq(long uActivityId)
	{
		this.uActivityId = uActivityId;
	}

	/**
	 * Sets the id and the offset; uLimit stays 0.
	 */
	public GetCarveupRecordsReq(long uActivityId, long uOffset)
	{
		this.uActivityId = uActivityId;
		this.uOffset = uOffset;
	}

	public GetCarveupRecordsReq(long uActivityId, long uOffset, long uLimit)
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
		// All three fields are primitives, so each is written every time, even when it is zero.
		output.j(this.uActivityId, 0);
		output.j(this.uOffset, 1);
		output.j(this.uLimit, 2);
	}
}
