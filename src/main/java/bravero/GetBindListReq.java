/*
 * Asks for the bind list by app and openid, numbered 0 and 1 in both readFrom and writeTo.
 */
package bravero;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class GetBindListReq extends JceStruct {
	private static final long serialVersionUID = 0L;

	public long uiAppId = 0;       // 应用ID

	public String strOpenid = "";       // 任意绑定的用户OpenID

	public GetBindListReq() {
	}

	public GetBindListReq(long uiAppId) {
		this.uiAppId = uiAppId;
	}

	public GetBindListReq(long uiAppId, String strOpenid) {
		this.uiAppId = uiAppId;
		this.strOpenid = strOpenid;
	}

	@Override
	public void readFrom(c_2 _is) {
		this.uiAppId = _is.f(this.uiAppId, 0, false);
		this.strOpenid = _is.y(1, false);
	}

	@Override
	public void writeTo(d_2 _os) {
		_os.j(this.uiAppId, 0);
		// A null openid is left out of the write, while uiAppId is written even when 0.
		String strOpenid = this.strOpenid;
		if (strOpenid != null) {
			_os.m(strOpenid, 1);
		}
	}
}
