/*
 * Groups a list of GiftInfo with a long rate as JCE tags 0 and 1. The list is written with stream
 * call n, while the maps in the other structs use o.
 */
package telmevan;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public final class SinglePlatGiftInfo extends JceStruct
{
	/**
	 * Shared list holding one default GiftInfo, passed by readFrom as the sample for tag 0.
	 */
	public static ArrayList<GiftInfo> cache_vtSinglePlatGiftInfo;

	//子平台礼物内容
	public ArrayList<GiftInfo> vtSinglePlatGiftInfo;
	//计费比例
	public long uRate;

	public SinglePlatGiftInfo()
	{
		vtSinglePlatGiftInfo = null;
		uRate = 0L;
	}

	public SinglePlatGiftInfo(ArrayList<GiftInfo> vtSinglePlatGiftInfo, long uRate)
	{
		this.vtSinglePlatGiftInfo = vtSinglePlatGiftInfo;
		this.uRate = uRate;
	}

	@Override
	public void readFrom(c_2 _is)
	{
		this.vtSinglePlatGiftInfo = (ArrayList<GiftInfo>) _is.h(cache_vtSinglePlatGiftInfo, 0, false);
		this.uRate = _is.f(this.uRate, 1, false);
	}

	@Override
	public void writeTo(d_2 _os)
	{
		// A null list is skipped while the rate is always written, so a default instance writes
		// only tag 1.
		if (null != vtSinglePlatGiftInfo) {
			_os.n(vtSinglePlatGiftInfo, 0);
		}
		_os.j(uRate, 1);
	}

	static
	{
		cache_vtSinglePlatGiftInfo = new ArrayList<GiftInfo>();
		GiftInfo item = new GiftInfo();
		cache_vtSinglePlatGiftInfo.add(item);
	}
}
