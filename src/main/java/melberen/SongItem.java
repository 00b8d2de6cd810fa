/*
 * Describes one song by ID, name, picture, album cover version, album ID, singer ID and name, and
 * a play interval, under tags 0 to 7. The six strings are written only when non-null, while
 * lSingerID and the int iPlayinterval are always written. readFrom reads the same tags back in the
 * same order. PkHistoryItem uses this type for stSongItem.
 */
package melberen;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public final class SongItem extends JceStruct
{
	// 歌曲ID
	public String strSongID = "";

	// 歌曲名称
	public String strSongName = "";

	// 歌曲图片
	public String strSongPic = "";

	// 专辑封面版本号
	public String strAlbumCoverVersion = "";

	// 专辑ID
	public String strAlbumMid = "";

	// 歌手ID
	public long lSingerID = 0L;

	// 歌手名称
	public String strSingerName = "";

	// 播放区间
	public int iPlayinterval = 0;

	public SongItem()
	{

	}

	/**
	 * Stores each argument as given; any null string passed here is later left out by writeTo.
	 */
	public SongItem(String strSongID, String strSongName, String strSongPic, String strAlbumCoverVersion, String strAlbumMid, long lSingerID, String strSingerName, int iPlayinterval)
	{
		this.strSongID = strSongID;
		this.strSongName = strSongName;
		this.strSongPic = strSongPic;
		this.strAlbumCoverVersion = strAlbumCoverVersion;
		this.strAlbumMid = strAlbumMid;
		this.lSingerID = lSingerID;
		this.strSingerName = strSingerName;
		this.iPlayinterval = iPlayinterval;
	}

	@Override
	public void readFrom(c_2 jceInputStream)
	{
		this.strSongID = jceInputStream.y(0, false);
		this.strSongName = jceInputStream.y(1, false);
		this.strSongPic = jceInputStream.y(2, false);
		this.strAlbumCoverVersion = jceInputStream.y(3, false);
		this.strAlbumMid = jceInputStream.y(4, false);
		this.lSingerID = jceInputStream.f(this.lSingerID, 5, false);
		this.strSingerName = jceInputStream.y(6, false);
		// iPlayinterval is the only int here, so it reads with e and writes with i, rather than
		// the f and j used for lSingerID.
		this.iPlayinterval = jceInputStream.e(this.iPlayinterval, 7, false);
	}

	@Override
	public void writeTo(d_2 jceOutputStream)
	{
		String str = this.strSongID;
		if (str != null)
			jceOutputStream.m(str, 0);

		String str2 = this.strSongName;
		if (str2 != null)
			jceOutputStream.m(str2, 1);

		String str3 = this.strSongPic;
		if (str3 != null)
			jceOutputStream.m(str3, 2);

		String str4 = this.strAlbumCoverVersion;
		if (str4 != null)
			jceOutputStream.m(str4, 3);

		String str5 = this.strAlbumMid;
		if (str5 != null)
			jceOutputStream.m(str5, 4);

		jceOutputStream.j(this.lSingerID, 5);
		String str6 = this.strSingerName;
		if (str6 != null)
			jceOutputStream.m(str6, 6);

		jceOutputStream.i(this.iPlayinterval, 7);
	}
}
