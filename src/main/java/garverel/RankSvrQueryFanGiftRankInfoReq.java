/*
 * Encodes and decodes a request for a page of fan gift ranking data, using the JCE tagged format
 * from com.qq.taf.jce. writeTo emits the ten fields under tags 0 through 9 in ascending order, and
 * readFrom reads the same tags back. Each field's tag must therefore match across both methods and
 * the peer's definition, or values land in the wrong field. The paging fields strPassBack and
 * uPageGetNum travel next to the identifying ids and the two type codes.
 */
package garverel;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class RankSvrQueryFanGiftRankInfoReq extends JceStruct
{
	public static int cache_emAppID;
	public static int cache_emFanGiftRankType;
	public static int cache_emPkType;

	/**
	 * Strings start as empty text instead of null, so a default-built request still writes tags 4,
	 * 5 and 8.
	 */
	public RankSvrQueryFanGiftRankInfoReq()
	{
		this.emAppID = 0;
		this.lAnchorId = 0;
		this.uSeasonId = 0;
		this.emFanGiftRankType = 0;
		this.strPkID = "";
		this.strPassBack = "";
		this.uPageGetNum = 0;
		this.emPkType = 0;
		this.strDeviceInfo = "";
		this.lUserId = 0;
	}

	public int emAppID;
	public long lAnchorId;
	public long uSeasonId;
	public int emFanGiftRankType;
	public String strPkID;
	public String strPassBack;
	public long uPageGetNum;
	public int emPkType;
	public String strDeviceInfo;
	public long lUserId;

	public RankSvrQueryFanGiftRankInfoReq(int emAppID, long lAnchorId, long uSeasonId, int emFanGiftRankType, String strPkID, String strPassBack, long uPageGetNum, int emPkType, String strDeviceInfo, long lUserId)
	{
		this.emAppID = emAppID;
		this.lAnchorId = lAnchorId;
		this.uSeasonId = uSeasonId;
		this.emFanGiftRankType = emFanGiftRankType;
		this.strPkID = strPkID;
		this.strPassBack = strPassBack;
		this.uPageGetNum = uPageGetNum;
		this.emPkType = emPkType;
		this.strDeviceInfo = strDeviceInfo;
		this.lUserId = lUserId;
	}

	@Override
	public void writeTo(JceOutputStream _os)
	{
		_os.write(emAppID, 0);
		_os.write(lAnchorId, 1);
		_os.write(uSeasonId, 2);
		_os.write(emFanGiftRankType, 3);
		// A null string is left out of the stream entirely, so its tag is absent rather than
		// encoded as empty; the same holds for tags 5 and 8 below.
		if (null != strPkID) 
		{
			_os.write(strPkID, 4);
		}
		if (null != strPassBack) 
		{
			_os.write(strPassBack, 5);
		}
		_os.write(uPageGetNum, 6);
		_os.write(emPkType, 7);
		if (null != strDeviceInfo) 
		{
			_os.write(strDeviceInfo, 8);
		}
		_os.write(lUserId, 9);
	}

	@Override
	public void readFrom(JceInputStream _is)
	{
		// Every tag is read as optional; for a numeric tag missing from the stream, the current
		// field value passed in is kept, so a default-built object keeps its zeros.
		this.emAppID = _is.read(emAppID, 0, false);
		this.lAnchorId = _is.read(lAnchorId, 1, false);
		this.uSeasonId = _is.read(uSeasonId, 2, false);
		this.emFanGiftRankType = _is.read(emFanGiftRankType, 3, false);
		this.strPkID = _is.readString(4, false);
		this.strPassBack = _is.readString(5, false);
		this.uPageGetNum = _is.read(uPageGetNum, 6, false);
		this.emPkType = _is.read(emPkType, 7, false);
		this.strDeviceInfo = _is.readString(8, false);
		this.lUserId = _is.read(lUserId, 9, false);
	}
}
