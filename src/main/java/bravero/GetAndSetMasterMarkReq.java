/*
 * Request naming an app, a master uid and a mark; readFrom and writeTo use numbers 0, 1 and 2 for
 * them in that order.
 */
package bravero;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class GetAndSetMasterMarkReq extends JceStruct {
	private static final long serialVersionUID = 0L;

	public long uiAppId = 0;       // 应用ID

	public long lUid            = 0;       // 主账号UID

	public String strMark         = "";       // 主账号标记

	public GetAndSetMasterMarkReq() {
	}

	public GetAndSetMasterMarkReq(long uiAppId) {
		this.uiAppId = uiAppId;
	}

	public GetAndSetMasterMarkReq(long uiAppId, long lUid) {
		this.uiAppId = uiAppId;
		this.lUid = lUid;
	}

	public GetAndSetMasterMarkReq(long uiAppId, long lUid, String strMark) {
		this.uiAppId = uiAppId;
		this.lUid = lUid;
		this.strMark = strMark;
	}

	@Override
	public void readFrom(c_2 _is) {
		this.uiAppId = _is.f(this.uiAppId, 0, false);
		this.lUid = _is.f(this.lUid, 1, false);
		this.strMark = _is.y(2, false);
	}

	@Override
	public void writeTo(d_2 _os) {
		_os.j(this.uiAppId, 0);
		_os.j(this.lUid, 1);
		// Only strMark can be null, so it is the one field writeTo may skip; the two longs always
		// go out, zeros included.
		String strMark = this.strMark;
		if (strMark != null) {
			_os.m(strMark, 2);
		}
	}
}
