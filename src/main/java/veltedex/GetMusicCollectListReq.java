/*
 * Paging request of two longs, uIndex (default 0) and uNum (default 20), read and written under
 * numbers 0 and 1. The one-argument constructor keeps uNum at 20.
 */
package veltedex;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class GetMusicCollectListReq extends JceStruct
{
	private static final long serialVersionUID = 0;

	public long uIndex = 0L;

	public long uNum = 20L;

	public GetMusicCollectListReq()
	{
	}

	public GetMusicCollectListReq(long uIndex)
	{
		this.uIndex=uIndex;
	}
	public GetMusicCollectListReq(long uIndex,long uNum)
	{
		this.uIndex=uIndex;
		this.uNum=uNum;
	}

	@Override
	public void readFrom(c_2 _is)
	{
		this.uIndex = _is.f(this.uIndex, 0, false);
		this.uNum = _is.f(this.uNum, 1, false);
	}

	@Override
	public void writeTo(d_2 _os)
	{
		_os.j(this.uIndex, 0);
		_os.j(this.uNum, 1);
	}
}
