/*
 * Response pairing one PlayDetailRecInfo with a collected flag, under numbers 0 and 1. readFrom
 * hands the reader the static cache_stPlayDetailRecInfo sample, which is built once at class load
 * and shared by all instances. writeTo skips a null PlayDetailRecInfo.
 */
package veltedex;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class GetPlayDetailRsp extends JceStruct
{
	private static final long serialVersionUID = 0;

	public PlayDetailRecInfo stPlayDetailRecInfo = null;

	/**
	 * Starts false, so the one-argument constructor writes false for number 1.
	 */
	public boolean bHasBeenCollected = false;

	public GetPlayDetailRsp()
	{
	}

	public GetPlayDetailRsp(PlayDetailRecInfo stPlayDetailRecInfo)
	{
		this.stPlayDetailRecInfo=stPlayDetailRecInfo;
	}
	public GetPlayDetailRsp(PlayDetailRecInfo stPlayDetailRecInfo,boolean bHasBeenCollected)
	{
		this.stPlayDetailRecInfo=stPlayDetailRecInfo;
		this.bHasBeenCollected=bHasBeenCollected;
	}

	@Override
	public void readFrom(c_2 _is)
	{
		this.stPlayDetailRecInfo = (PlayDetailRecInfo)_is.g(cache_stPlayDetailRecInfo, 0, false);
		this.bHasBeenCollected = _is.j(this.bHasBeenCollected, 1, false);
	}

	@Override
	public void writeTo(d_2 _os)
	{
		if (this.stPlayDetailRecInfo != null)
		{
			_os.k(this.stPlayDetailRecInfo, 0);
		}
		_os.q(this.bHasBeenCollected, 1);
	}

	public static PlayDetailRecInfo cache_stPlayDetailRecInfo = new PlayDetailRecInfo();
}
