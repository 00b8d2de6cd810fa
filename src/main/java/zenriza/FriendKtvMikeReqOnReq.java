/*
 * A JCE-serializable request holding four strings (strRoomId, strMikeId, strShowId, strDeviceInfo)
 * and two ints, paired with numbers 0 to 5. The constructors take fields in declaration order and
 * default the rest to "" or 0. readFrom and writeTo use the same number for each field, and
 * writeTo skips any string that is null.
 */
package zenriza;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class FriendKtvMikeReqOnReq extends JceStruct {
	private static final long serialVersionUID = 0L;
	public String strRoomId;
	public String strMikeId;
	public String strShowId;
	public String strDeviceInfo;
	public int iRoomType;
	public int iMikeType;

	/**
	 * Strings start as "" rather than null, so writeTo on a default instance writes all six
	 * fields.
	 */
	public FriendKtvMikeReqOnReq() {
		this.strRoomId = "";
		this.strMikeId = "";
		this.strShowId = "";
		this.strDeviceInfo = "";
		this.iRoomType = 0;
		this.iMikeType = 0;
	}

	/**
	 * Each longer constructor adds the next field in declaration order. A null string argument is
	 * stored as null and then left out by writeTo.
	 */
	public FriendKtvMikeReqOnReq(String strRoomId) {
		this.strMikeId = "";
		this.strShowId = "";
		this.strDeviceInfo = "";
		this.iRoomType = 0;
		this.iMikeType = 0;
		this.strRoomId = strRoomId;
	}

	public FriendKtvMikeReqOnReq(String strRoomId, String strMikeId) {
		this.strShowId = "";
		this.strDeviceInfo = "";
		this.iRoomType = 0;
		this.iMikeType = 0;
		this.strRoomId = strRoomId;
		this.strMikeId = strMikeId;
	}

	public FriendKtvMikeReqOnReq(String strRoomId, String strMikeId, String strShowId) {
		this.strDeviceInfo = "";
		this.iRoomType = 0;
		this.iMikeType = 0;
		this.strRoomId = strRoomId;
		this.strMikeId = strMikeId;
		this.strShowId = strShowId;
	}

	public FriendKtvMikeReqOnReq(String strRoomId, String strMikeId, String strShowId, String strDeviceInfo) {
		this.iRoomType = 0;
		this.iMikeType = 0;
		this.strRoomId = strRoomId;
		this.strMikeId = strMikeId;
		this.strShowId = strShowId;
		this.strDeviceInfo = strDeviceInfo;
	}

	public FriendKtvMikeReqOnReq(String strRoomId, String strMikeId, String strShowId, String strDeviceInfo,
	        int iRoomType) {
		this.iMikeType = 0;
		this.strRoomId = strRoomId;
		this.strMikeId = strMikeId;
		this.strShowId = strShowId;
		this.strDeviceInfo = strDeviceInfo;
		this.iRoomType = iRoomType;
	}

	public FriendKtvMikeReqOnReq(String strRoomId, String strMikeId, String strShowId, String strDeviceInfo,
	        int iRoomType, int iMikeType) {
		this.strRoomId = strRoomId;
		this.strMikeId = strMikeId;
		this.strShowId = strShowId;
		this.strDeviceInfo = strDeviceInfo;
		this.iRoomType = iRoomType;
		this.iMikeType = iMikeType;
	}

	/**
	 * Strings are read with only their number and false, without a current value, while the two
	 * int fields also pass their current value as the first argument.
	 */
	@Override
	public void readFrom(JceInputStream inputStream) {
		this.strRoomId = inputStream.y(0, false);
		this.strMikeId = inputStream.y(1, false);
		this.strShowId = inputStream.y(2, false);
		this.strDeviceInfo = inputStream.y(3, false);
		this.iRoomType = inputStream.e(this.iRoomType, 4, false);
		this.iMikeType = inputStream.e(this.iMikeType, 5, false);
	}

	/**
	 * Null strings are left out, but the ints at numbers 4 and 5 are always written, even when 0.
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

		outputStream.i(this.iRoomType, 4);
		outputStream.i(this.iMikeType, 5);
	}
}
