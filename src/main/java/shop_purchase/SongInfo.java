/*
 * Pairs songid and albumid as ints at positions 0 and 1. It serves as the element type of
 * QueryWithIdIdReq's song list.
 */
package shop_purchase;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class SongInfo extends JceStruct
{
	public SongInfo() {
		this.songid = 0;
		this.albumid = 0;
	}

	public SongInfo(int songid) {
		this.albumid = 0;
		this.songid = songid;
	}

	public SongInfo(int songid, int albumid) {
		this.songid = songid;
		this.albumid = albumid;
	}

	@Override
	public void writeTo(d_2 _os) {
		_os.i(this.songid, 0);
		_os.i(this.albumid, 1);
	}

	@Override
	public void readFrom(c_2 _is) {
		this.songid = _is.e(this.songid, 0, false);
		this.albumid = _is.e(this.albumid, 1, false);
	}

	public int songid;
	public int albumid;
	/**
	 * Neither writeTo nor readFrom touches searchId, so it is dropped on write and stays null on a
	 * newly built instance after readFrom.
	 */
	public String searchId;

	private static final long serialVersionUID = 0L;
}
