/*
 * Carries a room-info reply: a result code and message, a map from long keys to MapItem entries,
 * and a live status, at JCE tags 0 to 3. A null strMsg or mapItem is left out of the output, so
 * whoever reads that data gets its own default for those tags.
 */
package aldera;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

import dralelin.MapItem;

public final class RspRoomMapInfoItem extends JceStruct
{


	public int iRet = 0; 
	public String strMsg = "";

	public Map<Long, MapItem> mapItem = null;			//房间信息内容
	public long uLiveStatus = 0L;							//直播状态
	public RspRoomMapInfoItem()
	{
	}

	public RspRoomMapInfoItem(int iRet, String strMsg, Map<Long, MapItem> mapItem, long uLiveStatus)
	{
		this.iRet = iRet;
		this.strMsg = strMsg;
		this.mapItem = mapItem;
		this.uLiveStatus = uLiveStatus;
	}

	@Override
	public void readFrom(JceInputStream _is)
	{
		this.iRet = _is.read(this.iRet, 0, false);
		this.strMsg = _is.readString(1, false);
		this.mapItem = (Map<Long, MapItem>) _is.read(cache_mapItem, 2, false);
		this.uLiveStatus = _is.read(this.uLiveStatus, 3, false);
	}

	@Override
	public void writeTo(JceOutputStream _os)
	{
		_os.write(this.iRet, 0);
		if (null != this.strMsg) {
			_os.write(this.strMsg, 1);
		}
		if (null != this.mapItem) {
			_os.write(this.mapItem, 2);
		}
		_os.write(this.uLiveStatus, 3);
	}

	/**
	 * The reader uses this map's one entry to learn which key and value types to decode at tag 2,
	 * so the map must not be emptied.
	 */
	public static Map<Long, MapItem> cache_mapItem = new HashMap<Long, MapItem>();
	static {
		Long key = 0L;
		MapItem value = new MapItem();
		cache_mapItem.put(key, value);
	}

}
