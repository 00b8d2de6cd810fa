/*
 * Pairs a string-keyed map of CacheBannedSongItem values with one timestamp and moves both through
 * a JceStruct stream, with the map under tag 0 and the timestamp under tag 1. readFrom and writeTo
 * must keep these tag numbers in step.
 */
package VALLERIA;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

/**
 * 此数据结构仅定义缓存数据格式
 * 单曲的限制字段见CacheBannedSongItem
 */
public class CacheBannedSong extends JceStruct {

	private static final long serialVersionUID = 0L;

	/**
	 * 缓存中包含的歌曲限制对象
	 */
	public Map<String, CacheBannedSongItem> mapCacheBannedSongItems;
	
	/**
	 * 缓存中时间戳
	 */
	public long uTimeStamp;
	
	public CacheBannedSong()
	{
		this.mapCacheBannedSongItems = null;
		this.uTimeStamp = 0L;
	}

	/**
	 * uTimeStamp stays 0 here, and a later write still emits that 0 under tag 1.
	 */
	public CacheBannedSong(Map<String, CacheBannedSongItem> mapCacheBannedSongItems)
	{
		this.uTimeStamp = 0L;
		this.mapCacheBannedSongItems = mapCacheBannedSongItems;
	}
	
	public CacheBannedSong(Map<String, CacheBannedSongItem> mapCacheBannedSongItems, long uTimeStamp)
	{
		this.mapCacheBannedSongItems = mapCacheBannedSongItems;
		this.uTimeStamp = uTimeStamp;
	}

	@Override
	public void readFrom(JceInputStream paramJceInputStream)
	{
		// The shared map cache_mapCacheBannedSongItems is handed to h, and the field becomes the
		// cast result, replacing any map set earlier.
		this.mapCacheBannedSongItems = (Map<String,CacheBannedSongItem>) paramJceInputStream.h(cache_mapCacheBannedSongItems, 0, false);
		this.uTimeStamp = paramJceInputStream.f(this.uTimeStamp, 1, false);
	}

	/**
	 * Declared after readFrom, but static initialization runs when the class loads, so this map is
	 * filled with its one default CacheBannedSongItem entry before any readFrom call.
	 */
	public static Map<String,CacheBannedSongItem> cache_mapCacheBannedSongItems;	
	static {
		CacheBannedSong.cache_mapCacheBannedSongItems = new HashMap<String,CacheBannedSongItem>();
		CacheBannedSongItem cacheBannedSongItem = new CacheBannedSongItem();
		cache_mapCacheBannedSongItems.put("", cacheBannedSongItem);
	}

	@Override
	public void writeTo(JceOutputStream paramJceOutputStream)
	{
		// A null map is skipped entirely, while the timestamp under tag 1 is written on every
		// call.
		if (this.mapCacheBannedSongItems != null) {
			paramJceOutputStream.o(this.mapCacheBannedSongItems, 0);
		}
		paramJceOutputStream.j(this.uTimeStamp, 1);
	}

}
