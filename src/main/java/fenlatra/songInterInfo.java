/*
 * Jce record for one song entry in KGWorldDownHitPubReq's list: a long songid and four strings,
 * numbered 0 to 4 in both writeTo and readFrom. Each overloaded constructor fills a longer prefix
 * of those fields and leaves the rest at 0 or the empty string.
 */
package fenlatra;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class songInterInfo extends JceStruct{

	// 构造函数
	public songInterInfo() {
	}

	public songInterInfo(long songid)
	{
		this.songid = songid;
	}

	public songInterInfo(long songid, String opertime)
	{
		this.songid = songid;
		this.opertime = opertime;
	}

	public songInterInfo(long songid, String opertime, String acttypelevel2)
	{
		this.songid = songid;
		this.opertime = opertime;
		this.acttypelevel2 = acttypelevel2;
	}	

	public songInterInfo(long songid, String opertime, String acttypelevel2, String acttypelevel3)
	{
		this.songid = songid;
		this.opertime = opertime;
		this.acttypelevel2 = acttypelevel2;
		this.acttypelevel3 = acttypelevel3;
	}	
	
	public songInterInfo(long songid, String opertime, String acttypelevel2, String acttypelevel3, String appsflyerid)
	{
		this.songid = songid;
		this.opertime = opertime;
		this.acttypelevel2 = acttypelevel2;
		this.acttypelevel3 = acttypelevel3;
		this.appsflyerid = appsflyerid;
	}	

	public long songid = 0L;

	public String opertime = "";
	public String acttypelevel2 = ""; 
	public String acttypelevel3 = ""; 

	public String appsflyerid = ""; 

	@Override
	public void writeTo(d_2 _os) {
		_os.j(songid, 0);
		// Strings start as empty rather than null, so each one is written unless it has been set
		// to null.
		if (null != opertime) {
			_os.m(opertime, 1);
		}
		if (null != acttypelevel2) {
			_os.m(acttypelevel2, 2);
		}

		if (null != acttypelevel3) {
			_os.m(acttypelevel3, 3);
		}

		if (null != appsflyerid) {
			_os.m(appsflyerid, 4);
		}
	}


	@Override
	public void readFrom(c_2 _is) {
		songid = _is.f(songid, 0, false);
		// Unlike songid, the strings are read without their current value as a default; only the
		// number and false are passed.
		opertime = _is.y(1, false);
		acttypelevel2 = _is.y(2, false);
		acttypelevel3 = _is.y(3, false);
		appsflyerid = _is.y(4, false);
	}

	private static final long serialVersionUID = 0L;
}
