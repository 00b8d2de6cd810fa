/*
 * Holds one anchor's identity across platforms as a JCE struct: a map from a long key to
 * AnchorPlatItem, plus three longs. readFrom and writeTo use the same tags, 0 for the map and 1 to
 * 3 for the longs in declaration order, so a written struct reads back field for field.
 */
package telmevan;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import o7.c_2;
import o7.d_2;

public final class AnchorInfo extends JceStruct
{

	/**
	 * Shared by every instance. Its single entry, key 0 mapped to a default AnchorPlatItem, is the
	 * sample readFrom passes for tag 0.
	 */
	public static Map<Long, AnchorPlatItem> cache_mapAnchorPlat;

	//多平台主播信息透传
	public Map<Long, AnchorPlatItem> mapAnchorPlat;
	//Anchor来源平台
	public long uLivePlatApp;
	//透传host平台
	public long uHostPlatApp;
	//透传TME ID
	public long lTmeId;

	public AnchorInfo()
	{
		mapAnchorPlat = null;
		uLivePlatApp = 0L;
		uHostPlatApp = 0L;
		lTmeId = 0L;
	}

	public AnchorInfo(Map<Long, AnchorPlatItem> mapAnchorPlat, long uLivePlatApp, long uHostPlatApp, long lTmeId)
	{
		this.mapAnchorPlat = mapAnchorPlat;
		this.uLivePlatApp = uLivePlatApp;
		this.uHostPlatApp = uHostPlatApp;
		this.lTmeId = lTmeId;
	}

	@Override
	public void readFrom(c_2 _is)
	{
		this.mapAnchorPlat = (Map<Long, AnchorPlatItem>) _is.h(cache_mapAnchorPlat, 0, false);
		this.uLivePlatApp = _is.f(this.uLivePlatApp, 1, false);
		this.uHostPlatApp = _is.f(this.uHostPlatApp, 2, false);
		this.lTmeId = _is.f(this.lTmeId, 3, false);
	}

	@Override
	public void writeTo(d_2 _os)
	{
		// The map starts null, so a default-built instance writes only tags 1 to 3.
		if (null != mapAnchorPlat) {
			_os.o(mapAnchorPlat, 0);
		}
		_os.j(uLivePlatApp, 1);
		_os.j(uHostPlatApp, 2);
		_os.j(lTmeId, 3);
	}

	static
	{
		cache_mapAnchorPlat = new HashMap<Long, AnchorPlatItem>();
		Long key = Long.valueOf(0);
		AnchorPlatItem item = new AnchorPlatItem();
		cache_mapAnchorPlat.put(key, item);
	}
}
