/*
 * Holds one platform's view of an anchor as JCE tags 0 to 4 in declaration order: room and show
 * ids, anchor uid, source platform, and a string-to-string extension map.
 */
package telmevan;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import o7.c_2;
import o7.d_2;

public final class AnchorPlatItem extends JceStruct
{
	/**
	 * One-entry map shared by all instances and built in the static block below; readFrom passes
	 * it as the sample for tag 4.
	 */
	public static Map<String, String> cache_mapExt;

	//房间号
	public String strRoomID;
	//showid
	public String strShowID;
	//主播UID
	public long lAnchorUID;
	//来源平台
	public long uSourcePlatApp;
	//扩展信息
	public Map<String, String> mapExt;

	public AnchorPlatItem()
	{
		strRoomID = "";
		strShowID = "";
		lAnchorUID = 0L;
		uSourcePlatApp = 0L;
		mapExt = null;
	}

	public AnchorPlatItem(String strRoomID, String strShowID, long lAnchorUID, long uSourcePlatApp, Map<String, String> mapExt)
	{
		this.strRoomID = strRoomID;
		this.strShowID = strShowID;
		this.lAnchorUID = lAnchorUID;
		this.uSourcePlatApp = uSourcePlatApp;
		this.mapExt = mapExt;
	}

	@Override
	public void readFrom(c_2 _is)
	{
		this.strRoomID = _is.y(0, false);
		this.strShowID = _is.y(1, false);
		this.lAnchorUID = _is.f(this.lAnchorUID, 2, false);
		this.uSourcePlatApp = _is.f(this.uSourcePlatApp, 3, false);
		this.mapExt = (Map)_is.h(cache_mapExt, 4, false);
	}

	@Override
	public void writeTo(d_2 _os)
	{
		// A null string or a null map is left out of the output, so a reader finds that tag
		// absent. The two longs are always written.
		if (null != strRoomID) {
			_os.m(strRoomID, 0);
		}
		if (null != strShowID) {
			_os.m(strShowID, 1);
		}
		_os.j(lAnchorUID, 2);
		_os.j(uSourcePlatApp, 3);
		if (null != mapExt) {
			_os.o(mapExt, 4);
		}
	}

	static
	{
		cache_mapExt = new HashMap<String, String>();
		cache_mapExt.put("", "");
	}
}
