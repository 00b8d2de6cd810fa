/*
 * Looks up a master uid from an app, an open type and a bound openid, numbered 0, 1 and 2.
 * readFrom and writeTo must keep the same numbers; strBindOpenid, the only reference field, is the
 * only one writeTo skips when null.
 */
package bravero;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class GetMasterUidByBindOpenidReq extends JceStruct {
	private static final long serialVersionUID = 0L;

	public long uiAppId = 0;       // 应用ID

	public int iOpenType            = 0;                 // 任意绑定的用户OpenID类型

	public String strBindOpenid       = "";        // 任意绑定的用户OpenID

	public GetMasterUidByBindOpenidReq() {
	}

	public GetMasterUidByBindOpenidReq(long uiAppId) {
		this.uiAppId = uiAppId;
	}

	/**
	 * Sets the type without an openid, leaving strBindOpenid at its empty default.
	 */
	public GetMasterUidByBindOpenidReq(long uiAppId, int iOpenType) {
		this.uiAppId = uiAppId;
		this.iOpenType = iOpenType;
	}

	public GetMasterUidByBindOpenidReq(long uiAppId, int iOpenType, String strBindOpenid) {
		this.uiAppId = uiAppId;
		this.iOpenType = iOpenType;
		this.strBindOpenid = strBindOpenid;
	}

	@Override
	public void readFrom(c_2 _is) {
		this.uiAppId = _is.f(this.uiAppId, 0, false);
		this.iOpenType = _is.e(this.iOpenType, 1, false);
		this.strBindOpenid = _is.y(2, false);
	}

	@Override
	public void writeTo(d_2 _os) {
		_os.j(this.uiAppId, 0);
		_os.i(this.iOpenType, 1);
		String strBindOpenid = this.strBindOpenid;
		if (strBindOpenid != null) {
			_os.m(strBindOpenid, 2);
		}
	}
}
