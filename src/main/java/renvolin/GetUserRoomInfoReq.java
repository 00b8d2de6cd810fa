/*
 * Asks for a page of rooms tied to a user, carrying a rights mask, start index, count and the
 * caller's uid on JCE tags 0 to 3. All four are longs passed on every write. Constructors fill
 * them in tag order and leave the rest at 0.
 */
package renvolin;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

/**
 * 获取用户开的房间
 */
public class GetUserRoomInfoReq extends JceStruct {
	private static final long serialVersionUID = 0L;
	public long lRightMask = 0;//权限掩码
	public long uStartIndex = 0;//开始索引
	public long uNum = 0;//获取个数
	public long uUid = 0;//自己uid

	// Default constructor
	public GetUserRoomInfoReq() {
	}

	// Constructors with parameters
	public GetUserRoomInfoReq(long lRightMask) {
		this.lRightMask = lRightMask;
	}

	public GetUserRoomInfoReq(long lRightMask, long uStartIndex) {
		this.lRightMask = lRightMask;
		this.uStartIndex = uStartIndex;
	}

	public GetUserRoomInfoReq(long lRightMask, long uStartIndex, long uNum) {
		this.lRightMask = lRightMask;
		this.uStartIndex = uStartIndex;
		this.uNum = uNum;
	}

	/**
	 * All four parameters are long, so a call such as new GetUserRoomInfoReq(1, 0, 20, uid)
	 * depends on position alone; swapping the start index and the count still compiles.
	 */
	public GetUserRoomInfoReq(long lRightMask, long uStartIndex, long uNum,
			long uUid) {
		this.lRightMask = lRightMask;
		this.uStartIndex = uStartIndex;
		this.uNum = uNum;
		this.uUid = uUid;
	}

	@Override
	public void readFrom(JceInputStream jceinputstream) {
		lRightMask = jceinputstream.f(lRightMask, 0, false);
		uStartIndex = jceinputstream.f(uStartIndex, 1, false);
		uNum = jceinputstream.f(uNum, 2, false);
		uUid = jceinputstream.f(uUid, 3, false);
	}

	@Override
	public void writeTo(JceOutputStream jceoutputstream) {
		jceoutputstream.j(lRightMask, 0);
		jceoutputstream.j(uStartIndex, 1);
		jceoutputstream.j(uNum, 2);
		jceoutputstream.j(uUid, 3);
	}

}
