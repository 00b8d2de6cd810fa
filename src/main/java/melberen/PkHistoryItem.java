/*
 * Holds one past PK record (an ID, a singer, a song, a user list and a map of long scores keyed by
 * long) and moves it through a tagged stream. writeTo emits the five fields under tags 0 to 4 in
 * that order and skips any that is null. readFrom pulls the same tags back into the same fields,
 * so the tag numbers in both methods must stay matched. The static caches are built once when the
 * class loads and are passed into the reads for tags 1 to 4.
 */
package melberen;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import o7.c_2;
import o7.d_2;

public final class PkHistoryItem extends JceStruct
{
	/**
	 * Shared by every instance; each of these four is assigned only in the static block below.
	 */
	public static SingerItem cache_stSingerItem;
	public static SongItem cache_stSongItem;
	public static ArrayList<Uinfo> cache_vecUinfo;
	public static Map<Long, Long> cache_mapScore;

	// 唯一ID
	public String strID = "";

	// 歌手
	public SingerItem stSingerItem = null;

	// 歌曲
	public SongItem stSongItem = null;

	// 用户信息
	public ArrayList<Uinfo> vecUinfo = null;

	// 用户得分
	public Map<Long, Long> mapScore = null;

	public PkHistoryItem()
	{

	}

	public PkHistoryItem(String strID, SingerItem stSingerItem, SongItem stSongItem, ArrayList<Uinfo> vecUinfo, Map<Long, Long> mapScore)
	{
		this.strID = strID;
		this.stSingerItem = stSingerItem;
		this.stSongItem = stSongItem;
		this.vecUinfo = vecUinfo;
		this.mapScore = mapScore;
	}

	/**
	 * Every field is overwritten by the read, so values set through the constructor do not survive
	 * it; the list and map casts are unchecked.
	 */
	@Override
	public void readFrom(c_2 jceInputStream)
	{
		this.strID = jceInputStream.y(0, false);
		this.stSingerItem = (SingerItem) jceInputStream.g(cache_stSingerItem, 1, false);
		this.stSongItem = (SongItem) jceInputStream.g(cache_stSongItem, 2, false);
		this.vecUinfo = (ArrayList<Uinfo>) jceInputStream.h(cache_vecUinfo, 3, false);
		this.mapScore = (Map<Long, Long>) jceInputStream.h(cache_mapScore, 4, false);
	}

	/**
	 * Only null references are skipped, so an instance left at its defaults writes strID alone,
	 * since the other four start as null.
	 */
	@Override
	public void writeTo(d_2 jceOutputStream)
	{
		String str = this.strID;
		if (str != null)
			jceOutputStream.m(str, 0);

		SingerItem singerItem = this.stSingerItem;
		if (singerItem != null)
			jceOutputStream.k(singerItem, 1);

		SongItem songItem = this.stSongItem;
		if (songItem != null)
			jceOutputStream.k(songItem, 2);

		ArrayList<Uinfo> arrayList = this.vecUinfo;
		if (arrayList != null)
			jceOutputStream.n(arrayList, 3);

		Map<Long, Long> map = this.mapScore;
		if (map != null)
			jceOutputStream.o(map, 4);
	}

	static
	{
		cache_stSingerItem = new SingerItem();
		cache_stSongItem = new SongItem();
		cache_vecUinfo = new ArrayList<>();
		// After this block each cache list or map holds exactly one element.
		cache_vecUinfo.add(new Uinfo());
		cache_mapScore = new HashMap<>();
		Long zero = Long.valueOf(0L);
		cache_mapScore.put(zero, zero);
	}
}
