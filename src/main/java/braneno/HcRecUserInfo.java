/*
 * Pairs a user name string at tag 0 with a long uUid at tag 1. writeTo skips the name when it is
 * null but always writes uUid, even when it is 0.
 */
package braneno;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class HcRecUserInfo extends JceStruct {
	private static final long serialVersionUID = 0;
	public String strUserName = "";
	public long uUid = 0;

	public HcRecUserInfo() {

	}

	public HcRecUserInfo(String strUserName) {
		this.strUserName = strUserName;
	}

	public HcRecUserInfo(String strUserName, long uUid) {
		this.strUserName = strUserName;
		this.uUid = uUid;
	}

	@Override
	public void readFrom(c_2 jceInputStream) {
		strUserName = jceInputStream.y(0, false);
		uUid = jceInputStream.f(uUid, 1, false);
	}

	@Override
	public void writeTo(d_2 jceOutputStream) {
		if (null != strUserName) {
			jceOutputStream.m(strUserName, 0);
		}
		jceOutputStream.j(uUid, 1);
	}

}
