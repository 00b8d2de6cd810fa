/*
 * Response carrying a user id at tag 0 and two room-keyed maps, one with long values at tag 1 and
 * one with RightInfo values at tag 2. The id is always written and each map only when non-null.
 * readFrom treats all three tags as optional, so a reply without tag 2 still decodes.
 */
package dalronix;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

public class GetRoomsRightRsp extends JceStruct {

	private static final long serialVersionUID = 0L;

	public long uid = 0L;

	public Map<String, Long> mapRooms = null;

	//用户在房内的权限
    public Map<String, RightInfo> mapRightInfo = null;

	public GetRoomsRightRsp() {

	}

	public GetRoomsRightRsp(long uid){
		this.uid = uid;
	}

	public GetRoomsRightRsp(long uid, Map<String, Long> mapRooms){
		this.uid = uid;
		this.mapRooms = mapRooms;
	}

	public GetRoomsRightRsp(long uid, Map<String, Long> mapRooms, Map<String, RightInfo> mapRightInfo){
		this.uid = uid;
		this.mapRooms = mapRooms;
		this.mapRightInfo = mapRightInfo;
	}

	@Override
	public void readFrom(JceInputStream _is) {
	    this.uid = _is.read(this.uid, 0, false);
		this.mapRooms = (Map<String, Long>) _is.read(cache_mapRooms, 1, false);
		this.mapRightInfo = (Map<String, RightInfo>) _is.read(cache_mapRightInfo, 2, false);
	}

	@Override
	public void writeTo(JceOutputStream _os) {
	    _os.write(this.uid, 0);
		if (null != this.mapRooms) {
			_os.write(this.mapRooms, 1);
		}
		if (null != this.mapRightInfo) {
            _os.write(this.mapRightInfo, 2);
        }
	}

	/**
	 * Sample entry of an empty room id mapped to 0, used only for this map's key and value types.
	 */
	public static Map<String, Long> cache_mapRooms;
	static {
		cache_mapRooms = new HashMap<String, Long>();
		String _k_RoomId = "";
		Long _v_Uid = (long) 0;
		cache_mapRooms.put(_k_RoomId, _v_Uid);
	}
	/**
	 * Separate sample for tag 2; each map needs its own because the value types differ.
	 */
	public static Map<String, RightInfo> cache_mapRightInfo;
    static {
        cache_mapRightInfo = new HashMap<String, RightInfo>();
        String _k_RoomId = "";
        RightInfo _v_RightInfo = new RightInfo();
        cache_mapRightInfo.put(_k_RoomId, _v_RightInfo);
    }
}
