/*
 * Pairs a long uUid at tag 0 with an int iReason at tag 1. Both are primitives that default to 0,
 * so writeTo always passes both to the stream, and readFrom reads them with f and e.
 */
package evvatix;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class RecFans extends JceStruct {
	private static final long serialVersionUID = 0L;
	public long uUid;
	public int iReason;
	public RecFans() {
		this.uUid = 0l;
		this.iReason = 0;
	}
	public RecFans(long uUid) {
		this.iReason = 0;
		this.uUid = uUid;
	}
	public RecFans(long uUid, int iReason) {
		this.uUid = uUid;
		this.iReason = iReason;
	}
	@Override
	public void writeTo(d_2 _os) {
		_os.j(this.uUid, 0);
		_os.i(this.iReason, 1);
	}
	@Override
	public void readFrom(c_2 _is) {
		this.uUid = _is.f(this.uUid, 0, false);
		this.iReason = _is.e(this.iReason, 1, false);
	}
}
