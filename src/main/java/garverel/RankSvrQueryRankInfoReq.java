/*
 * Encodes and decodes a request for a page of rank data, including paging fields and two integer
 * rank type codes, using JCE tags 0 through 8. writeTo and readFrom list the fields in the same
 * tag order. Tags are numbered per struct: strDeviceInfo sits at tag 3 here, but at tag 8 in the
 * fan gift request, so the two layouts must not be mixed up.
 */
package garverel;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class RankSvrQueryRankInfoReq extends JceStruct
{
	public static int cache_emAppID;
	public static int cache_uRankType;
	public static int cache_uLevelRankType;
	public static int cache_emPkType;

	/**
	 * Empty strings, not null, are the defaults, so tags 3 and 6 are present when a default-built
	 * request is written.
	 */
	public RankSvrQueryRankInfoReq()
	{
		this.emAppID = 0;
		this.lAnchorId = 0;
		this.uSeasonId = 0;
		this.strDeviceInfo = "";
		this.uRankType = 0;
		this.uLevelRankType = 0;
		this.strPassBack = "";
		this.uPageGetNum = 0;
		this.emPkType = 0;
	}

	public int emAppID;
	public long lAnchorId;
	public long uSeasonId;
	public String strDeviceInfo;
	public int uRankType;
	public int uLevelRankType;
	public String strPassBack;
	public long uPageGetNum;
	public int emPkType;

	public RankSvrQueryRankInfoReq(int emAppID, long lAnchorId, long uSeasonId, String strDeviceInfo, int uRankType, int uLevelRankType, String strPassBack, long uPageGetNum, int emPkType)
	{
		this.emAppID = emAppID;
		this.lAnchorId = lAnchorId;
		this.uSeasonId = uSeasonId;
		this.strDeviceInfo = strDeviceInfo;
		this.uRankType = uRankType;
		this.uLevelRankType = uLevelRankType;
		this.strPassBack = strPassBack;
		this.uPageGetNum = uPageGetNum;
		this.emPkType = emPkType;
	}

	@Override
	public void writeTo(JceOutputStream _os)
	{
		_os.write(emAppID, 0);
		_os.write(lAnchorId, 1);
		_os.write(uSeasonId, 2);
		// A null strDeviceInfo is omitted from the output; tag 6 gets the same treatment below.
		if (null != strDeviceInfo) 
		{
			_os.write(strDeviceInfo, 3);
		}
		_os.write(uRankType, 4);
		_os.write(uLevelRankType, 5);
		if (null != strPassBack) 
		{
			_os.write(strPassBack, 6);
		}
		_os.write(uPageGetNum, 7);
		_os.write(emPkType, 8);
	}

	@Override
	public void readFrom(JceInputStream _is)
	{
		// Every tag is optional; numeric fields fall back to their current values when their tag
		// is absent, so a fresh object decodes missing numbers as 0.
		this.emAppID = _is.read(emAppID, 0, false);
		this.lAnchorId = _is.read(lAnchorId, 1, false);
		this.uSeasonId = _is.read(uSeasonId, 2, false);
		this.strDeviceInfo = _is.readString(3, false);
		this.uRankType = _is.read(uRankType, 4, false);
		this.uLevelRankType = _is.read(uLevelRankType, 5, false);
		this.strPassBack = _is.readString(6, false);
		this.uPageGetNum = _is.read(uPageGetNum, 7, false);
		this.emPkType = _is.read(emPkType, 8, false);
	}
}
