/*
 * Reply with a boolean and a long user id under numbers 0 and 1. Both are primitives and are
 * always written.
 */
package lorlavia;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class IsStarRsp extends JceStruct
{
	private static final long serialVersionUID = 0L;

	public boolean bIsStar;
	public long uUid;

	public IsStarRsp()
	{
		// The no-argument constructor starts bIsStar as true, so a default reply reports true
		// until it is set.
		this.bIsStar = true;
		this.uUid = 0L;
	}

	public IsStarRsp(boolean bIsStar)
	{
		this.uUid = 0L;
		this.bIsStar = bIsStar;
	}

	public IsStarRsp(boolean bIsStar, long uUid)
	{
		this.bIsStar = bIsStar;
		this.uUid = uUid;
	}

	@Override
	public void readFrom(c_2 input)
	{
		this.bIsStar = input.j(this.bIsStar, 0, false);
		this.uUid = input.f(this.uUid, 1, false);
	}

	@Override
	public void writeTo(d_2 output)
	{
		output.q(this.bIsStar, 0);
		output.j(this.uUid, 1);
	}
}
