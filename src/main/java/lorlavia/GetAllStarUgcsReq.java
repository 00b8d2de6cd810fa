/*
 * Holds a paging request made of an offset and a limit as a JCE struct; writeTo emits both under
 * tags 0 and 1, and readFrom reads them back from the same tags.
 */
package lorlavia;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class GetAllStarUgcsReq extends JceStruct
{
	private static final long serialVersionUID = 0L;
	public long uOffset = 0L;
	public long uLimit = 0L;

	public GetAllStarUgcsReq()
	{
	}

	public GetAllStarUgcsReq(long uOffset)
	{
		this.uOffset = uOffset;
	}

	public GetAllStarUgcsReq(long uOffset, long uLimit)
	{
		this.uOffset = uOffset;
		this.uLimit = uLimit;
	}

	@Override
	public void readFrom(c_2 input)
	{
		this.uOffset = input.f(this.uOffset, 0, false);
		this.uLimit = input.f(this.uLimit, 1, false);
	}

	@Override
	public void writeTo(d_2 output)
	{
		// Both values are written every time, including zeros.
		output.j(this.uOffset, 0);
		output.j(this.uLimit, 1);
	}
}
