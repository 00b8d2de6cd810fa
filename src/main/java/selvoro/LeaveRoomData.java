/*
 * Holds a room id, a user id, a room owner id, a timestamp, a show id and a robot value held as a
 * long, serialized as a JceStruct over tags 0 to 5. The show id sits at tag 4, between the long
 * fields, so readFrom and writeTo interleave string and long calls. The tag order must stay the
 * same in both methods.
 */
package selvoro;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class LeaveRoomData extends JceStruct
{
	private static final long serialVersionUID = 0L;
	public String strRoomId = "";
	public long uUid = 0L;
	public long uRoomOwner = 0L;
	public long uTimeStamp = 0L;
	public String strShowId = "";
	/**
	 * A long rather than a boolean, handled like the other long fields; nothing here restricts it
	 * to 0 or 1.
	 */
	public long uIsRobot = 0L;

	@Override
	public void readFrom(JceInputStream inputStream)
	{
		this.strRoomId = inputStream.y(0, false);
		this.uUid = inputStream.f(this.uUid, 1, false);
		this.uRoomOwner = inputStream.f(this.uRoomOwner, 2, false);
		this.uTimeStamp = inputStream.f(this.uTimeStamp, 3, false);
		this.strShowId = inputStream.y(4, false);
		this.uIsRobot = inputStream.f(this.uIsRobot, 5, false);
	}

	@Override
	public void writeTo(JceOutputStream outputStream)
	{
		if (this.strRoomId != null) {
			outputStream.m(this.strRoomId, 0);
		}
		// Only the two strings are null-checked, and the four long fields are written on every
		// call, default 0 included.
		outputStream.j(this.uUid, 1);
		outputStream.j(this.uRoomOwner, 2);
		outputStream.j(this.uTimeStamp, 3);
		if (this.strShowId != null) {
			outputStream.m(this.strShowId, 4);
		}
		outputStream.j(this.uIsRobot, 5);
	}

	public LeaveRoomData() {
	}

	/**
	 * Each constructor fills a leading run of fields in tag order; the five-argument form, for
	 * example, leaves uIsRobot at 0.
	 */
	public LeaveRoomData(String strRoomId) {
		this.strRoomId = strRoomId;
	}

	public LeaveRoomData(String strRoomId, long uUid) {
		this.strRoomId = strRoomId;
		this.uUid = uUid;
	}

	public LeaveRoomData(String strRoomId, long uUid, long uRoomOwner) {
		this.strRoomId = strRoomId;
		this.uUid = uUid;
		this.uRoomOwner = uRoomOwner;
	}

	public LeaveRoomData(String strRoomId, long uUid, long uRoomOwner, long uTimeStamp) {
		this.strRoomId = strRoomId;
		this.uUid = uUid;
		this.uRoomOwner = uRoomOwner;
		this.uTimeStamp = uTimeStamp;
	}

	public LeaveRoomData(String strRoomId, long uUid, long uRoomOwner, long uTimeStamp, String strShowId) {
		this.strRoomId = strRoomId;
		this.uUid = uUid;
		this.uRoomOwner = uRoomOwner;
		this.uTimeStamp = uTimeStamp;
		this.strShowId = strShowId;
	}

	public LeaveRoomData(String strRoomId, long uUid, long uRoomOwner, long uTimeStamp, String strShowId, long uIsRobot) {
		this.strRoomId = strRoomId;
		this.uUid = uUid;
		this.uRoomOwner = uRoomOwner;
		this.uTimeStamp = uTimeStamp;
		this.strShowId = strShowId;
		this.uIsRobot = uIsRobot;
	}
}
