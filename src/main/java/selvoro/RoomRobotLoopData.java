/*
 * Identifies one robot loop run by app, room and show as a JCE tagged struct, with tags 0, 1 and 2
 * shared by readFrom and writeTo in declaration order.
 */
package selvoro;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class RoomRobotLoopData extends JceStruct {
	private static final long serialVersionUID = 0L;

	//应用id
	public long uAppId = 0L;

	//房间id
	public String strRoomId = "";

	//场次id
	public String strShowId = "";

	public RoomRobotLoopData() {

	}

	public RoomRobotLoopData(long uAppId) {
		this.uAppId = uAppId;
	}

	public RoomRobotLoopData(long uAppId, String strRoomId) {
		this.uAppId = uAppId;
		this.strRoomId = strRoomId;
	}

	public RoomRobotLoopData(long uAppId, String strRoomId, String strShowId) {
		this.uAppId = uAppId;
		this.strRoomId = strRoomId;
		this.strShowId = strShowId;
	}

	@Override
	public void readFrom(JceInputStream _is) {
		// All three tags are read as optional.
		this.uAppId = _is.read(this.uAppId, 0, false);
		this.strRoomId = _is.readString(1, false);
		this.strShowId = _is.readString(2, false);
	}

	@Override
	public void writeTo(JceOutputStream _os) {
		_os.write(this.uAppId, 0);
		// Null strings are skipped so their tags are absent from the output, while uAppId is
		// written even when zero.
		if (null != this.strRoomId) {
			_os.write(this.strRoomId, 1);
		}
		if (null != this.strShowId) {
			_os.write(this.strShowId, 2);
		}
	}
}
