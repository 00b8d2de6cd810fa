/*
 * Holds, for one user, a map from room id string to RightInfo at tag 0. It is the room-keyed
 * counterpart of the user-keyed map in CmemRoomRight.
 */
package dalronix;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

public class CmemUserRight extends JceStruct {

	private static final long serialVersionUID = 0L;

	//用户身份
	public Map<String, RightInfo> mapRooms = null;

	public CmemUserRight() {

	}

	public CmemUserRight( Map<String, RightInfo> mapRooms){
		this.mapRooms = mapRooms;
	}

	@Override
	public void readFrom(JceInputStream _is) {
		this.mapRooms = (Map<String, RightInfo>) _is.read(cache_mapRooms, 0, false);
	}

	@Override
	public void writeTo(JceOutputStream _os) {
		if (null != this.mapRooms) {
			_os.write(this.mapRooms, 0);
		}
	}

	/**
	 * One empty-string key with a fresh RightInfo, shared statically and used only as the
	 * decoder's type sample.
	 */
	public static Map<String, RightInfo> cache_mapRooms;
	static {
		cache_mapRooms = new HashMap<String, RightInfo>();
		String _k_Rooms = "";
		RightInfo _v_Rooms = new RightInfo();
		cache_mapRooms.put(_k_Rooms, _v_Rooms);
	}
}
