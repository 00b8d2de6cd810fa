/*
 * Links a race track to one song by a singer, with an order number. uID, lSingerID and uOrderId
 * are longs under tags 0, 1 and 3, and strSongID is the string at tag 2.
 */
package melberen;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public final class RaceTrackSongItem extends JceStruct
{
	// 赛道ID
	public long uID = 0L;

	// 歌手ID
	public long lSingerID = 0L;

	// 歌曲ID
	public String strSongID = "";

	// 顺序ID
	public long uOrderId = 0L;

	public RaceTrackSongItem()
	{

	}

	public RaceTrackSongItem(long uID, long lSingerID, String strSongID, long uOrderId)
	{
		this.uID = uID;
		this.lSingerID = lSingerID;
		this.strSongID = strSongID;
		this.uOrderId = uOrderId;
	}

	@Override
	public void readFrom(c_2 jceInputStream)
	{
		this.uID = jceInputStream.f(this.uID, 0, false);
		this.lSingerID = jceInputStream.f(this.lSingerID, 1, false);
		this.strSongID = jceInputStream.y(2, false);
		this.uOrderId = jceInputStream.f(this.uOrderId, 3, false);
	}

	/**
	 * The string at tag 2 sits between longs and is the only write skipped on null; the three
	 * longs are always written in tag order.
	 */
	@Override
	public void writeTo(d_2 jceOutputStream)
	{
		jceOutputStream.j(this.uID, 0);
		jceOutputStream.j(this.lSingerID, 1);
		String str = this.strSongID;
		if (str != null)
			jceOutputStream.m(str, 2);

		jceOutputStream.j(this.uOrderId, 3);
	}
}
