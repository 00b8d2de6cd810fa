/*
 * A JCE-serializable request with the same four string fields as FriendKtvMikeReqOnReq at numbers
 * 0 to 3, followed by a long uUid at 4 and an int iSwitchOpt at 5. The constructors take fields in
 * declaration order and default the rest to "" or 0. readFrom and writeTo use matching numbers,
 * and writeTo skips null strings but always writes uUid and iSwitchOpt.
 */
package zenriza;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class FriendKtvMikeSwitchReq extends JceStruct {
	private static final long serialVersionUID = 0L;
	public String strRoomId;
	public String strMikeId;
	public String strShowId;
	public String strDeviceInfo;
	/**
	 * uUid is a long, so it goes through f in readFrom and j in writeTo, whereas the int
	 * iSwitchOpt uses e and i.
	 */
	public long uUid;
	public int iSwitchOpt;

	/**
	 * Strings start as "" rather than null, so a default instance writes all six fields.
	 */
	public FriendKtvMikeSwitchReq() {
		this.strRoomId = "";
		this.strMikeId = "";
		this.strShowId = "";
		this.strDeviceInfo = "";
		this.uUid = 0L;
		this.iSwitchOpt = 0;
	}

	/**
	 * Each longer constructor adds the next field in declaration order. A null string argument is
	 * kept as null and later skipped by writeTo.
	 */
	public FriendKtvMikeSwitchReq(String strRoomId) {
		this.strMikeId = "";
		this.strShowId = "";
		this.strDeviceInfo = "";
		this.uUid = 0L;
		this.iSwitchOpt = 0;
		this.strRoomId = strRoomId;
	}

	public FriendKtvMikeSwitchReq(String strRoomId, String strMikeId) {
		this.strShowId = "";
		this.strDeviceInfo = "";
		this.uUid = 0L;
		this.iSwitchOpt = 0;
		this.strRoomId = strRoomId;
		this.strMikeId = strMikeId;
	}

	public FriendKtvMikeSwitchReq(String strRoomId, String strMikeId, String strShowId) {
		this.strDeviceInfo = "";
		this.uUid = 0L;
		this.iSwitchOpt = 0;
		this.strRoomId = strRoomId;
		this.strMikeId = strMikeId;
		this.strShowId = strShowId;
	}

	public FriendKtvMikeSwitchReq(String strRoomId, String strMikeId, String strShowId, String strDeviceInfo) {
		this.uUid = 0L;
		this.iSwitchOpt = 0;
		this.strRoomId = strRoomId;
		this.strMikeId = strMikeId;
		this.strShowId = strShowId;
		this.strDeviceInfo = strDeviceInfo;
	}

	public FriendKtvMikeSwitchReq(String strRoomId, String strMikeId, String strShowId, String strDeviceInfo,
	        long uUid) {
		this.iSwitchOpt = 0;
		this.strRoomId = strRoomId;
		this.strMikeId = strMikeId;
		this.strShowId = strShowId;
		this.strDeviceInfo = strDeviceInfo;
		this.uUid = uUid;
	}

	public FriendKtvMikeSwitchReq(String strRoomId, String strMikeId, String strShowId, String strDeviceInfo,
	        long uUid, int iSwitchOpt) {
		this.strRoomId = strRoomId;
		this.strMikeId = strMikeId;
		this.strShowId = strShowId;
		this.strDeviceInfo = strDeviceInfo;
		this.uUid = uUid;
		this.iSwitchOpt = iSwitchOpt;
	}

	/**
	 * Strings are read with only their number and false, while uUid and iSwitchOpt pass their
	 * current value as the first argument.
	 */
	@Override
	public void readFrom(JceInputStream inputStream) {
		this.strRoomId = inputStream.y(0, false);
		this.strMikeId = inputStream.y(1, false);
		this.strShowId = inputStream.y(2, false);
		this.strDeviceInfo = inputStream.y(3, false);
		this.uUid = inputStream.f(this.uUid, 4, false);
		this.iSwitchOpt = inputStream.e(this.iSwitchOpt, 5, false);
	}

	/**
	 * Writes in number order 0 to 5. A null string is left out, and the number fields are written
	 * even when 0.
	 */
	@Override
	public void writeTo(JceOutputStream outputStream) {
		if (this.strRoomId != null) {
			outputStream.m(this.strRoomId, 0);
		}

		if (this.strMikeId != null) {
			outputStream.m(this.strMikeId, 1);
		}

		if (this.strShowId != null) {
			outputStream.m(this.strShowId, 2);
		}

		if (this.strDeviceInfo != null) {
			outputStream.m(this.strDeviceInfo, 3);
		}

		outputStream.j(this.uUid, 4);
		outputStream.i(this.iSwitchOpt, 5);
	}
}
