/*
 * Response that maps each room id to a RoomRightInfo, encoded as a single optional map at tag 0;
 * when the map is null, writeTo writes nothing.
 */
package dalronix;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

public class BatchGetRightRsp extends JceStruct {

	private static final long serialVersionUID = 0L;

    //查询结果
	public Map<String, RoomRightInfo> mapRoomId2RightInfo = null;

	public BatchGetRightRsp() {

	}

	public BatchGetRightRsp( Map<String, RoomRightInfo> mapRoomId2RightInfo){
		this.mapRoomId2RightInfo = mapRoomId2RightInfo;
	}

	@Override
	public void readFrom(JceInputStream _is) {
		this.mapRoomId2RightInfo = (Map<String, RoomRightInfo>) _is.read(cache_mapRoomId2RightInfo, 0, false);
	}

	@Override
	public void writeTo(JceOutputStream _os) {
		if (null != this.mapRoomId2RightInfo) {
			_os.write(this.mapRoomId2RightInfo, 0);
		}
	}

	/**
	 * The empty-key entry with a new RoomRightInfo is only a type sample for readFrom. Because the
	 * field is static, changing it would affect decoding in every instance.
	 */
	public static Map<String, RoomRightInfo> cache_mapRoomId2RightInfo;
	static {
		cache_mapRoomId2RightInfo = new HashMap<String, RoomRightInfo>();
		String _k_RoomId = "";
		RoomRightInfo _v_RoomId = new RoomRightInfo();
		cache_mapRoomId2RightInfo.put(_k_RoomId, _v_RoomId);
	}
}
