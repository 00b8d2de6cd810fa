/*
 * Carries seven long values for a grab request as a JceStruct. writeTo passes every field with its
 * number 0 to 6, and readFrom reads each back under the same number, passing the current value in.
 * Because every field is a primitive long, none is ever skipped on write. The shorter constructors
 * fill a leading run of fields in order and leave the rest at 0.
 */
package shop_pay;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class GrabAlbumReq extends JceStruct
{
	private static final long serialVersionUID = 0L;
	public long share_uin;
	public long albumid;
	public long plateid;
	public long grab_uin;
	public long grabtime;
	public long share_musicid;
	public long grab_musicid;
	public GrabAlbumReq()
	{
		share_uin = 0L;
		albumid = 0L;
		plateid = 0L;
		grab_uin = 0L;
		grabtime = 0L;
		share_musicid = 0L;
		grab_musicid = 0L;
	}

	/**
	 * Sets all seven fields with arguments in field order, so lgraburin becomes grab_uin and
	 * lsharemid becomes share_musicid.
	 */
	public GrabAlbumReq(long lshareuin, long ialbumid, long iplateid, long lgraburin, long lgrabtime, long lsharemid, long lgrabmid)
	{
		share_uin = lshareuin;
		albumid = ialbumid;
		plateid = iplateid;
		grab_uin = lgraburin;
		grabtime = lgrabtime;
		share_musicid = lsharemid;
		grab_musicid = lgrabmid;
	}

	@Override
	public void writeTo(d_2 _os)
	{
		_os.j(share_uin, 0);
		_os.j(albumid, 1);
		_os.j(plateid, 2);
		_os.j(grab_uin, 3);
		_os.j(grabtime, 4);
		_os.j(share_musicid, 5);
		_os.j(grab_musicid, 6);
	}

	/**
	 * Numbers here must match writeTo one for one; a mismatch would put a value into the wrong
	 * field.
	 */
	@Override
	public void readFrom(c_2 _is)
	{
		share_uin = _is.f(share_uin, 0, false);
		albumid = _is.f(albumid, 1, false);
		plateid = _is.f(plateid, 2, false);
		grab_uin = _is.f(grab_uin, 3, false);
		grabtime = _is.f(grabtime, 4, false);
		share_musicid = _is.f(share_musicid, 5, false);
		grab_musicid = _is.f(grab_musicid, 6, false);
	}

	/**
	 * Zeroes every field and then sets the first six, leaving grab_musicid at 0. Each shorter form
	 * below drops one more trailing field the same way.
	 */
	public GrabAlbumReq(long lshareuin, long ialbumid, long iplateid, long lgraburin, long lgrabtime, long lsharemid)
	{
		share_uin = 0L;
		albumid = 0L;
		plateid = 0L;
		grab_uin = 0L;
		grabtime = 0L;
		share_musicid = 0L;
		grab_musicid = 0L;
		share_uin = lshareuin;
		albumid = ialbumid;
		plateid = iplateid;
		grab_uin = lgraburin;
		grabtime = lgrabtime;
		share_musicid = lsharemid;
	}

	public GrabAlbumReq(long lshareuin, long ialbumid, long iplateid, long lgraburin, long lgrabtime)
	{
		share_uin = 0L;
		albumid = 0L;
		plateid = 0L;
		grab_uin = 0L;
		grabtime = 0L;
		share_musicid = 0L;
		grab_musicid = 0L;
		share_uin = lshareuin;
		albumid = ialbumid;
		plateid = iplateid;
		grab_uin = lgraburin;
		grabtime = lgrabtime;
	}

	public GrabAlbumReq(long lshareuin, long ialbumid, long iplateid, long lgraburin)
	{
		share_uin = 0L;
		albumid = 0L;
		plateid = 0L;
		grab_uin = 0L;
		grabtime = 0L;
		share_musicid = 0L;
		grab_musicid = 0L;
		share_uin = lshareuin;
		albumid = ialbumid;
		plateid = iplateid;
		grab_uin = lgraburin;
	}

	public GrabAlbumReq(long lshareuin, long ialbumid, long iplateid)
	{
		share_uin = 0L;
		albumid = 0L;
		plateid = 0L;
		grab_uin = 0L;
		grabtime = 0L;
		share_musicid = 0L;
		grab_musicid = 0L;
		share_uin = lshareuin;
		albumid = ialbumid;
		plateid = iplateid;
	}

	public GrabAlbumReq(long lshareuin, long ialbumid)
	{
		share_uin = 0L;
		albumid = 0L;
		plateid = 0L;
		grab_uin = 0L;
		grabtime = 0L;
		share_musicid = 0L;
		grab_musicid = 0L;
		share_uin = lshareuin;
		albumid = ialbumid;
	}

	/**
	 * Only share_uin is set; the other six fields stay 0.
	 */
	public GrabAlbumReq(long lshareuin)
	{
		share_uin = 0L;
		albumid = 0L;
		plateid = 0L;
		grab_uin = 0L;
		grabtime = 0L;
		share_musicid = 0L;
		grab_musicid = 0L;
		share_uin = lshareuin;
	}
}
