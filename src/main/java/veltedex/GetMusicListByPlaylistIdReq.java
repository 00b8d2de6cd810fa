/*
 * Request naming a playlist by int id, with a long start index and a long limit, read and written
 * under numbers 0, 1 and 2 in that order. All three default to zero, so a no-argument instance
 * writes id 0, index 0 and limit 0. readFrom passes each current value to the reader.
 */
package veltedex;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class GetMusicListByPlaylistIdReq extends JceStruct
{
	private static final long serialVersionUID = 0;

	public int iPlaylistId = 0;

	public long uIndex = 0L;

	public long uLimit = 0L;

	public GetMusicListByPlaylistIdReq()
	{
	}

	public GetMusicListByPlaylistIdReq(int iPlaylistId)
	{
		this.iPlaylistId=iPlaylistId;
	}
	public GetMusicListByPlaylistIdReq(int iPlaylistId,long uIndex)
	{
		this.iPlaylistId=iPlaylistId;
		this.uIndex=uIndex;
	}
	public GetMusicListByPlaylistIdReq(int iPlaylistId,long uIndex,long uLimit)
	{
		this.iPlaylistId=iPlaylistId;
		this.uIndex=uIndex;
		this.uLimit=uLimit;
	}

	@Override
	public void readFrom(c_2 _is)
	{
		this.iPlaylistId = _is.e(this.iPlaylistId, 0, false);
		this.uIndex = _is.f(this.uIndex, 1, false);
		this.uLimit = _is.f(this.uLimit, 2, false);
	}

	@Override
	public void writeTo(d_2 _os)
	{
		_os.i(this.iPlaylistId, 0);
		_os.j(this.uIndex, 1);
		_os.j(this.uLimit, 2);
	}
}
