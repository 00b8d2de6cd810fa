/*
 * Request for one song's detail, carrying a song id string, an int mask and an int playlist id
 * under numbers 0, 1 and 2. readFrom passes the current mask and playlist id to the reader, but
 * reads the string with no current value.
 */
package veltedex;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class GetPlayDetailReq extends JceStruct
{
	private static final long serialVersionUID = 0;

	public String strSongMid = "";

	public int iMask = 0;

	/**
	 * Defaults to -1 rather than 0, so a request built with fewer than three constructor arguments
	 * writes -1 for number 2.
	 */
	public int iPlaylistId = -1;

	public GetPlayDetailReq()
	{
	}

	public GetPlayDetailReq(String strSongMid)
	{
		this.strSongMid=strSongMid;
	}
	public GetPlayDetailReq(String strSongMid,int iMask)
	{
		this.strSongMid=strSongMid;
		this.iMask=iMask;
	}
	public GetPlayDetailReq(String strSongMid,int iMask,int iPlaylistId)
	{
		this.strSongMid=strSongMid;
		this.iMask=iMask;
		this.iPlaylistId=iPlaylistId;
	}

	@Override
	public void readFrom(c_2 _is)
	{
		this.strSongMid = _is.y(0, false);
		this.iMask = _is.e(this.iMask, 1, false);
		this.iPlaylistId = _is.e(this.iPlaylistId, 2, false);
	}

	@Override
	public void writeTo(d_2 _os)
	{
		// A null song id is left out entirely, and only numbers 1 and 2 are written.
		if (this.strSongMid != null)
		{
			_os.m(this.strSongMid, 0);
		}
		_os.i(this.iMask, 1);
		_os.i(this.iPlaylistId, 2);
	}
}
