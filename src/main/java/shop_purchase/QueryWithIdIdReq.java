/*
 * Carries uin, a list of SongInfo entries and musicid at positions 0, 1 and 2. The layout matches
 * QueryByAlbumReq, but the list holds SongInfo elements in place of Integers. writeTo skips
 * position 1 when songidlst is null.
 */
package shop_purchase;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class QueryWithIdIdReq extends JceStruct
{
	public QueryWithIdIdReq() {
		this.uin = 0L;
		this.songidlst = null;
		this.musicid = 0L;
	}

	public QueryWithIdIdReq(long uin) {
		this.songidlst = null;
		this.musicid = 0L;
		this.uin = uin;
	}

	public QueryWithIdIdReq(long uin, ArrayList<SongInfo> songidlst) {
		this.musicid = 0L;
		this.uin = uin;
		this.songidlst = songidlst;
	}

	public QueryWithIdIdReq(long uin, ArrayList<SongInfo> songidlst, long musicid) {
		this.uin = uin;
		this.songidlst = songidlst;
		this.musicid = musicid;
	}

	@Override
	public void writeTo(d_2 _os) {
		_os.j(this.uin, 0);
		if (null != this.songidlst) {
			_os.n(this.songidlst, 1);
		}

		_os.j(this.musicid, 2);
	}

	@Override
	public void readFrom(c_2 _is) {
		this.uin = _is.f(this.uin, 0, false);
		// The shared cache list is handed to the read, and the result, cast to ArrayList, replaces
		// songidlst.
		this.songidlst = ((ArrayList)_is.h(cache_songidlst, 1, false));
		this.musicid = _is.f(this.musicid, 2, false);
	}

	/**
	 * This list is seeded with one default SongInfo (songid 0, albumid 0). It is static, so every
	 * instance reads with the same list.
	 */
	public static ArrayList<SongInfo> cache_songidlst = new ArrayList();

	static {
		cache_songidlst.add(new SongInfo());
	}

	public long uin;
	public ArrayList<SongInfo> songidlst;
	public long musicid;

	private static final long serialVersionUID = 0L;
}
