/*
 * SongDetail describes one song: a numeric id, names for the album, singer and song, the string
 * ids songmid, singermid and albummid, numeric singer and album ids, and a time. It is written to
 * a d_2 stream and read back from a c_2 stream, with tags 0 to 9 in declaration order. Numeric
 * fields are always written. The six string fields are written only when non-null.
 */
package shop_pay;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class SongDetail extends JceStruct
{
	private static final long serialVersionUID = 0l;

	/**
	 * songid is a long here, while SongInfo declares its songid as an int. Values moved between
	 * the two types can be narrowed.
	 */
	public long songid;
	public String albumname;
	public String singername;
	public String songname;
	public String songmid;
	public int singerid;
	public String singermid;
	public long albumid;
	public String albummid;
	public long time;

	/**
	 * Every string starts as "" rather than null, so a default-built SongDetail writes all ten
	 * tags.
	 */
	public SongDetail()
	{
		this.songid = 0;
		this.albumname = "";
		this.singername = "";
		this.songname = "";
		this.songmid = "";
		this.singerid = 0;
		this.singermid = "";
		this.albumid = 0;
		this.albummid = "";
		this.time = 0;
	}

	/**
	 * The constructors telescope: each one takes a prefix of the fields in declaration order and
	 * gives the rest 0 or "". For example, new SongDetail(8L, "A") leaves singername through
	 * albummid at "" and time at 0.
	 */
	public SongDetail(long songid)
	{
		this.albumname = "";
		this.singername = "";
		this.songname = "";
		this.songmid = "";
		this.singerid = 0;
		this.singermid = "";
		this.albumid = 0;
		this.albummid = "";
		this.time = 0;
		this.songid = songid;
	}

	public SongDetail(long songid, String albumname)
	{
		this.singername = "";
		this.songname = "";
		this.songmid = "";
		this.singerid = 0;
		this.singermid = "";
		this.albumid = 0;
		this.albummid = "";
		this.time = 0;
		this.songid = songid;
		this.albumname = albumname;
	}

	public SongDetail(long songid, String albumname, String singername)
	{
		this.songname = "";
		this.songmid = "";
		this.singerid = 0;
		this.singermid = "";
		this.albumid = 0;
		this.albummid = "";
		this.time = 0;
		this.songid = songid;
		this.albumname = albumname;
		this.singername = singername;
	}

	public SongDetail(long songid, String albumname, String singername, String songname)
	{
		this.songmid = "";
		this.singerid = 0;
		this.singermid = "";
		this.albumid = 0;
		this.albummid = "";
		this.time = 0;
		this.songid = songid;
		this.albumname = albumname;
		this.singername = singername;
		this.songname = songname;
	}

	/**
	 * A null passed for any string argument is stored as is. writeTo then skips that string's tag.
	 */
	public SongDetail(long songid, String albumname, String singername, String songname, String songmid)
	{
		this.singerid = 0;
		this.singermid = "";
		this.albumid = 0;
		this.albummid = "";
		this.time = 0;
		this.songid = songid;
		this.albumname = albumname;
		this.singername = singername;
		this.songname = songname;
		this.songmid = songmid;
	}

	public SongDetail(long songid, String albumname, String singername, String songname, String songmid, int singerid)
	{
		this.singermid = "";
		this.albumid = 0;
		this.albummid = "";
		this.time = 0;
		this.songid = songid;
		this.albumname = albumname;
		this.singername = singername;
		this.songname = songname;
		this.songmid = songmid;
		this.singerid = singerid;
	}

	public SongDetail(long songid, String albumname, String singername, String songname, String songmid, int singerid, String singermid)
	{
		this.albumid = 0;
		this.albummid = "";
		this.time = 0;
		this.songid = songid;
		this.albumname = albumname;
		this.singername = singername;
		this.songname = songname;
		this.songmid = songmid;
		this.singerid = singerid;
		this.singermid = singermid;
	}

	public SongDetail(long songid, String albumname, String singername, String songname, String songmid, int singerid, String singermid, long albumid)
	{
		this.albummid = "";
		this.time = 0;
		this.songid = songid;
		this.albumname = albumname;
		this.singername = singername;
		this.songname = songname;
		this.songmid = songmid;
		this.singerid = singerid;
		this.singermid = singermid;
		this.albumid = albumid;
	}

	public SongDetail(long songid, String albumname, String singername, String songname, String songmid, int singerid, String singermid, long albumid, String albummid)
	{
		this.time = 0;
		this.songid = songid;
		this.albumname = albumname;
		this.singername = singername;
		this.songname = songname;
		this.songmid = songmid;
		this.singerid = singerid;
		this.singermid = singermid;
		this.albumid = albumid;
		this.albummid = albummid;
	}

	/**
	 * Only this overload sets all ten fields from its arguments. Its parameter order follows tags
	 * 0 to 9.
	 */
	public SongDetail(long songid, String albumname, String singername, String songname, String songmid, int singerid, String singermid, long albumid, String albummid, long time)
	{
		this.songid = songid;
		this.albumname = albumname;
		this.singername = singername;
		this.songname = songname;
		this.songmid = songmid;
		this.singerid = singerid;
		this.singermid = singermid;
		this.albumid = albumid;
		this.albummid = albummid;
		this.time = time;
	}

	/**
	 * Numeric fields pass their current value and tag to f or e. String fields pass only the tag
	 * and false to y, so their previous value is not handed to the call.
	 */
	@Override
	public void readFrom(c_2 inputStream)
	{
		this.songid = inputStream.f(this.songid, 0, false);
		// Strings at tags 1 to 4, 6 and 8 take whatever y returns for that tag.
		this.albumname = inputStream.y(1, false);
		this.singername = inputStream.y(2, false);
		this.songname = inputStream.y(3, false);
		this.songmid = inputStream.y(4, false);
		this.singerid = inputStream.e(this.singerid, 5, false);
		this.singermid = inputStream.y(6, false);
		this.albumid = inputStream.f(this.albumid, 7, false);
		this.albummid = inputStream.y(8, false);
		this.time = inputStream.f(this.time, 9, false);
	}

	/**
	 * The output alternates between unconditional numeric writes and null-guarded string writes.
	 * For example, with albummid null, tags 7 and 9 are written and tag 8 is skipped.
	 */
	@Override
	public void writeTo(d_2 outputStream)
	{
		outputStream.j(this.songid, 0);
		if (this.albumname != null)
		{
			outputStream.m(this.albumname, 1);
		}
		if (this.singername != null)
		{
			outputStream.m(this.singername, 2);
		}
		if (this.songname != null)
		{
			outputStream.m(this.songname, 3);
		}
		if (this.songmid != null)
		{
			outputStream.m(this.songmid, 4);
		}
		// singerid is an int and goes through i, while albumid and time are longs and go through
		// j.
		outputStream.i(this.singerid, 5);
		if (this.singermid != null)
		{
			outputStream.m(this.singermid, 6);
		}
		outputStream.j(this.albumid, 7);
		if (this.albummid != null)
		{
			outputStream.m(this.albummid, 8);
		}
		outputStream.j(this.time, 9);
	}

}
