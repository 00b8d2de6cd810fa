/*
 * Request for the rooms in which a user holds given rights, paged by a start index and a count.
 * All four longs are always written at tags 0 to 3, and readFrom keeps the existing value of any
 * tag that is absent.
 */
package dalronix;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class GetRoomsByRightsReq extends JceStruct {

	private static final long serialVersionUID = 0L;

	public long uUid = 0L;

	public long lRightMask = 0L;

	public long uStartIndex = 0L;

	//拉取的房间数
	public long uNum = 0L;

	public GetRoomsByRightsReq() {

	}

	public GetRoomsByRightsReq(long uUid){
		this.uUid = uUid;
	}

	public GetRoomsByRightsReq(long uUid, long lRightMask){
		this.uUid = uUid;
		this.lRightMask = lRightMask;
	}

	public GetRoomsByRightsReq(long uUid, long lRightMask, long uStartIndex){
		this.uUid = uUid;
		this.lRightMask = lRightMask;
		this.uStartIndex = uStartIndex;
	}

	public GetRoomsByRightsReq(long uUid, long lRightMask, long uStartIndex, long uNum){
		this.uUid = uUid;
		this.lRightMask = lRightMask;
		this.uStartIndex = uStartIndex;
		this.uNum = uNum;
	}

	/**
	 * No tag is required, so decoding an empty input into a freshly built request leaves all four
	 * fields at 0.
	 */
	@Override
	public void readFrom(JceInputStream _is) {
		this.uUid = _is.read(this.uUid, 0, false);
		this.lRightMask = _is.read(this.lRightMask, 1, false);
		this.uStartIndex = _is.read(this.uStartIndex, 2, false);
		this.uNum = _is.read(this.uNum, 3, false);
	}

	@Override
	public void writeTo(JceOutputStream _os) {
		_os.write(this.uUid, 0);
		_os.write(this.lRightMask, 1);
		_os.write(this.uStartIndex, 2);
		_os.write(this.uNum, 3);
	}
}
