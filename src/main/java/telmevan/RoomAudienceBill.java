/*
 * Records one audience room action as JCE tags 0 to 4: user uid, app platform, anchor info, a time
 * in seconds and an int action code. Its tag layout and field types match HeartbeatBill's first
 * five tags, except that tag 4 holds this action code instead of a heartbeat type.
 */
package telmevan;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public final class RoomAudienceBill extends JceStruct
{

	/**
	 * Shared sample AnchorInfo passed by readFrom for tag 2.
	 */
	public static AnchorInfo cache_stAnchorInfo;

	//用户UID
	public long lUid;
	//用户App平台
	public long uSourcePlatApp;
	//主播信息
	public AnchorInfo stAnchorInfo;
	//该行为发生的时间 秒
	public long lTimestamp;
	//进入房间还是退出房间
	public int iActionType;

	/**
	 * The default action code 0 is outside the values 1 and 2 that emRoomAction defines.
	 */
	public RoomAudienceBill()
	{
		lUid = 0L;
		uSourcePlatApp = 0L;
		stAnchorInfo = null;
		lTimestamp = 0L;
		iActionType = 0;
	}

	public RoomAudienceBill(long lUid, long uSourcePlatApp, AnchorInfo stAnchorInfo, long lTimestamp, int iActionType)
	{
		this.lUid = lUid;
		this.uSourcePlatApp = uSourcePlatApp;
		this.stAnchorInfo = stAnchorInfo;
		this.lTimestamp = lTimestamp;
		this.iActionType = iActionType;
	}

	@Override
	public void readFrom(c_2 _is)
	{
		this.lUid = _is.f(this.lUid, 0, false);
		this.uSourcePlatApp = _is.f(this.uSourcePlatApp, 1, false);
		this.stAnchorInfo = (AnchorInfo)_is.g(cache_stAnchorInfo, 2, false);
		this.lTimestamp = _is.f(this.lTimestamp, 3, false);
		this.iActionType = _is.e(this.iActionType, 4, false);
	}

	@Override
	public void writeTo(d_2 _os)
	{
		_os.j(lUid, 0);
		_os.j(uSourcePlatApp, 1);
		if (null != stAnchorInfo) {
			_os.k(stAnchorInfo, 2);
		}
		_os.j(lTimestamp, 3);
		_os.i(iActionType, 4);
	}

	static
	{
		cache_stAnchorInfo = new AnchorInfo();
	}
}
