/*
 * Carries one long, uiCampusID, under tag 0 in both readFrom and writeTo, so this one-field
 * message round-trips through the tagged stream.
 */
package EVSATO;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

/**
 * 请求某个校区的信息
 */
public class ReqCampusInfo extends JceStruct {

	private static final long serialVersionUID = 0;

	// 学校ID
	public long uiCampusID = 0;

	public ReqCampusInfo() {
	}

	public ReqCampusInfo(long uiCampusID) {
		this.uiCampusID = uiCampusID;
	}

	@Override
	public void readFrom(c_2 _is) {
		this.uiCampusID = _is.f(this.uiCampusID, 0, true);
	}

	@Override
	public void writeTo(d_2 _os) {
		_os.j(this.uiCampusID, 0);
	}
}
