/*
 * Request for leaving a room. It carries a long user id under number 0 and two strings under
 * numbers 1 and 2, read and written in that order. The user id is always written. Each string is
 * written only when non-null.
 */
package pelnotra;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class RoomLeaveReq extends JceStruct {

	private static final long serialVersionUID = 0;

	public long uUid;

	public String strRoomId;

	public String strKGroupId;

	public RoomLeaveReq() {
		this.uUid = 0;
		// Strings default to "" rather than null, so a default request still writes both string
		// fields.
		this.strRoomId = "";
		this.strKGroupId = "";
	}

	public RoomLeaveReq(long uUid) {
		this.strRoomId = "";
		this.strKGroupId = "";
		this.uUid = uUid;
	}

	public RoomLeaveReq(long uUid, String strRoomId) {
		this.strKGroupId = "";
		this.uUid = uUid;
		this.strRoomId = strRoomId;
	}

	public RoomLeaveReq(long uUid, String strRoomId, String strKGroupId) {
		this.uUid = uUid;
		this.strRoomId = strRoomId;
		this.strKGroupId = strKGroupId;
	}

	@Override
	public void readFrom(c_2 jceInputStream) {
		// The current uUid is passed in along with number 0 and false.
		this.uUid = jceInputStream.f(this.uUid, 0, false);
		this.strRoomId = jceInputStream.y(1, false);
		this.strKGroupId = jceInputStream.y(2, false);
	}

	@Override
	public void writeTo(d_2 jceOutputStream) {
		jceOutputStream.j(this.uUid, 0);
		// Strings go through the null check only because callers may pass null into the
		// constructors.
		if (null != this.strRoomId) {
			jceOutputStream.m(this.strRoomId, 1);
		}
		if (null != this.strKGroupId) {
			jceOutputStream.m(this.strKGroupId, 2);
		}
	}
}
