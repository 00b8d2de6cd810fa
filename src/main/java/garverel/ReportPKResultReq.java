/*
 * Encodes and decodes a report of PK figures for an anchor and season under JCE tags 0 through 10.
 * The three long counters sit at tags 3 to 5, and three int fields with a Ts suffix follow at tags
 * 8 to 10, after strPkID and emPkType. writeTo and readFrom walk the tags in the same ascending
 * order.
 */
package garverel;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class ReportPKResultReq extends JceStruct
{
	public static int cache_emAppID;
	public static int cache_emPkType;

	/**
	 * strPkID defaults to empty, so every one of the eleven tags is written for a default-built
	 * report.
	 */
	public ReportPKResultReq()
	{
		this.emAppID = 0;
		this.lAnchorId = 0;
		this.uSeasonId = 0;
		this.iJoinNum = 0;
		this.iMaxWin = 0;
		this.iScore = 0;
		this.strPkID = "";
		this.emPkType = 0;
		this.iJoinNumTs = 0;
		this.iMaxWinTs = 0;
		this.iScoreTs = 0;
	}

	public int emAppID;
	public long lAnchorId;
	public long uSeasonId;
	public long iJoinNum;
	public long iMaxWin;
	public long iScore;
	public String strPkID;
	public int emPkType;
	/**
	 * These three are int while the counters above are long, so values passed in must fit the
	 * 32-bit range.
	 */
	public int iJoinNumTs;
	public int iMaxWinTs;
	public int iScoreTs;

	public ReportPKResultReq(int emAppID, long lAnchorId, long uSeasonId, long iJoinNum, long iMaxWin, long iScore, String strPkID, int emPkType, int iJoinNumTs, int iMaxWinTs, int iScoreTs)
	{
		this.emAppID = emAppID;
		this.lAnchorId = lAnchorId;
		this.uSeasonId = uSeasonId;
		this.iJoinNum = iJoinNum;
		this.iMaxWin = iMaxWin;
		this.iScore = iScore;
		this.strPkID = strPkID;
		this.emPkType = emPkType;
		this.iJoinNumTs = iJoinNumTs;
		this.iMaxWinTs = iMaxWinTs;
		this.iScoreTs = iScoreTs;
	}

	@Override
	public void writeTo(JceOutputStream _os)
	{
		_os.write(emAppID, 0);
		_os.write(lAnchorId, 1);
		_os.write(uSeasonId, 2);
		_os.write(iJoinNum, 3);
		_os.write(iMaxWin, 4);
		_os.write(iScore, 5);
		// Only strPkID can be omitted; when it is null, tag 6 is absent but tags 7 to 10 are still
		// written.
		if (null != strPkID) 
		{
			_os.write(strPkID, 6);
		}
		_os.write(emPkType, 7);
		_os.write(iJoinNumTs, 8);
		_os.write(iMaxWinTs, 9);
		_os.write(iScoreTs, 10);
	}

	@Override
	public void readFrom(JceInputStream _is)
	{
		// All reads are optional; missing numeric tags keep the field's current value.
		this.emAppID = _is.read(emAppID, 0, false);
		this.lAnchorId = _is.read(lAnchorId, 1, false);
		this.uSeasonId = _is.read(uSeasonId, 2, false);
		this.iJoinNum = _is.read(iJoinNum, 3, false);
		this.iMaxWin = _is.read(iMaxWin, 4, false);
		this.iScore = _is.read(iScore, 5, false);
		this.strPkID = _is.readString(6, false);
		this.emPkType = _is.read(emPkType, 7, false);
		this.iJoinNumTs = _is.read(iJoinNumTs, 8, false);
		this.iMaxWinTs = _is.read(iMaxWinTs, 9, false);
		this.iScoreTs = _is.read(iScoreTs, 10, false);
	}
}
