/*
 * Holds, for one room, a map from user id to RightInfo, stored as a single optional map at tag 0;
 * a null map is left out of the encoded form.
 */
package dalronix;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

public class CmemRoomRight extends JceStruct {

	private static final long serialVersionUID = 0L;

	//用户身份
	public Map<Long, RightInfo> mapUsers = null;

	public CmemRoomRight() {

	}

	public CmemRoomRight( Map<Long, RightInfo> mapUsers){
		this.mapUsers = mapUsers;
	}

	@Override
	public void readFrom(JceInputStream _is) {
		this.mapUsers = (Map<Long, RightInfo>) _is.read(cache_mapUsers, 0, false);
	}

	@Override
	public void writeTo(JceOutputStream _os) {
		if (null != this.mapUsers) {
			_os.write(this.mapUsers, 0);
		}
	}

	/**
	 * Sample entry of key 0 with an empty RightInfo, present only so readFrom can decode the map's
	 * key and value types.
	 */
	public static Map<Long, RightInfo> cache_mapUsers;
	static {
		cache_mapUsers = new HashMap<Long, RightInfo>();
		Long _k_uid = (long) 0;
		RightInfo _v_uid = new RightInfo();
		cache_mapUsers.put(_k_uid, _v_uid);
	}
}
