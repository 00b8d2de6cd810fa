/*
 * Pushes room detail state to sync: an anchor UID, a room id, a show id, a platform app id, and a
 * map of int keys to raw byte arrays, at JCE tags 0 to 4. The two longs are always written, while
 * null strings and a null map are skipped. readFrom reads every tag as optional and uses the same
 * tag numbers.
 */
package lorvilix;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class RoomDetailSyncReq extends JceStruct
{


	public long lAnchorUID = 0L;

	public String strRoomID = "";				// 房间标识id

	public String strShowID = "";				// ShowId

	public long uPlatAppId = 0L;					// 详情所属的平台APP ID

	public Map<Integer, byte[]> mapDetailItem = null; 	// 状态详情列表

	public RoomDetailSyncReq()
	{
	}

	public RoomDetailSyncReq(long lAnchorUID, String strRoomID, String strShowID, long uPlatAppId, Map<Integer, byte[]> mapDetailItem)
	{
		this.lAnchorUID = lAnchorUID;
		this.strRoomID = strRoomID;
		this.strShowID = strShowID;
		this.uPlatAppId = uPlatAppId;
		this.mapDetailItem = mapDetailItem;
	}

	@Override
	public void readFrom(JceInputStream _is)
	{
		this.lAnchorUID = _is.read(this.lAnchorUID, 0, false);
		this.strRoomID = _is.readString(1, false);
		this.strShowID = _is.readString(2, false);
		this.uPlatAppId = _is.read(this.uPlatAppId, 3, false);
		// The map's byte values stay encoded; this struct does not interpret them.
		this.mapDetailItem = (Map<Integer, byte[]>) _is.read(cache_mapDetailItem, 4, false);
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
		_os.write(this.uPlatAppId, 3);
		if (null != this.mapDetailItem) {
			_os.write(this.mapDetailItem, 4);
		}
	}

	/**
	 * This uses the same one-entry layout as RoomDetailFetchRsp, so both classes decode the detail
	 * map with identical key and value types.
	 */
	public static Map<Integer, byte[]> cache_mapDetailItem = new HashMap<Integer, byte[]>();
	static {
		int key = 0;
		byte[] value = {0};
		cache_mapDetailItem.put(key, value);
	}

}
