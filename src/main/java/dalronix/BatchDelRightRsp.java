/*
 * Response to the batch rights removal, holding a room id at tag 0 and a map from user id to a
 * rights mask at tag 1. writeTo skips whichever of the two is null, and readFrom reads both tags
 * as optional.
 */
package dalronix;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

public class BatchDelRightRsp extends JceStruct {

	private static final long serialVersionUID = 0L;

	public String strRoomId = "";

	//用户集合
	public Map<Long, Long> mapUid2RightMask = null;

	public BatchDelRightRsp() {

	}

	public BatchDelRightRsp(String strRoomId){
		this.strRoomId = strRoomId;
	}

	public BatchDelRightRsp(String strRoomId, Map<Long, Long> mapUid2RightMask){
		this.strRoomId = strRoomId;
		this.mapUid2RightMask = mapUid2RightMask;
	}

	@Override
	public void readFrom(JceInputStream _is) {
		this.strRoomId = _is.readString(0, false);
		this.mapUid2RightMask = (Map<Long, Long>) _is.read(cache_mapUid2RightMask, 1, false);
	}

	@Override
	public void writeTo(JceOutputStream _os) {
		if (null != this.strRoomId) {
			_os.write(this.strRoomId, 0);
		}
		if (null != this.mapUid2RightMask) {
			_os.write(this.mapUid2RightMask, 1);
		}
	}

	/**
	 * Static sample map with a single zero-to-zero entry, used only so readFrom knows the key and
	 * value types; every instance shares it.
	 */
	public static Map<Long, Long> cache_mapUid2RightMask;
	static {
		cache_mapUid2RightMask = new HashMap<Long, Long>();
		Long _k_Uid = (long) 0;
		Long _v_Uid = (long) 0;
		cache_mapUid2RightMask.put(_k_Uid, _v_Uid);
	}
}
