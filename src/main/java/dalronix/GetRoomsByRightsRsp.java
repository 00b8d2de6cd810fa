/*
 * Response that groups room lists under long keys, encoded as one optional map at tag 0 and
 * skipped on write when null.
 */
package dalronix;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

public class GetRoomsByRightsRsp extends JceStruct {

	private static final long serialVersionUID = 0L;

	public Map<Long, RightRoomList> mapMask2RightRoomList = null;

	public GetRoomsByRightsRsp() {

	}

	public GetRoomsByRightsRsp( Map<Long, RightRoomList> mapMask2RightRoomList){
		this.mapMask2RightRoomList = mapMask2RightRoomList;
	}

	@Override
	public void readFrom(JceInputStream _is) {
		this.mapMask2RightRoomList = (Map<Long, RightRoomList>) _is.read(cache_mapMask2RightRoomList, 0, false);
	}

	@Override
	public void writeTo(JceOutputStream _os) {
		if (null != this.mapMask2RightRoomList) {
			_os.write(this.mapMask2RightRoomList, 0);
		}
	}

	/**
	 * Sample entry of key 0 with an empty RightRoomList, used only so readFrom can decode the keys
	 * and values.
	 */
	public static Map<Long, RightRoomList> cache_mapMask2RightRoomList;
	static {
		cache_mapMask2RightRoomList = new HashMap<Long, RightRoomList>();
		Long _k_lRightMask = (long) 0;
		RightRoomList _v_lRightMask = new RightRoomList();
		cache_mapMask2RightRoomList.put(_k_lRightMask, _v_lRightMask);
	}
}
