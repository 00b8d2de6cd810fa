/*
 * Carries one room-permission change as a JCE tagged struct. It holds the room, the affected user,
 * the owner, a permission bit mask, an operation type, a trigger time, client details and the
 * operating user. Constructors fill a leading run of fields in declaration order and leave the
 * rest at their defaults. readFrom and writeTo share tags 0 to 7, one per field in that order, so
 * a change to one method must be mirrored in the other.
 */
package selvoro;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class RoomRightModifyData extends JceStruct {
	private static final long serialVersionUID = 0L;
	/**
	 * Template handed to the stream when decoding tag 6. Its type tells the reader what struct to
	 * build, and the result is cast back to ClientInfo. Being static, it is the same object for
	 * every instance.
	 */
	public static ClientInfo cache_stClientInfo = new ClientInfo();

	//房间
	public String strRoomId = "";

	//用户
	public long uUid = 0L;

	//房主
	public long uRoomOwner = 0L;

	//权限混合位
	public long uRightMask = 0L;

	//操作类型
	public long uOperationType = 0L;

	//触发时间
	public long uTimeStamp = 0L;

	/**
	 * Starts as null, unlike the other fields, and writeTo leaves tag 6 out while it stays null.
	 */
	public ClientInfo stClientInfo = null;

	//操作用户
	public long uOperatorUid = 0L;

	public RoomRightModifyData() {

	}

	/**
	 * Each longer constructor adds the next field in declaration order. Fields not passed keep
	 * their initial values, and a null string passed in stays null, so writeTo later skips it.
	 */
	public RoomRightModifyData(String strRoomId) {
		this.strRoomId = strRoomId;
	}

	public RoomRightModifyData(String strRoomId, long uUid) {
		this.strRoomId = strRoomId;
		this.uUid = uUid;
	}

	public RoomRightModifyData(String strRoomId, long uUid, long uRoomOwner) {
		this.strRoomId = strRoomId;
		this.uUid = uUid;
		this.uRoomOwner = uRoomOwner;
	}

	public RoomRightModifyData(String strRoomId, long uUid, long uRoomOwner, long uRightMask) {
		this.strRoomId = strRoomId;
		this.uUid = uUid;
		this.uRoomOwner = uRoomOwner;
		this.uRightMask = uRightMask;
	}

	public RoomRightModifyData(String strRoomId, long uUid, long uRoomOwner, long uRightMask, long uOperationType) {
		this.strRoomId = strRoomId;
		this.uUid = uUid;
		this.uRoomOwner = uRoomOwner;
		this.uRightMask = uRightMask;
		this.uOperationType = uOperationType;
	}

	public RoomRightModifyData(String strRoomId, long uUid, long uRoomOwner, long uRightMask, long uOperationType,
			long uTimeStamp) {
		this.strRoomId = strRoomId;
		this.uUid = uUid;
		this.uRoomOwner = uRoomOwner;
		this.uRightMask = uRightMask;
		this.uOperationType = uOperationType;
		this.uTimeStamp = uTimeStamp;
	}

	public RoomRightModifyData(String strRoomId, long uUid, long uRoomOwner, long uRightMask, long uOperationType,
			long uTimeStamp, ClientInfo stClientInfo) {
		this.strRoomId = strRoomId;
		this.uUid = uUid;
		this.uRoomOwner = uRoomOwner;
		this.uRightMask = uRightMask;
		this.uOperationType = uOperationType;
		this.uTimeStamp = uTimeStamp;
		this.stClientInfo = stClientInfo;
	}

	public RoomRightModifyData(String strRoomId, long uUid, long uRoomOwner, long uRightMask, long uOperationType,
			long uTimeStamp, ClientInfo stClientInfo, long uOperatorUid) {
		this.strRoomId = strRoomId;
		this.uUid = uUid;
		this.uRoomOwner = uRoomOwner;
		this.uRightMask = uRightMask;
		this.uOperationType = uOperationType;
		this.uTimeStamp = uTimeStamp;
		this.stClientInfo = stClientInfo;
		this.uOperatorUid = uOperatorUid;
	}

	@Override
	public void readFrom(JceInputStream _is) {
		// Every tag is read as optional. For the numeric reads, the current field value is the
		// fallback when the tag is absent.
		this.strRoomId = _is.readString(0, false);
		this.uUid = _is.read(this.uUid, 1, false);
		this.uRoomOwner = _is.read(this.uRoomOwner, 2, false);
		this.uRightMask = _is.read(this.uRightMask, 3, false);
		this.uOperationType = _is.read(this.uOperationType, 4, false);
		this.uTimeStamp = _is.read(this.uTimeStamp, 5, false);
		this.stClientInfo = (ClientInfo) _is.read(cache_stClientInfo, 6, false);
		this.uOperatorUid = _is.read(this.uOperatorUid, 7, false);
	}

	@Override
	public void writeTo(JceOutputStream _os) {
		// A null room id or client struct is left out of the stream, while the six numeric fields
		// are always written, even when zero.
		if (null != this.strRoomId) {
			_os.write(this.strRoomId, 0);
		}
		_os.write(this.uUid, 1);
		_os.write(this.uRoomOwner, 2);
		_os.write(this.uRightMask, 3);
		_os.write(this.uOperationType, 4);
		_os.write(this.uTimeStamp, 5);
		if (null != this.stClientInfo) {
			_os.write(this.stClientInfo, 6);
		}
		_os.write(this.uOperatorUid, 7);
	}
}
