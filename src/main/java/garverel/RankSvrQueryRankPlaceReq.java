/*
 * Encodes and decodes a five-field request, JCE tags 0 through 4: app code, anchor id, season id,
 * PK type code and device info string. writeTo and readFrom must keep the same tag order. Only the
 * device string can be absent on write.
 */
package garverel;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class RankSvrQueryRankPlaceReq extends JceStruct
{
	public static int cache_emAppID;
	public static int cache_emPkType;

	/**
	 * The device string defaults to empty rather than null, so a default object writes tag 4.
	 */
	public RankSvrQueryRankPlaceReq()
	{
		this.emAppID = 0;
		this.lAnchorId = 0;
		this.uSeasonId = 0;
		this.emPkType = 0;
		this.strDeviceInfo = "";
	}

	public int emAppID;
	public long lAnchorId;
	public long uSeasonId;
	public int emPkType;
	public String strDeviceInfo;

	public RankSvrQueryRankPlaceReq(int emAppID, long lAnchorId, long uSeasonId, int emPkType, String strDeviceInfo)
	{
		this.emAppID = emAppID;
		this.lAnchorId = lAnchorId;
		this.uSeasonId = uSeasonId;
		this.emPkType = emPkType;
		this.strDeviceInfo = strDeviceInfo;
	}

	@Override
	public void writeTo(JceOutputStream _os)
	{
		_os.write(emAppID, 0);
		_os.write(lAnchorId, 1);
		_os.write(uSeasonId, 2);
		_os.write(emPkType, 3);
		// When strDeviceInfo is null, tag 4 is left out instead of failing the write.
		if (null != strDeviceInfo) 
		{
			_os.write(strDeviceInfo, 4);
		}
	}

	@Override
	public void readFrom(JceInputStream _is)
	{
		this.emAppID = _is.read(emAppID, 0, false);
		this.lAnchorId = _is.read(lAnchorId, 1, false);
		this.uSeasonId = _is.read(uSeasonId, 2, false);
		this.emPkType = _is.read(emPkType, 3, false);
		this.strDeviceInfo = _is.readString(4, false);
	}
}
