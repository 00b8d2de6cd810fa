/*
 * Holds one song record as a Jce struct whose public fields map to wire tags 0 through 20.
 * Constructors fill a leading run of fields and leave the rest at their declared defaults.
 * readFrom loads every tag from a JceInputStream, and writeTo emits the fields in the same
 * ascending tag order, skipping null strings and a null nested KUgcSong. The static
 * cache_stKUgcSong, built once in the static block, is shared by all instances and handed to the
 * stream as the object for tag 20.
 */
package ZennoNor;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * Field declaration order matches the tag numbers used in readFrom and writeTo, and each field's
 * position in the constructor parameter lists equals its tag. For example, xsong_url is the eighth
 * parameter and tag 7. Keep all three in step when adding or moving a field.
 */
public class song extends JceStruct
{
	/**
	 * Public and not final, so any code can replace it. readFrom passes whatever this holds at the
	 * time of the read as the object for tag 20, then casts the result to KUgcSong.
	 */
	public static KUgcSong cache_stKUgcSong;
	private static final long serialVersionUID = 0L;
	/**
	 * Strings start as "" rather than null, so a freshly built song writes every string tag.
	 * readFrom overwrites this with whatever readString returns, so the empty default does not
	 * survive a read.
	 */
	public String xqusic_mid = "";
	/**
	 * Numeric fields default to 0. readFrom hands the current value to read along with the tag and
	 * stores the result back into the field.
	 */
	public long xqusic_id = 0L;
	public int xctype = 0;
	public long xexpire_time = 0L;
	public String xsong_name = "";
	public int xsinger_id = 0;
	public String xsinger_name = "";
	public String xsong_url = "";
	public int xsong_dissid = 0;
	public String xsong_diskname = "";
	public String xdesc = "";
	public int xquote = 0;
	public String xkey = "";
	public int xclass = 0;
	public long xsong_playtime = 0L;
	public int xsong_size = 0;
	public int xis_word = 0;
	public int xcopy_right = 0;
	public int xexpired = 0;
	public String xalbumpic_url = "";
	/**
	 * Null by default, which makes writeTo leave out tag 20 entirely. readFrom always reassigns it
	 * from the cast result of reading tag 20.
	 */
	public KUgcSong stKUgcSong = null;
	/**
	 * Leaves every field at its default; this is the form to build before calling readFrom.
	 */
	public song()
	{
	}
	/**
	 * Each constructor from here on sets one more field than the previous one, always in tag
	 * order. Fields beyond the supplied arguments keep their defaults; for example, song("m", 5L,
	 * 2) sets tags 0 to 2 and leaves xexpire_time at 0 and xsong_name at "".
	 */
	public song(String xqusic_mid)
	{
		this.xqusic_mid = xqusic_mid;
	}
	/**
	 * Arguments are stored as given with no checks. A null string argument is kept, and writeTo
	 * then omits that tag.
	 */
	public song(String xqusic_mid, long xqusic_id)
	{
		this.xqusic_mid = xqusic_mid;
		this.xqusic_id = xqusic_id;
	}
	public song(String xqusic_mid, long xqusic_id, int xctype)
	{
		this.xqusic_mid = xqusic_mid;
		this.xqusic_id = xqusic_id;
		this.xctype = xctype;
	}
	public song(String xqusic_mid, long xqusic_id, int xctype, long xexpire_time)
	{
		this.xqusic_mid = xqusic_mid;
		this.xqusic_id = xqusic_id;
		this.xctype = xctype;
		this.xexpire_time = xexpire_time;
	}
	public song(String xqusic_mid, long xqusic_id, int xctype, long xexpire_time, String xsong_name)
	{
		this.xqusic_mid = xqusic_mid;
		this.xqusic_id = xqusic_id;
		this.xctype = xctype;
		this.xexpire_time = xexpire_time;
		this.xsong_name = xsong_name;
	}
	public song(String xqusic_mid, long xqusic_id, int xctype, long xexpire_time, String xsong_name, int xsinger_id)
	{
		this.xqusic_mid = xqusic_mid;
		this.xqusic_id = xqusic_id;
		this.xctype = xctype;
		this.xexpire_time = xexpire_time;
		this.xsong_name = xsong_name;
		this.xsinger_id = xsinger_id;
	}
	public song(String xqusic_mid, long xqusic_id, int xctype, long xexpire_time, String xsong_name, int xsinger_id, String xsinger_name)
	{
		this.xqusic_mid = xqusic_mid;
		this.xqusic_id = xqusic_id;
		this.xctype = xctype;
		this.xexpire_time = xexpire_time;
		this.xsong_name = xsong_name;
		this.xsinger_id = xsinger_id;
		this.xsinger_name = xsinger_name;
	}
	public song(String xqusic_mid, long xqusic_id, int xctype, long xexpire_time, String xsong_name, int xsinger_id, String xsinger_name, String xsong_url)
	{
		this.xqusic_mid = xqusic_mid;
		this.xqusic_id = xqusic_id;
		this.xctype = xctype;
		this.xexpire_time = xexpire_time;
		this.xsong_name = xsong_name;
		this.xsinger_id = xsinger_id;
		this.xsinger_name = xsinger_name;
		this.xsong_url = xsong_url;
	}
	/**
	 * Same pattern; xsong_dissid, the ninth argument, fills tag 8.
	 */
	public song(String xqusic_mid, long xqusic_id, int xctype, long xexpire_time, String xsong_name, int xsinger_id, String xsinger_name, String xsong_url, int xsong_dissid)
	{
		this.xqusic_mid = xqusic_mid;
		this.xqusic_id = xqusic_id;
		this.xctype = xctype;
		this.xexpire_time = xexpire_time;
		this.xsong_name = xsong_name;
		this.xsinger_id = xsinger_id;
		this.xsinger_name = xsinger_name;
		this.xsong_url = xsong_url;
		this.xsong_dissid = xsong_dissid;
	}
	public song(String xqusic_mid, long xqusic_id, int xctype, long xexpire_time, String xsong_name, int xsinger_id, String xsinger_name, String xsong_url, int xsong_dissid, String xsong_diskname)
	{
		this.xqusic_mid = xqusic_mid;
		this.xqusic_id = xqusic_id;
		this.xctype = xctype;
		this.xexpire_time = xexpire_time;
		this.xsong_name = xsong_name;
		this.xsinger_id = xsinger_id;
		this.xsinger_name = xsinger_name;
		this.xsong_url = xsong_url;
		this.xsong_dissid = xsong_dissid;
		this.xsong_diskname = xsong_diskname;
	}
	public song(String xqusic_mid, long xqusic_id, int xctype, long xexpire_time, String xsong_name, int xsinger_id, String xsinger_name, String xsong_url, int xsong_dissid, String xsong_diskname, String xdesc)
	{
		this.xqusic_mid = xqusic_mid;
		this.xqusic_id = xqusic_id;
		this.xctype = xctype;
		this.xexpire_time = xexpire_time;
		this.xsong_name = xsong_name;
		this.xsinger_id = xsinger_id;
		this.xsinger_name = xsinger_name;
		this.xsong_url = xsong_url;
		this.xsong_dissid = xsong_dissid;
		this.xsong_diskname = xsong_diskname;
		this.xdesc = xdesc;
	}
	public song(String xqusic_mid, long xqusic_id, int xctype, long xexpire_time, String xsong_name, int xsinger_id, String xsinger_name, String xsong_url, int xsong_dissid, String xsong_diskname, String xdesc, int xquote)
	{
		this.xqusic_mid = xqusic_mid;
		this.xqusic_id = xqusic_id;
		this.xctype = xctype;
		this.xexpire_time = xexpire_time;
		this.xsong_name = xsong_name;
		this.xsinger_id = xsinger_id;
		this.xsinger_name = xsinger_name;
		this.xsong_url = xsong_url;
		this.xsong_dissid = xsong_dissid;
		this.xsong_diskname = xsong_diskname;
		this.xdesc = xdesc;
		this.xquote = xquote;
	}
	public song(String xqusic_mid, long xqusic_id, int xctype, long xexpire_time, String xsong_name, int xsinger_id, String xsinger_name, String xsong_url, int xsong_dissid, String xsong_diskname, String xdesc, int xquote, String xkey)
	{
		this.xqusic_mid = xqusic_mid;
		this.xqusic_id = xqusic_id;
		this.xctype = xctype;
		this.xexpire_time = xexpire_time;
		this.xsong_name = xsong_name;
		this.xsinger_id = xsinger_id;
		this.xsinger_name = xsinger_name;
		this.xsong_url = xsong_url;
		this.xsong_dissid = xsong_dissid;
		this.xsong_diskname = xsong_diskname;
		this.xdesc = xdesc;
		this.xquote = xquote;
		this.xkey = xkey;
	}
	public song(String xqusic_mid, long xqusic_id, int xctype, long xexpire_time, String xsong_name, int xsinger_id, String xsinger_name, String xsong_url, int xsong_dissid, String xsong_diskname, String xdesc, int xquote, String xkey, int xclass)
	{
		this.xqusic_mid = xqusic_mid;
		this.xqusic_id = xqusic_id;
		this.xctype = xctype;
		this.xexpire_time = xexpire_time;
		this.xsong_name = xsong_name;
		this.xsinger_id = xsinger_id;
		this.xsinger_name = xsinger_name;
		this.xsong_url = xsong_url;
		this.xsong_dissid = xsong_dissid;
		this.xsong_diskname = xsong_diskname;
		this.xdesc = xdesc;
		this.xquote = xquote;
		this.xkey = xkey;
		this.xclass = xclass;
	}
	/**
	 * xsong_playtime is a long like xqusic_id and xexpire_time, so its argument is not narrowed to
	 * int.
	 */
	public song(String xqusic_mid, long xqusic_id, int xctype, long xexpire_time, String xsong_name, int xsinger_id, String xsinger_name, String xsong_url, int xsong_dissid, String xsong_diskname, String xdesc, int xquote, String xkey, int xclass, long xsong_playtime)
	{
		this.xqusic_mid = xqusic_mid;
		this.xqusic_id = xqusic_id;
		this.xctype = xctype;
		this.xexpire_time = xexpire_time;
		this.xsong_name = xsong_name;
		this.xsinger_id = xsinger_id;
		this.xsinger_name = xsinger_name;
		this.xsong_url = xsong_url;
		this.xsong_dissid = xsong_dissid;
		this.xsong_diskname = xsong_diskname;
		this.xdesc = xdesc;
		this.xquote = xquote;
		this.xkey = xkey;
		this.xclass = xclass;
		this.xsong_playtime = xsong_playtime;
	}
	public song(String xqusic_mid, long xqusic_id, int xctype, long xexpire_time, String xsong_name, int xsinger_id, String xsinger_name, String xsong_url, int xsong_dissid, String xsong_diskname, String xdesc, int xquote, String xkey, int xclass, long xsong_playtime, int xsong_size)
	{
		this.xqusic_mid = xqusic_mid;
		this.xqusic_id = xqusic_id;
		this.xctype = xctype;
		this.xexpire_time = xexpire_time;
		this.xsong_name = xsong_name;
		this.xsinger_id = xsinger_id;
		this.xsinger_name = xsinger_name;
		this.xsong_url = xsong_url;
		this.xsong_dissid = xsong_dissid;
		this.xsong_diskname = xsong_diskname;
		this.xdesc = xdesc;
		this.xquote = xquote;
		this.xkey = xkey;
		this.xclass = xclass;
		this.xsong_playtime = xsong_playtime;
		this.xsong_size = xsong_size;
	}
	public song(String xqusic_mid, long xqusic_id, int xctype, long xexpire_time, String xsong_name, int xsinger_id, String xsinger_name, String xsong_url, int xsong_dissid, String xsong_diskname, String xdesc, int xquote, String xkey, int xclass, long xsong_playtime, int xsong_size, int xis_word)
	{
		this.xqusic_mid = xqusic_mid;
		this.xqusic_id = xqusic_id;
		this.xctype = xctype;
		this.xexpire_time = xexpire_time;
		this.xsong_name = xsong_name;
		this.xsinger_id = xsinger_id;
		this.xsinger_name = xsinger_name;
		this.xsong_url = xsong_url;
		this.xsong_dissid = xsong_dissid;
		this.xsong_diskname = xsong_diskname;
		this.xdesc = xdesc;
		this.xquote = xquote;
		this.xkey = xkey;
		this.xclass = xclass;
		this.xsong_playtime = xsong_playtime;
		this.xsong_size = xsong_size;
		this.xis_word = xis_word;
	}
	public song(String xqusic_mid, long xqusic_id, int xctype, long xexpire_time, String xsong_name, int xsinger_id, String xsinger_name, String xsong_url, int xsong_dissid, String xsong_diskname, String xdesc, int xquote, String xkey, int xclass, long xsong_playtime, int xsong_size, int xis_word, int xcopy_right)
	{
		this.xqusic_mid = xqusic_mid;
		this.xqusic_id = xqusic_id;
		this.xctype = xctype;
		this.xexpire_time = xexpire_time;
		this.xsong_name = xsong_name;
		this.xsinger_id = xsinger_id;
		this.xsinger_name = xsinger_name;
		this.xsong_url = xsong_url;
		this.xsong_dissid = xsong_dissid;
		this.xsong_diskname = xsong_diskname;
		this.xdesc = xdesc;
		this.xquote = xquote;
		this.xkey = xkey;
		this.xclass = xclass;
		this.xsong_playtime = xsong_playtime;
		this.xsong_size = xsong_size;
		this.xis_word = xis_word;
		this.xcopy_right = xcopy_right;
	}
	public song(String xqusic_mid, long xqusic_id, int xctype, long xexpire_time, String xsong_name, int xsinger_id, String xsinger_name, String xsong_url, int xsong_dissid, String xsong_diskname, String xdesc, int xquote, String xkey, int xclass, long xsong_playtime, int xsong_size, int xis_word, int xcopy_right, int xexpired)
	{
		this.xqusic_mid = xqusic_mid;
		this.xqusic_id = xqusic_id;
		this.xctype = xctype;
		this.xexpire_time = xexpire_time;
		this.xsong_name = xsong_name;
		this.xsinger_id = xsinger_id;
		this.xsinger_name = xsinger_name;
		this.xsong_url = xsong_url;
		this.xsong_dissid = xsong_dissid;
		this.xsong_diskname = xsong_diskname;
		this.xdesc = xdesc;
		this.xquote = xquote;
		this.xkey = xkey;
		this.xclass = xclass;
		this.xsong_playtime = xsong_playtime;
		this.xsong_size = xsong_size;
		this.xis_word = xis_word;
		this.xcopy_right = xcopy_right;
		this.xexpired = xexpired;
	}
	/**
	 * Sets tags 0 through 19 and leaves stKUgcSong null, so writeTo on the result emits no tag 20.
	 */
	public song(String xqusic_mid, long xqusic_id, int xctype, long xexpire_time, String xsong_name, int xsinger_id, String xsinger_name, String xsong_url, int xsong_dissid, String xsong_diskname, String xdesc, int xquote, String xkey, int xclass, long xsong_playtime, int xsong_size, int xis_word, int xcopy_right, int xexpired, String xalbumpic_url)
	{
		this.xqusic_mid = xqusic_mid;
		this.xqusic_id = xqusic_id;
		this.xctype = xctype;
		this.xexpire_time = xexpire_time;
		this.xsong_name = xsong_name;
		this.xsinger_id = xsinger_id;
		this.xsinger_name = xsinger_name;
		this.xsong_url = xsong_url;
		this.xsong_dissid = xsong_dissid;
		this.xsong_diskname = xsong_diskname;
		this.xdesc = xdesc;
		this.xquote = xquote;
		this.xkey = xkey;
		this.xclass = xclass;
		this.xsong_playtime = xsong_playtime;
		this.xsong_size = xsong_size;
		this.xis_word = xis_word;
		this.xcopy_right = xcopy_right;
		this.xexpired = xexpired;
		this.xalbumpic_url = xalbumpic_url;
	}
	/**
	 * The only constructor that sets all 21 fields. It stores the given KUgcSong reference itself,
	 * so later changes to that object show through this song.
	 */
	public song(String xqusic_mid, long xqusic_id, int xctype, long xexpire_time, String xsong_name, int xsinger_id, String xsinger_name, String xsong_url, int xsong_dissid, String xsong_diskname, String xdesc, int xquote, String xkey, int xclass, long xsong_playtime, int xsong_size, int xis_word, int xcopy_right, int xexpired, String xalbumpic_url, KUgcSong stKUgcSong)
	{
		this.xqusic_mid = xqusic_mid;
		this.xqusic_id = xqusic_id;
		this.xctype = xctype;
		this.xexpire_time = xexpire_time;
		this.xsong_name = xsong_name;
		this.xsinger_id = xsinger_id;
		this.xsinger_name = xsinger_name;
		this.xsong_url = xsong_url;
		this.xsong_dissid = xsong_dissid;
		this.xsong_diskname = xsong_diskname;
		this.xdesc = xdesc;
		this.xquote = xquote;
		this.xkey = xkey;
		this.xclass = xclass;
		this.xsong_playtime = xsong_playtime;
		this.xsong_size = xsong_size;
		this.xis_word = xis_word;
		this.xcopy_right = xcopy_right;
		this.xexpired = xexpired;
		this.xalbumpic_url = xalbumpic_url;
		this.stKUgcSong = stKUgcSong;
	}
	/**
	 * Reads tags 0 to 20 in ascending order, each with the required flag false, so a missing tag
	 * does not end the read here. Every field is reassigned, including the nested struct, so
	 * readFrom on an existing instance replaces all of its prior state.
	 */
	@Override
	public void readFrom(JceInputStream _os)
	{
		// String tags use readString, which takes no current value; the field's old contents play
		// no part in the result.
		this.xqusic_mid = _os.readString(0, false);
		// For numeric tags, the field's current value goes in as the first argument, and the
		// returned value replaces it.
		this.xqusic_id = _os.read(this.xqusic_id, 1, false);
		this.xctype = _os.read(this.xctype, 2, false);
		this.xexpire_time = _os.read(this.xexpire_time, 3, false);
		this.xsong_name = _os.readString(4, false);
		this.xsinger_id = _os.read(this.xsinger_id, 5, false);
		this.xsinger_name = _os.readString(6, false);
		this.xsong_url = _os.readString(7, false);
		this.xsong_dissid = _os.read(this.xsong_dissid, 8, false);
		this.xsong_diskname = _os.readString(9, false);
		this.xdesc = _os.readString(10, false);
		this.xquote = _os.read(this.xquote, 11, false);
		this.xkey = _os.readString(12, false);
		this.xclass = _os.read(this.xclass, 13, false);
		this.xsong_playtime = _os.read(this.xsong_playtime, 14, false);
		this.xsong_size = _os.read(this.xsong_size, 15, false);
		this.xis_word = _os.read(this.xis_word, 16, false);
		this.xcopy_right = _os.read(this.xcopy_right, 17, false);
		this.xexpired = _os.read(this.xexpired, 18, false);
		this.xalbumpic_url = _os.readString(19, false);
		// The static cache object is passed, not the instance field, so an stKUgcSong already set
		// on this song does not feed into the read.
		this.stKUgcSong = ((KUgcSong)_os.read(cache_stKUgcSong, 20, false));
	}
	/**
	 * Emits tags in the same ascending order that readFrom consumes them. Primitives are always
	 * written, even when zero. String and struct fields are written only when non-null. For
	 * example, a song whose xsong_url is null writes tags 0 to 6 and 8 to 19, plus tag 20 only if
	 * stKUgcSong is set.
	 */
	@Override
	public void writeTo(JceOutputStream _os)
	{
		// Null strings are skipped rather than passed to write, so a null field produces no tag at
		// all instead of an empty value.
		if (null != this.xqusic_mid)
		{
			_os.write(this.xqusic_mid, 0);
		}
		// Numeric fields have no guard because a primitive cannot be null, so tags 1, 2 and 3 are
		// always present in the output.
		_os.write(this.xqusic_id, 1);
		_os.write(this.xctype, 2);
		_os.write(this.xexpire_time, 3);
		// Same null guard as tag 0, applied here to the name at tag 4.
		if (null != this.xsong_name)
		{
			_os.write(this.xsong_name, 4);
		}
		_os.write(this.xsinger_id, 5);
		if (null != this.xsinger_name)
		{
			_os.write(this.xsinger_name, 6);
		}
		if (null != this.xsong_url)
		{
			_os.write(this.xsong_url, 7);
		}
		// Written unconditionally as an int, between the guarded string tags 7 and 9.
		_os.write(this.xsong_dissid, 8);
		if (null != this.xsong_diskname)
		{
			_os.write(this.xsong_diskname, 9);
		}
		if (null != this.xdesc)
		{
			_os.write(this.xdesc, 10);
		}
		_os.write(this.xquote, 11);
		// The key at tag 12 follows the same rule: written only when non-null.
		if (null != this.xkey)
		{
			_os.write(this.xkey, 12);
		}
		// Tags 13 to 18 are all primitives, so they are written back to back with no guards.
		_os.write(this.xclass, 13);
		_os.write(this.xsong_playtime, 14);
		_os.write(this.xsong_size, 15);
		_os.write(this.xis_word, 16);
		_os.write(this.xcopy_right, 17);
		_os.write(this.xexpired, 18);
		// The last string tag is 19, guarded like the others.
		if (null != this.xalbumpic_url)
		{
			_os.write(this.xalbumpic_url, 19);
		}
		// The nested struct is written only when present. A reader of this output then finds no
		// tag 20 and falls back to its own handling for an optional missing field.
		if (null != this.stKUgcSong)
		{
			_os.write(this.stKUgcSong, 20);
		}
	}
	/**
	 * Runs once, when the class is initialized. Class initialization happens before any instance
	 * exists, so cache_stKUgcSong is already non-null by the time any instance's readFrom runs,
	 * unless other code later reassigns it.
	 */
	static
	{
		cache_stKUgcSong = new KUgcSong();
	}
}
