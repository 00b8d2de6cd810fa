/*
 * Holds uin, albumid, actid and musicid as a JceStruct and writes them under tags 0 to 3 in field
 * order, with readFrom reading the same tags back.
 */
package zallebex;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class OpenAlbumReq extends JceStruct
{
	private static final long serialVersionUID = 0L;
	public long uin;
	public int albumid;
	public int actid;
	public long musicid;

	public OpenAlbumReq()
	{
		this.uin = 0L;

		this.albumid = 0;

		this.actid = 0;

		this.musicid = 0L;
	}

	public OpenAlbumReq(long uin)
	{
		this.albumid = 0;

		this.actid = 0;

		this.musicid = 0L;

		this.uin = uin;
	}

	public OpenAlbumReq(long uin, int albumid)
	{
		this.actid = 0;

		this.musicid = 0L;

		this.uin = uin;

		this.albumid = albumid;
	}

	/**
	 * Constructors with fewer arguments set the trailing fields to zero; for example new
	 * OpenAlbumReq(3L, 8, 1) leaves musicid at 0L.
	 */
	public OpenAlbumReq(long uin, int albumid, int actid)
	{
		this.musicid = 0L;

		this.uin = uin;

		this.albumid = albumid;

		this.actid = actid;
	}

	public OpenAlbumReq(long uin, int albumid, int actid, long musicid) {
		this.uin = uin;

		this.albumid = albumid;

		this.actid = actid;

		this.musicid = musicid;
	}

	@Override
	public void readFrom(c_2 jceinputstream) {
		this.uin = jceinputstream.f(this.uin, 0, false);

		this.albumid = jceinputstream.e(this.albumid, 1, false);

		this.actid = jceinputstream.e(this.actid, 2, false);

		// musicid is read at tag 3 here, one lower than in the ExitUnionReq and JoinUnionReq
		// layouts, and must stay equal to the tag used in writeTo.
		this.musicid = jceinputstream.f(this.musicid, 3, false);
	}

	@Override
	public void writeTo(d_2 jceoutputstream) {
		jceoutputstream.j(this.uin, 0);

		jceoutputstream.i(this.albumid, 1);

		jceoutputstream.i(this.actid, 2);

		jceoutputstream.j(this.musicid, 3);
	}
}
