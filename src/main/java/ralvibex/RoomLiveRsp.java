/*
 * Holds the reply to a room live request: the room id, room statistics, a show id and room
 * determination info, at tags 0 through 3. readFrom reads the tags in order and passes shared
 * static instances for the two nested structs, and writeTo skips any field that is null. Each
 * constructor takes a leading run of these fields and sets the rest to an empty string or null.
 */
package ralvibex;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

// 房间直播回包
public class RoomLiveRsp extends JceStruct
{
	private static final long serialVersionUID = 0L;
	/**
	 * Both cache objects are static, so every response shares them when readFrom reads tags 1 and
	 * 3.
	 */
	public static RoomStatInfo cache_stRoomStatInfo = new RoomStatInfo();
	public static RoomDetermine cache_stRoomDetermine = new RoomDetermine();

	public String strRoomId;//房间ID
	public RoomStatInfo stRoomStatInfo;
	public String strShowId;//展示ID
	public RoomDetermine stRoomDetermine;//房间判定信息
	/**
	 * Leaves both nested structs null, so writeTo emits only the two strings at tags 0 and 2.
	 */
	public RoomLiveRsp() {
		strRoomId = "";
		stRoomStatInfo = null;
		strShowId = "";
		stRoomDetermine = null;
	}
	public RoomLiveRsp(String strRoomId) {
		stRoomStatInfo = null;
		strShowId = "";
		stRoomDetermine = null;
		this.strRoomId = strRoomId;
	}
	public RoomLiveRsp(String strRoomId, RoomStatInfo stRoomStatInfo) {
		strShowId = "";
		stRoomDetermine = null;
		this.strRoomId = strRoomId;
		this.stRoomStatInfo = stRoomStatInfo;
	}
	public RoomLiveRsp(String strRoomId, RoomStatInfo stRoomStatInfo, String strShowId) {
		stRoomDetermine = null;
		this.strRoomId = strRoomId;
		this.stRoomStatInfo = stRoomStatInfo;
		this.strShowId = strShowId;
	}
	public RoomLiveRsp(String strRoomId, RoomStatInfo stRoomStatInfo, String strShowId, RoomDetermine stRoomDetermine) {
		this.strRoomId = strRoomId;
		this.stRoomStatInfo = stRoomStatInfo;
		this.strShowId = strShowId;
		this.stRoomDetermine = stRoomDetermine;
	}
	
	@Override
	public void readFrom(c_2 _is) {
		strRoomId = _is.y(0, false);
		stRoomStatInfo = (RoomStatInfo) _is.g(cache_stRoomStatInfo, 1, false);
		strShowId = _is.y(2, false);
		stRoomDetermine = (RoomDetermine) _is.g(cache_stRoomDetermine, 3, false);
	}
	
	@Override
	public void writeTo(d_2 _os) {
		if (null != strRoomId) {
			_os.m(strRoomId, 0);
		}
		if (null != stRoomStatInfo) {
			_os.k(stRoomStatInfo, 1);
		}
		if (null != strShowId) {
			_os.m(strShowId, 2);
		}
		if (null != stRoomDetermine) {
			_os.k(stRoomDetermine, 3);
		}
	}

}
