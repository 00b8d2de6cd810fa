/*
 * Carries the ten fields of a rights-check request and converts them to and from a JCE stream. The
 * constructors fill fields in declaration order: each takes a leading run of the field list and
 * gives the rest empty strings or zero. readFrom and writeTo pair every field with a fixed index
 * from 0 to 9 in that same order, so changing a field's index on one side alone breaks the pairing
 * between them.
 */
package calvaren;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class ValidateRightReq extends JceStruct {
	private static final long serialVersionUID = 0L;
	public long uin;
	public String authkey;
	public int authtype;
	public String vid;
	public String userip;
	public int actid;
	public String mvext;
	public int platform;
	public long musicid;
	public String cookie;

	/**
	 * Gives every field a non-null default, so writeTo emits all ten indexes for an object built
	 * this way.
	 */
	public ValidateRightReq()
	{
		uin = 0L;
		authkey = "";
		authtype = 0;
		vid = "";
		userip = "";
		actid = 0;
		mvext = "";
		platform = 0;
		musicid = 0L;
		cookie = "";
	}

	/**
	 * Like the longer constructors below, sets defaults for the fields it doesn't take; a null
	 * string argument in any of them is stored as is and later dropped by writeTo.
	 */
	public ValidateRightReq(long uin)
	{
		this.authkey = "";
		this.authtype = 0;
		this.vid = "";
		this.userip = "";
		this.actid = 0;
		this.mvext = "";
		this.platform = 0;
		this.musicid = 0L;
		this.cookie = "";
		this.uin = uin;
	}

	public ValidateRightReq(long uin, String authkey)
	{
		this.authtype = 0;
		this.vid = "";
		this.userip = "";
		this.actid = 0;
		this.mvext = "";
		this.platform = 0;
		this.musicid = 0L;
		this.cookie = "";

		this.uin = uin;
		this.authkey = authkey;
	}

	public ValidateRightReq(long uin, String authkey, int authtype)
	{
		this.vid = "";
		this.userip = "";
		this.actid = 0;
		this.mvext = "";
		this.platform = 0;
		this.musicid = 0L;
		this.cookie = "";

		this.uin = uin;
		this.authkey = authkey;
		this.authtype = authtype;
	}

	public ValidateRightReq(long uin, String authkey, int authtype, String vid)
	{
		this.userip = "";
		this.actid = 0;
		this.mvext = "";
		this.platform = 0;
		this.musicid = 0L;
		this.cookie = "";

		this.uin = uin;
		this.authkey = authkey;
		this.authtype = authtype;
		this.vid = vid;
	}

	public ValidateRightReq(long uin, String authkey, int authtype, String vid, String userip)
	{
		this.actid = 0;
		this.mvext = "";
		this.platform = 0;
		this.musicid = 0L;
		this.cookie = "";

		this.uin = uin;
		this.authkey = authkey;
		this.authtype = authtype;
		this.vid = vid;
		this.userip = userip;
	}

	public ValidateRightReq(long uin, String authkey, int authtype, String vid, String userip, int actid)
	{
		this.mvext = "";
		this.platform = 0;
		this.musicid = 0L;
		this.cookie = "";

		this.uin = uin;
		this.authkey = authkey;
		this.authtype = authtype;
		this.vid = vid;
		this.userip = userip;
		this.actid = actid;
	}

	public ValidateRightReq(long uin, String authkey, int authtype, String vid, String userip, int actid, String mvext)
	{
		this.platform = 0;
		this.musicid = 0L;
		this.cookie = "";

		this.uin = uin;
		this.authkey = authkey;
		this.authtype = authtype;
		this.vid = vid;
		this.userip = userip;
		this.actid = actid;
		this.mvext = mvext;
	}

	public ValidateRightReq(long uin, String authkey, int authtype, String vid, String userip, int actid, String mvext, int platform)
	{
		this.musicid = 0L;
		this.cookie = "";

		this.uin = uin;
		this.authkey = authkey;
		this.authtype = authtype;
		this.vid = vid;
		this.userip = userip;
		this.actid = actid;
		this.mvext = mvext;
		this.platform = platform;
	}

	public ValidateRightReq(long uin, String authkey, int authtype, String vid, String userip, int actid, String mvext, int platform, long musicid)
	{
		this.cookie = "";

		this.uin = uin;
		this.authkey = authkey;
		this.authtype = authtype;
		this.vid = vid;
		this.userip = userip;
		this.actid = actid;
		this.mvext = mvext;
		this.platform = platform;
		this.musicid = musicid;
	}

	/**
	 * Sets every field from its argument with no defaults; for example passing null for cookie
	 * means index 9 is left out when the object is written.
	 */
	public ValidateRightReq(long uin, String authkey, int authtype, String vid, String userip, int actid, String mvext, int platform, long musicid, String cookie)
	{
		this.uin = uin;
		this.authkey = authkey;
		this.authtype = authtype;
		this.vid = vid;
		this.userip = userip;
		this.actid = actid;
		this.mvext = mvext;
		this.platform = platform;
		this.musicid = musicid;
		this.cookie = cookie;
	}

	/**
	 * Assigns fields from the stream at indexes 0 to 9 in order; the numeric reads also receive
	 * the field's current value, which the string reads don't.
	 */
	@Override
	public void readFrom(c_2 _os) {
		this.uin = _os.f(this.uin, 0, false);
		this.authkey = _os.y(1, false);
		this.authtype = _os.e(this.authtype, 2, false);
		this.vid = _os.y(3, false);
		this.userip = _os.y(4, false);
		this.actid = _os.e(this.actid, 5, false);
		this.mvext = _os.y(6, false);
		this.platform = _os.e(this.platform, 7, false);
		this.musicid = _os.f(this.musicid, 8, false);
		this.cookie = _os.y(9, false);
	}

	/**
	 * Writes numbers unconditionally but guards each string, so a null string produces no entry at
	 * its index rather than a failed call.
	 */
	@Override
	public void writeTo(d_2 _os) {
		_os.j(this.uin, 0);
		if (this.authkey != null) {
			_os.m(this.authkey, 1);
		}
		// authtype, actid and platform go out even when they are zero.
		_os.i(this.authtype, 2);
		if (this.vid != null) {
			_os.m(this.vid, 3);
		}
		if (this.userip != null) {
			_os.m(this.userip, 4);
		}
		_os.i(this.actid, 5);
		if (this.mvext != null) {
			_os.m(this.mvext, 6);
		}
		_os.i(this.platform, 7);
		_os.j(this.musicid, 8);
		if (this.cookie != null) {
			_os.m(this.cookie, 9);
		}
	}
}
