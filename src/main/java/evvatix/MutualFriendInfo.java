/*
 * Holds two longs and one byte under tags 0, 1 and 2, written in that order. The byte goes out
 * through f on d_2 and comes back through b on c_2. Because f on c_2 is the read used for the
 * longs, the method names on the two sides do not line up.
 */
package evvatix;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class MutualFriendInfo extends JceStruct {
	private static final long serialVersionUID = 0L;
	public long uUid;
	public long uFriendNum;
	public byte uFrom;
	public MutualFriendInfo() {
		this.uUid = 0l;
		this.uFriendNum = 0l;
		this.uFrom = (byte)0;
	}
	public MutualFriendInfo(long uUid) {
		this.uFriendNum = 0l;
		this.uFrom = (byte)0;
		this.uUid = uUid;
	}
	public MutualFriendInfo(long uUid, long uFriendNum) {
		this.uFrom = (byte)0;
		this.uUid = uUid;
		this.uFriendNum = uFriendNum;
	}
	public MutualFriendInfo(long uUid, long uFriendNum, byte uFrom) {
		this.uUid = uUid;
		this.uFriendNum = uFriendNum;
		this.uFrom = uFrom;
	}
	@Override
	public void writeTo(d_2 _os) {
		_os.j(this.uUid, 0);
		_os.j(this.uFriendNum, 1);
		_os.f(this.uFrom, 2);
	}
	@Override
	public void readFrom(c_2 _is) {
		this.uUid = _is.f(this.uUid, 0, false);
		this.uFriendNum = _is.f(this.uFriendNum, 1, false);
		this.uFrom = _is.b(this.uFrom, 2, false);
	}
}
