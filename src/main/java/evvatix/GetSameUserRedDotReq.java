/*
 * Wraps a single long, uUid, which is written with j and read with f under tag 0. The read passes
 * the current value, which is 0 after the default constructor.
 */
package evvatix;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class GetSameUserRedDotReq extends JceStruct {
	private static final long serialVersionUID = 0L;
	public long uUid;
	public GetSameUserRedDotReq() {
		this.uUid = 0l;
	}
	public GetSameUserRedDotReq(long uUid) {
		this.uUid = uUid;
	}
	@Override
	public void writeTo(d_2 _os) {
		_os.j(this.uUid, 0);
	}
	@Override
	public void readFrom(c_2 _is) {
		this.uUid = _is.f(this.uUid, 0, false);
	}
}
