/*
 * Describes one song restriction: a song mid, a list of country integers and a
 * uStargTimeStamp/uEndTimeStamp pair, exchanged with a JceStruct stream under tags 0 to 3. It is
 * the value type of the map in CacheBannedSong, and readFrom and writeTo list the fields in the
 * same tag order.
 */
package VALLERIA;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public class CacheBannedSongItem extends JceStruct{
	private static final long serialVersionUID = 0L;
	
	/**
	 * 单曲的mid
	 */
	public String strSongMid;
	
	/**
	 * 单曲在各个国家的播放控制
	 */
	public ArrayList<Integer> vctCountries;
	
	/**
	 * 作用时间段
	 */
	public long uStargTimeStamp;
	/**
	 * Pairs with uStargTimeStamp; every constructor that doesn't take these values leaves them at
	 * 0.
	 */
	public long uEndTimeStamp;
	
	/**
	 * strSongMid starts as an empty string rather than null, so writeTo emits tag 0 for a default
	 * item; the other constructors store the caller's value, which may be null.
	 */
	public CacheBannedSongItem()
	{
		this.strSongMid = "";
		this.vctCountries = null;
		this.uStargTimeStamp = 0L;
		this.uEndTimeStamp = 0L;
	}
	
	public CacheBannedSongItem(String strSongMid)
	{
		this.vctCountries = null;
		this.uStargTimeStamp = 0L;
		this.uEndTimeStamp = 0L;
		this.strSongMid = strSongMid;
	}
	
	public CacheBannedSongItem(String strSongMid, ArrayList<Integer> vctCountries)
	{
		this.uStargTimeStamp = 0L;
		this.uEndTimeStamp = 0L;
		this.strSongMid = strSongMid;
		this.vctCountries = vctCountries;
	}
	
	public CacheBannedSongItem(String strSongMid, ArrayList<Integer> vctCountries, long uStargTimeStamp)
	{
		this.uEndTimeStamp = 0L;
		this.strSongMid = strSongMid;
		this.vctCountries = vctCountries;
		this.uStargTimeStamp = uStargTimeStamp;
	}
	
	public CacheBannedSongItem(String strSongMid, ArrayList<Integer> vctCountries, long uStargTimeStamp, long uEndTimeStamp)
	{
		this.strSongMid = strSongMid;
		this.vctCountries = vctCountries;
		this.uStargTimeStamp = uStargTimeStamp;
		this.uEndTimeStamp = uEndTimeStamp;
	}

	@Override
	public void readFrom(JceInputStream paramJceInputStream)
	{
		// Unlike the two timestamps, strSongMid is read without passing its current value, so it
		// is simply replaced by what y returns for tag 0.
		this.strSongMid = paramJceInputStream.y(0, false);
		this.vctCountries = (ArrayList<Integer>) paramJceInputStream.h(cache_vctCountries, 1, false);
		this.uStargTimeStamp = paramJceInputStream.f(this.uStargTimeStamp, 2, false);
		this.uEndTimeStamp = paramJceInputStream.f(this.uEndTimeStamp, 3, false);
	}

	/**
	 * Set at class load although declared after readFrom, so it is ready before any instance
	 * reads; it holds a single Integer 0 and is handed to h for tag 1.
	 */
	public static ArrayList<Integer> cache_vctCountries;
	static {
		cache_vctCountries = new ArrayList<Integer>();		
		cache_vctCountries.add(Integer.valueOf(0));
	}

	@Override
	public void writeTo(JceOutputStream paramJceOutputStream)
	{
		// Only the string and the list are null-checked; the two timestamps are primitives and are
		// written under tags 2 and 3 on every call.
		if (this.strSongMid != null) {
			paramJceOutputStream.m(this.strSongMid, 0);
		}
		if (this.vctCountries != null) {
			paramJceOutputStream.n(this.vctCountries, 1);
		}
		paramJceOutputStream.j(this.uStargTimeStamp, 2);
		paramJceOutputStream.j(this.uEndTimeStamp, 3);
	}
}
