/*
 * Request carrying a single long, uPlaceHold, which is read and written under number 255 rather
 * than 0. readFrom passes the current value, so a fresh instance starts from 0L.
 */
package veltedex;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class GetHomePageReq extends JceStruct
{
	private static final long serialVersionUID = 0;

	public long uPlaceHold = 0L;

	public GetHomePageReq()
	{
	}

	public GetHomePageReq(long uPlaceHold)
	{
		this.uPlaceHold = uPlaceHold;
	}

	@Override
	public void readFrom(c_2 _is)
	{
		this.uPlaceHold = _is.f(this.uPlaceHold, 255, false);
	}

	@Override
	public void writeTo(d_2 _os)
	{
		_os.j(this.uPlaceHold, 255);
	}
}
