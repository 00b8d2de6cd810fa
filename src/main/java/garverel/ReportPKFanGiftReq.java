/*
 * Encodes and decodes a report of one fan's score against an anchor and season, using JCE tags 0
 * through 7. strPkID and strUniqID are the only fields that may be omitted, when null. All other
 * fields are always written.
 */
package garverel;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class ReportPKFanGiftReq extends JceStruct
{
	public static int cache_emAppID;
	public static int cache_emPkType;

	/**
	 * Both strings default to empty text, so a default-built report writes all eight tags.
	 */
	public ReportPKFanGiftReq()
	{
		this.emAppID = 0;
		this.lAnchorId = 0;
		this.uSeasonId = 0;
		this.lFanID = 0;
		this.iScore = 0;
		this.strPkID = "";
		this.strUniqID = "";
		this.emPkType = 0;
	}

	public int emAppID;
	public long lAnchorId;
	public long uSeasonId;
	public long lFanID;
	public long iScore;
	public String strPkID;
	public String strUniqID;
	public int emPkType;

	public ReportPKFanGiftReq(int emAppID, long lAnchorId, long uSeasonId, long lFanID, long iScore, String strPkID, String strUniqID, int emPkType)
	{
		this.emAppID = emAppID;
		this.lAnchorId = lAnchorId;
		this.uSeasonId = uSeasonId;
		this.lFanID = lFanID;
		this.iScore = iScore;
		this.strPkID = strPkID;
		this.strUniqID = strUniqID;
		this.emPkType = emPkType;
	}

	@Override
	public void writeTo(JceOutputStream _os)
	{
		_os.write(emAppID, 0);
		_os.write(lAnchorId, 1);
		_os.write(uSeasonId, 2);
		_os.write(lFanID, 3);
		_os.write(iScore, 4);
		// Null strings are skipped, leaving tags 5 and 6 absent, while emPkType at tag 7 is still
		// written after them.
		if (null != strPkID) 
		{
			_os.write(strPkID, 5);
		}
		if (null != strUniqID) 
		{
			_os.write(strUniqID, 6);
		}
		_os.write(emPkType, 7);
	}

	@Override
	public void readFrom(JceInputStream _is)
	{
		// Each tag is optional on read, and a missing numeric tag leaves the field at its current
		// value.
		this.emAppID = _is.read(emAppID, 0, false);
		this.lAnchorId = _is.read(lAnchorId, 1, false);
		this.uSeasonId = _is.read(uSeasonId, 2, false);
		this.lFanID = _is.read(lFanID, 3, false);
		this.iScore = _is.read(iScore, 4, false);
		this.strPkID = _is.readString(5, false);
		this.strUniqID = _is.readString(6, false);
		this.emPkType = _is.read(emPkType, 7, false);
	}
}
