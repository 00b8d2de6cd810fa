/*
 * Pairs a long uUid at tag 0 with a string strUgcid at tag 1. The first two constructors set the
 * string to empty rather than null, so it is written unless a caller passes null to the
 * two-argument constructor.
 */
package evvatix;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class HotUserInfo extends JceStruct {
	private static final long serialVersionUID = 0L;
	public long uUid;
	public String strUgcid;
	public HotUserInfo() {
		this.uUid = 0l;
		this.strUgcid = "";
	}
	public HotUserInfo(long uUid) {
		this.strUgcid = "";
		this.uUid = uUid;
	}
	public HotUserInfo(long uUid, String strUgcid) {
		this.uUid = uUid;
		this.strUgcid = strUgcid;
	}
	@Override
	public void writeTo(d_2 _os) {
		_os.j(this.uUid, 0);
		if (this.strUgcid != null) {
			_os.m(this.strUgcid, 1);
		}
	}
	@Override
	public void readFrom(c_2 _is) {
		this.uUid = _is.f(this.uUid, 0, false);
		this.strUgcid = _is.y(1, false);
	}
}
