/*
 * Describes one entry of a ranking as a JceStruct, with four strings and three longs bound to tags
 * 0 to 6. Constructors fill a leading prefix of the fields and default the rest to 0 or the empty
 * string. readFrom refills every field from a c_2, and writeTo hands them to a d_2 in the same tag
 * order while leaving out null strings. PopularityRankRsp keeps a list of these at its tag 6.
 */
package normeza;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

// 排行榜成员

public class PopularityRankMem extends JceStruct
{
	private static final long serialVersionUID = 0;
	public long rank;
	public String nick_name;
	public String head_img;
	public long uid;
	public String muid;
	public long popularity;
	public String latest_ugc;

	/**
	 * Strings start as empty rather than null, so a fresh instance sends all seven tags through
	 * writeTo.
	 */
	public PopularityRankMem()
	{
		this.rank = 0L;
		this.nick_name = "";
		this.head_img = "";
		this.uid = 0L;
		this.muid = "";
		this.popularity = 0L;
		this.latest_ugc = "";
	}

	/**
	 * For example, PopularityRankMem(3, "a") sets rank 3 and nick_name "a". uid and popularity
	 * become 0, and the other strings are empty.
	 */
	public PopularityRankMem(long rank)
	{
		this.nick_name = "";
		this.head_img = "";
		this.uid = 0L;
		this.muid = "";
		this.popularity = 0L;
		this.latest_ugc = "";
		this.rank = rank;
	}

	public PopularityRankMem(long rank, String nick_name)
	{
		this.head_img = "";
		this.uid = 0L;
		this.muid = "";
		this.popularity = 0L;
		this.latest_ugc = "";
		this.rank = rank;
		this.nick_name = nick_name;
	}

	public PopularityRankMem(long rank, String nick_name, String head_img)
	{
		this.uid = 0L;
		this.muid = "";
		this.popularity = 0L;
		this.latest_ugc = "";
		this.rank = rank;
		this.nick_name = nick_name;
		this.head_img = head_img;
	}

	public PopularityRankMem(long rank, String nick_name, String head_img, long uid)
	{
		this.muid = "";
		this.popularity = 0L;
		this.latest_ugc = "";
		this.rank = rank;
		this.nick_name = nick_name;
		this.head_img = head_img;
		this.uid = uid;
	}

	public PopularityRankMem(long rank, String nick_name, String head_img, long uid, String muid)
	{
		this.popularity = 0L;
		this.latest_ugc = "";
		this.rank = rank;
		this.nick_name = nick_name;
		this.head_img = head_img;
		this.uid = uid;
		this.muid = muid;
	}

	public PopularityRankMem(long rank, String nick_name, String head_img, long uid, String muid, long popularity)
	{
		this.latest_ugc = "";
		this.rank = rank;
		this.nick_name = nick_name;
		this.head_img = head_img;
		this.uid = uid;
		this.muid = muid;
		this.popularity = popularity;
	}

	/**
	 * Strings are stored as given, so a null argument stays null and its tag is later skipped by
	 * writeTo.
	 */
	public PopularityRankMem(long rank, String nick_name, String head_img, long uid, String muid, long popularity, String latest_ugc)
	{
		this.rank = rank;
		this.nick_name = nick_name;
		this.head_img = head_img;
		this.uid = uid;
		this.muid = muid;
		this.popularity = popularity;
		this.latest_ugc = latest_ugc;
	}

	public void readFrom(c_2 _os)
	{
		// Long fields pass their current value to f along with the tag. String fields call y with
		// only the tag, so their earlier values are not passed in.
		this.rank = _os.f(this.rank, 0, false);
		this.nick_name = _os.y(1, false);
		this.head_img = _os.y(2, false);
		this.uid = _os.f(this.uid, 3, false);
		this.muid = _os.y(4, false);
		this.popularity = _os.f(this.popularity, 5, false);
		this.latest_ugc = _os.y(6, false);
	}

	public void writeTo(d_2 _os)
	{
		_os.j(this.rank, 0);
		// A null string skips its tag entirely instead of reaching m, while rank, uid and
		// popularity are always passed.
		if (null != this.nick_name) {
			_os.m(this.nick_name, 1);
		}
		if (null != this.head_img) {
			_os.m(this.head_img, 2);
		}
		_os.j(this.uid, 3);
		if (null != this.muid) {
			_os.m(this.muid, 4);
		}
		_os.j(this.popularity, 5);
		if (null != this.latest_ugc) {
			_os.m(this.latest_ugc, 6);
		}
	}
}
