/*
 * Holds one identity record of seven fields as a JceStruct, which is also the element type of
 * AlbumInfo's list. writeTo passes the fields under numbers 0 to 6, skipping shareid only when it
 * is null, and readFrom reads them back under the same numbers. Shorter constructors set a leading
 * run of fields in declaration order and leave the rest at 0 or the empty string.
 */
package shop_pay;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class IdentityInfo extends JceStruct
{
	private static final long serialVersionUID = 0L;
	public int plateid;
	public long s_uin;
	public long d_uin;
	public long time;
	public String shareid;
	public long s_musicid;
	public long d_musicid;

	/**
	 * AlbumInfo stores an instance built by this no-argument form in its shared list, so these
	 * defaults are what that list holds.
	 */
	public IdentityInfo()
	{
		plateid = 0;
		s_uin = 0L;
		d_uin = 0L;
		time = 0L;
		shareid = "";
		s_musicid = 0L;
		d_musicid = 0L;
	}

	/**
	 * Sets all seven fields in declaration order; idui goes to d_uin and lsdid to d_musicid.
	 */
	public IdentityInfo(int ipid, long isuin, long idui, long ltime, String strshareid, long lsmid, long lsdid)
	{
		plateid = ipid;
		s_uin = isuin;
		d_uin = idui;
		time = ltime;
		shareid = strshareid;
		s_musicid = lsmid;
		d_musicid = lsdid;
	}

	@Override
	public void writeTo(d_2 _os)
	{
		_os.i(plateid, 0);
		_os.j(s_uin, 1);
		_os.j(d_uin, 2);
		_os.j(time, 3);
		if (shareid != null) 
		{
			_os.m(shareid, 4);
		}
		_os.j(s_musicid, 5);
		_os.j(d_musicid, 6);
	}

	@Override
	public void readFrom(c_2 _is)
	{
		plateid = _is.e(plateid, 0, false);
		s_uin = _is.f(s_uin, 1, false);
		d_uin = _is.f(d_uin, 2, false);
		time = _is.f(time, 3, false);
		shareid = _is.y(4, false);
		s_musicid = _is.f(s_musicid, 5, false);
		d_musicid = _is.f(d_musicid, 6, false);
	}

	/**
	 * Resets every field and then sets the first six, so d_musicid stays 0. Each shorter form
	 * below drops one more trailing field.
	 */
	public IdentityInfo(int ipid, long isuin, long idui, long ltime, String strshareid, long lsmid)
	{
		plateid = 0;
		s_uin = 0L;
		d_uin = 0L;
		time = 0L;
		shareid = "";
		s_musicid = 0L;
		d_musicid = 0L;
		plateid = ipid;
		s_uin = isuin;
		d_uin = idui;
		time = ltime;
		shareid = strshareid;
		s_musicid = lsmid;
	}

	public IdentityInfo(int ipid, long isuin, long idui, long ltime, String strshareid)
	{
		plateid = 0;
		s_uin = 0L;
		d_uin = 0L;
		time = 0L;
		shareid = "";
		s_musicid = 0L;
		d_musicid = 0L;
		plateid = ipid;
		s_uin = isuin;
		d_uin = idui;
		time = ltime;
		shareid = strshareid;
	}

	public IdentityInfo(int ipid, long isuin, long idui, long ltime)
	{
		plateid = 0;
		s_uin = 0L;
		d_uin = 0L;
		time = 0L;
		shareid = "";
		s_musicid = 0L;
		d_musicid = 0L;
		plateid = ipid;
		s_uin = isuin;
		d_uin = idui;
		time = ltime;
	}

	public IdentityInfo(int ipid, long isuin, long idui)
	{
		plateid = 0;
		s_uin = 0L;
		d_uin = 0L;
		time = 0L;
		shareid = "";
		s_musicid = 0L;
		d_musicid = 0L;
		plateid = ipid;
		s_uin = isuin;
		d_uin = idui;
	}

	public IdentityInfo(int ipid, long isuin)
	{
		plateid = 0;
		s_uin = 0L;
		d_uin = 0L;
		time = 0L;
		shareid = "";
		s_musicid = 0L;
		d_musicid = 0L;
		plateid = ipid;
		s_uin = isuin;
	}

	public IdentityInfo(int ipid)
	{
		plateid = 0;
		s_uin = 0L;
		d_uin = 0L;
		time = 0L;
		shareid = "";
		s_musicid = 0L;
		d_musicid = 0L;
		plateid = ipid;
	}
}
