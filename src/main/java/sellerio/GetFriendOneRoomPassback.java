/*
 * Holds two longs numbered 0 and 1, which readFrom assigns and writeTo always writes. A default
 * instance carries 0 for both.
 */
package sellerio;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class GetFriendOneRoomPassback extends JceStruct {

	private static final long serialVersionUID = 0;

	/**
	 * Neither field is null-checked or range-checked. Both are signed Java longs, set only by the
	 * constructors, by direct assignment or by readFrom.
	 */
	public long uLastIndex = 0;

	public long uLastTimestamp = 0;

	public GetFriendOneRoomPassback() {
	}

	public GetFriendOneRoomPassback(long uLastIndex) {
		this.uLastIndex = uLastIndex;
	}

	public GetFriendOneRoomPassback(long uLastIndex,
			long uLastTimestamp) {
		this.uLastIndex = uLastIndex;
		this.uLastTimestamp = uLastTimestamp;
	}

	@Override
	public void readFrom(c_2 _is) {
		this.uLastIndex = _is.f(this.uLastIndex, 0, false);
		this.uLastTimestamp = _is.f(this.uLastTimestamp, 1, false);
	}

	@Override
	public void writeTo(d_2 _os) {
		_os.j(this.uLastIndex, 0);
		_os.j(this.uLastTimestamp, 1);
	}
}
