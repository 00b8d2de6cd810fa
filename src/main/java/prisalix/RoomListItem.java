/*
 * One entry of the online list: lUid, uAppId, uShowStartTs, iLiveType, strRoomId, strShowId and a
 * map from Long keys to AnchorPlatItem, under tags 0 to 6. The primitive fields are always
 * written, while the two strings and the map are written only when non-null. readFrom decodes the
 * map with the help of the static cache_mapAnchorPlat, whose single sample entry supplies the key
 * and value types.
 */
package prisalix;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

import telmevan.AnchorPlatItem;

public final class RoomListItem extends JceStruct {
	public long lUid = 0L;
	public long uAppId = 0L;
	public long uShowStartTs = 0L;
	public int iLiveType = 0;
	public String strRoomId = "";
	public String strShowId = "";
	public Map<Long, AnchorPlatItem> mapAnchorPlat = null;

	public RoomListItem() {
	}

	public RoomListItem( long lUid, long uAppId, long uShowStartTs, int iLiveType, String strRoomId, String strShowId, Map<Long, AnchorPlatItem> mapAnchorPlat ) {
		this.lUid = lUid;
		this.uAppId = uAppId;
		this.uShowStartTs = uShowStartTs;
		this.iLiveType = iLiveType;
		this.strRoomId = strRoomId;
		this.strShowId = strShowId;
		this.mapAnchorPlat = mapAnchorPlat;
	}

	@Override
	public void readFrom( JceInputStream _is ) {
		// Tags 0 to 3 are optional. Each read passes the current value as the default, which is
		// returned when the tag is missing.
		lUid = _is.read(lUid, 0, false);
		uAppId = _is.read(uAppId, 1, false);
		uShowStartTs = _is.read(uShowStartTs, 2, false);
		iLiveType = _is.read(iLiveType, 3, false);
		strRoomId = _is.readString(4, false);
		strShowId = _is.readString(5, false);
		// The cache map tells the stream to decode Long keys and AnchorPlatItem values.
		mapAnchorPlat = (Map<Long, AnchorPlatItem>) _is.read(cache_mapAnchorPlat, 6, false);
	}

	@Override
	public void writeTo( JceOutputStream _os ) {
		_os.write(lUid, 0);
		_os.write(uAppId, 1);
		_os.write(uShowStartTs, 2);
		_os.write(iLiveType, 3);
		if (null != strRoomId) {
			_os.write(strRoomId, 4);
		}
		if (null != strShowId) {
			_os.write(strShowId, 5);
		}
		// A null map leaves tag 6 out of the output, so code reading this struct can meet that tag
		// missing.
		if (null != mapAnchorPlat) {
			_os.write(mapAnchorPlat, 6);
		}
	}

	/**
	 * Filled once at class load with a single sample entry. The decoder needs that entry to learn
	 * the types, so it must not be cleared.
	 */
	public static Map<Long, AnchorPlatItem> cache_mapAnchorPlat = new HashMap<Long, AnchorPlatItem>();

	static {
		cache_mapAnchorPlat.put(0L, new AnchorPlatItem());
	}
}
