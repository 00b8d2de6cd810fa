/*
 * Carries uin, an Integer list albumlst and musicid. writeTo hands them to the output at positions
 * 0, 1 and 2, and readFrom reads them back at the same positions. The constructors fill fields
 * left to right and leave the rest at 0 or null, so new QueryByAlbumReq(5) yields uin 5, albumlst
 * null and musicid 0.
 */
package shop_purchase;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class QueryByAlbumReq extends JceStruct
{
	public QueryByAlbumReq() {
		this.uin = 0L;
		this.albumlst = null;
		this.musicid = 0L;
	}

	public QueryByAlbumReq(long uin) {
		this.albumlst = null;
		this.musicid = 0L;
		this.uin = uin;
	}

	public QueryByAlbumReq(long uin, ArrayList<Integer> albumlst) {
		this.musicid = 0L;
		this.uin = uin;
		this.albumlst = albumlst;
	}

	public QueryByAlbumReq(long uin, ArrayList<Integer> albumlst, long musicid) {
		this.uin = uin;
		this.albumlst = albumlst;
		this.musicid = musicid;
	}

	@Override
	public void writeTo(d_2 _os) {
		_os.j(this.uin, 0);
		// A null albumlst is skipped, so position 1 is absent from the output while positions 0
		// and 2 are still written.
		if (null != this.albumlst) {
			_os.n(this.albumlst, 1);
		}

		_os.j(this.musicid, 2);
	}

	@Override
	public void readFrom(c_2 _is) {
		this.uin = _is.f(this.uin, 0, false);
		// cache_albumlst is passed in place of the field, and the result, cast to ArrayList,
		// replaces albumlst outright.
		this.albumlst = ((ArrayList)_is.h(cache_albumlst, 1, false));
		this.musicid = _is.f(this.musicid, 2, false);
	}

	/**
	 * This list is static and shared by every instance, and it is seeded with one Integer 0 before
	 * any read uses it.
	 */
	public static ArrayList<Integer> cache_albumlst = new ArrayList();

	static {
		cache_albumlst.add(Integer.valueOf(0));
	}

	public long uin;
	public ArrayList<Integer> albumlst;
	public long musicid;

	private static final long serialVersionUID = 0L;
}
