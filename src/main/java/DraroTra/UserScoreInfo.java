/*
 * Holds a user's score record of nine fields, stored as an int, six longs, a string and a float.
 * Each field is tied to a fixed number from 0 to 8 that readFrom and writeTo both use. The record
 * is nested under number 2 inside RspLogin, RspSub and RspUpload, so a change to its numbering
 * reaches all three replies.
 */
package DraroTra;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class UserScoreInfo extends JceStruct
{
	private static final long serialVersionUID = 0L;
	public int iRetCode = 0;
	public long uiUid = 0L;
	public long uiScore = 0L;
	public long uiMainLev = 0L;
	public long uiSubLev = 0L;
	public String strLevlName = "";
	public long uiSubBegin = 0L;
	public long uiSubEnd = 0L;
	public float fRankPercent = 0.0F;

	public UserScoreInfo()
	{
	}

	public UserScoreInfo(int iRetCode)
	{
		this.iRetCode = iRetCode;
	}

	public UserScoreInfo(int iRetCode, long uiUid)
	{
		this.iRetCode = iRetCode;
		this.uiUid = uiUid;
	}

	/**
	 * Each longer constructor sets one more field in declaration order. For example, new
	 * UserScoreInfo(0, 42L, 100L) sets iRetCode to 0, uiUid to 42 and uiScore to 100, and leaves
	 * the other six fields at their defaults.
	 */
	public UserScoreInfo(int iRetCode, long uiUid, long uiScore)
	{
		this.iRetCode = iRetCode;
		this.uiUid = uiUid;
		this.uiScore = uiScore;
	}

	public UserScoreInfo(int iRetCode, long uiUid, long uiScore, long uiMainLev)
	{
		this.iRetCode = iRetCode;
		this.uiUid = uiUid;
		this.uiScore = uiScore;
		this.uiMainLev = uiMainLev;
	}

	public UserScoreInfo(int iRetCode, long uiUid, long uiScore, long uiMainLev, long uiSubLev)
	{
		this.iRetCode = iRetCode;
		this.uiUid = uiUid;
		this.uiScore = uiScore;
		this.uiMainLev = uiMainLev;
		this.uiSubLev = uiSubLev;
	}

	public UserScoreInfo(int iRetCode, long uiUid, long uiScore, long uiMainLev, long uiSubLev, String strLevlName)
	{
		this.iRetCode = iRetCode;
		this.uiUid = uiUid;
		this.uiScore = uiScore;
		this.uiMainLev = uiMainLev;
		this.uiSubLev = uiSubLev;
		this.strLevlName = strLevlName;
	}

	public UserScoreInfo(int iRetCode, long uiUid, long uiScore, long uiMainLev, long uiSubLev, String strLevlName, long uiSubBegin)
	{
		this.iRetCode = iRetCode;
		this.uiUid = uiUid;
		this.uiScore = uiScore;
		this.uiMainLev = uiMainLev;
		this.uiSubLev = uiSubLev;
		this.strLevlName = strLevlName;
		this.uiSubBegin = uiSubBegin;
	}

	public UserScoreInfo(int iRetCode, long uiUid, long uiScore, long uiMainLev, long uiSubLev, String strLevlName, long uiSubBegin, long uiSubEnd)
	{
		this.iRetCode = iRetCode;
		this.uiUid = uiUid;
		this.uiScore = uiScore;
		this.uiMainLev = uiMainLev;
		this.uiSubLev = uiSubLev;
		this.strLevlName = strLevlName;
		this.uiSubBegin = uiSubBegin;
		this.uiSubEnd = uiSubEnd;
	}

	public UserScoreInfo(int iRetCode, long uiUid, long uiScore, long uiMainLev, long uiSubLev, String strLevlName, long uiSubBegin, long uiSubEnd, float fRankPercent)
	{
		this.iRetCode = iRetCode;
		this.uiUid = uiUid;
		this.uiScore = uiScore;
		this.uiMainLev = uiMainLev;
		this.uiSubLev = uiSubLev;
		this.strLevlName = strLevlName;
		this.uiSubBegin = uiSubBegin;
		this.uiSubEnd = uiSubEnd;
		this.fRankPercent = fRankPercent;
	}

	@Override
	public void readFrom(c_2 _is)
	{
		// Fields are read in number order, 0 through 8, with the current value passed to each
		// numeric read. Every read passes true as the last argument except the last one.
		this.iRetCode = _is.e(this.iRetCode, 0, true);
		this.uiUid = _is.f(this.uiUid, 1, true);
		this.uiScore = _is.f(this.uiScore, 2, true);
		this.uiMainLev = _is.f(this.uiMainLev, 3, true);
		this.uiSubLev = _is.f(this.uiSubLev, 4, true);
		this.strLevlName = _is.y(5, true);
		this.uiSubBegin = _is.f(this.uiSubBegin, 6, true);
		this.uiSubEnd = _is.f(this.uiSubEnd, 7, true);
		// fRankPercent alone passes false, the only such field among the nine reads.
		this.fRankPercent = _is.d(this.fRankPercent, 8, false);
	}

	@Override
	public void writeTo(d_2 _os)
	{
		// All nine fields are written unconditionally, under the same numbers 0 to 8 that readFrom
		// uses. The number given to a field must match across both methods.
		_os.i(this.iRetCode, 0);
		_os.j(this.uiUid, 1);
		_os.j(this.uiScore, 2);
		_os.j(this.uiMainLev, 3);
		_os.j(this.uiSubLev, 4);
		_os.m(this.strLevlName, 5);
		_os.j(this.uiSubBegin, 6);
		_os.j(this.uiSubEnd, 7);
		_os.h(this.fRankPercent, 8);
	}
}
