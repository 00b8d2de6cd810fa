/*
 * Carries a heartbeat update for a live show: anchor UID, room id, show id, source app id and a
 * string-to-string extension map, at JCE tags 0 to 4. Each field is read as optional. writeTo
 * skips null strings and a null map but always writes the two longs, so tag numbers and order must
 * stay matched between the two methods.
 */
package aldera;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class UpdateHeartbeatReq extends JceStruct
{


	public long lAnchorUID = 0L;

	public String strRoomID = "";				// 房间标识id

	public String strShowID = "";				// ShowId

	public long uSourcePlatApp = 0L;				// 来源的应用id

	public Map<String, String> mapExt = null;

	public UpdateHeartbeatReq()
	{
	}

	public UpdateHeartbeatReq(long lAnchorUID, String strRoomID, String strShowID, long uSourcePlatApp, Map<String, String> mapExt)
	{
		this.lAnchorUID = lAnchorUID;
		this.strRoomID = strRoomID;
		this.strShowID = strShowID;
		this.uSourcePlatApp = uSourcePlatApp;
		this.mapExt = mapExt;
	}

	@Override
	public void readFrom(JceInputStream _is)
	{
		this.lAnchorUID = _is.read(this.lAnchorUID, 0, false);
		this.strRoomID = _is.readString(1, false);
		this.strShowID = _is.readString(2, false);
		this.uSourcePlatApp = _is.read(this.uSourcePlatApp, 3, false);
		this.mapExt = (Map<String, String>) _is.read(cache_mapExt, 4, false);
	}

	@Override
	public void writeTo(JceOutputStream _os)
	{
		_os.write(this.lAnchorUID, 0);
		if (null != this.strRoomID) {
			_os.write(this.strRoomID, 1);
		}
		if (null != this.strShowID) {
			_os.write(this.strShowID, 2);
		}
		_os.write(this.uSourcePlatApp, 3);
		if (null != this.mapExt) {
			_os.write(this.mapExt, 4);
		}
	}

	/**
	 * Its single entry gives the reader the key and value types for tag 4; the cast in readFrom
	 * only restores the generic type.
	 */
	public static Map<String, String> cache_mapExt = new HashMap<String, String>();
	static {
		String key = "";
		String value = "";
		cache_mapExt.put(key, value);
	}

}
