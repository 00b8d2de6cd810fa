/*
 * Describes one delayed robot action in a room as a JCE tagged struct: the app, room, show, action
 * type and user. Constructors set a leading run of these fields in order, and readFrom and writeTo
 * both use tags 0 to 4 in declaration order.
 */
package selvoro;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class RoomRobotDelayActionData extends JceStruct {
	private static final long serialVersionUID = 0L;

	//应用id
	public long uAppId = 0L;

	//房间id
	public String strRoomId = "";

	//场次id
	public String strShowId = "";

	//行为类型
	public int iActionType = 0;

	//用户id
	public long uUid = 0L;

	public RoomRobotDelayActionData() {

	}

	public RoomRobotDelayActionData(long uAppId) {
		this.uAppId = uAppId;
	}

	public RoomRobotDelayActionData(long uAppId, String strRoomId) {
		this.uAppId = uAppId;
		this.strRoomId = strRoomId;
	}

	public RoomRobotDelayActionData(long uAppId, String strRoomId, String strShowId) {
		this.uAppId = uAppId;
		this.strRoomId = strRoomId;
		this.strShowId = strShowId;
	}

	public RoomRobotDelayActionData(long uAppId, String strRoomId, String strShowId, int iActionType) {
		this.uAppId = uAppId;
		this.strRoomId = strRoomId;
		this.strShowId = strShowId;
		this.iActionType = iActionType;
	}

	public RoomRobotDelayActionData(long uAppId, String strRoomId, String strShowId, int iActionType, long uUid) {
		this.uAppId = uAppId;
		this.strRoomId = strRoomId;
		this.strShowId = strShowId;
		this.iActionType = iActionType;
		this.uUid = uUid;
	}

	@Override
	public void readFrom(JceInputStream _is) {
		// Each tag is optional, and an absent numeric tag leaves its field at the current value.
		this.uAppId = _is.read(this.uAppId, 0, false);
		this.strRoomId = _is.readString(1, false);
		this.strShowId = _is.readString(2, false);
		this.iActionType = _is.read(this.iActionType, 3, false);
		this.uUid = _is.read(this.uUid, 4, false);
	}

	@Override
	public void writeTo(JceOutputStream _os) {
		_os.write(this.uAppId, 0);
		// The two strings are written only when non-null, so a null room or show id leaves its tag
		// out. The app id, action type and user id are always written, zero included.
		if (null != this.strRoomId) {
			_os.write(this.strRoomId, 1);
		}
		if (null != this.strShowId) {
			_os.write(this.strShowId, 2);
		}
		_os.write(this.iActionType, 3);
		_os.write(this.uUid, 4);
	}
}
