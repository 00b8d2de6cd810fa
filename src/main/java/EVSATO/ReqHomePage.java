/*
 * Carries one long, uiUid, under tag 0 in both readFrom and writeTo, so the single field
 * round-trips through the tagged stream.
 */
package EVSATO;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

/**
 * 首页用
 */
public class ReqHomePage extends JceStruct {

	private static final long serialVersionUID = 0;

	//用户UID
	public long uiUid = 0;

	public ReqHomePage() {
	}

	public ReqHomePage(long uiUid) {
		this.uiUid = uiUid;
	}

	@Override
	public void readFrom(c_2 _is) {
		this.uiUid = _is.f(this.uiUid, 0, true);
	}

	@Override
	public void writeTo(d_2 _os) {
		_os.j(this.uiUid, 0);
	}
}
