/*
 * Carries one singer id string under number 0. The no-argument constructor sets it to the empty
 * string, and writeTo skips it when it is null.
 */
package lorlavia;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class IsStarReq extends JceStruct
{
	private static final long serialVersionUID = 0L;

	public String strSingerMid;

	public IsStarReq()
	{
		this.strSingerMid = "";
	}

	public IsStarReq(String strSingerMid)
	{
		this.strSingerMid = strSingerMid;
	}

	@Override
	public void readFrom(c_2 input)
	{
		this.strSingerMid = input.y(0, false);
	}

	@Override
	public void writeTo(d_2 output)
	{
		if (this.strSingerMid != null)
			output.m(this.strSingerMid, 0);
	}
}
