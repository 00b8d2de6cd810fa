/*
 * Carries an anchor live action as JCE tags 0 to 3: source platform, anchor info, a time in
 * seconds and an int action code. Tag 1 is skipped on write when stAnchorInfo is null.
 */
package telmevan;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public final class LiveAnchorBill extends JceStruct
{

	/**
	 * Shared sample AnchorInfo passed by readFrom for tag 1.
	 */
	public static AnchorInfo cache_stAnchorInfo;

	public long uSourcePlatApp;
	//主播信息
	public AnchorInfo stAnchorInfo;
	//该行为发生的时间 秒
	public long lTimestamp;
	//开播还是停播
	public int iActionType;

	/**
	 * The default action code 0 is outside the values 1 and 2 that emLiveAction defines.
	 */
	public LiveAnchorBill()
	{
		uSourcePlatApp = 0L;
		stAnchorInfo = null;
		lTimestamp = 0L;
		iActionType = 0;
	}

	public LiveAnchorBill(long uSourcePlatApp, AnchorInfo stAnchorInfo, long lTimestamp, int iActionType)
	{
		this.uSourcePlatApp = uSourcePlatApp;
		this.stAnchorInfo = stAnchorInfo;
		this.lTimestamp = lTimestamp;
		this.iActionType = iActionType;
	}

	@Override
	public void readFrom(c_2 _is)
	{
		this.uSourcePlatApp = _is.f(this.uSourcePlatApp, 0, false);
		this.stAnchorInfo = (AnchorInfo)_is.g(cache_stAnchorInfo, 1, false);
		this.lTimestamp = _is.f(this.lTimestamp, 2, false);
		this.iActionType = _is.e(this.iActionType, 3, false);
	}

	@Override
	public void writeTo(d_2 _os)
	{
		_os.j(uSourcePlatApp, 0);
		if (null != stAnchorInfo) {
			_os.k(stAnchorInfo, 1);
		}
		_os.j(lTimestamp, 2);
		_os.i(iActionType, 3);
	}

	static
	{
		cache_stAnchorInfo = new AnchorInfo();
	}
}
