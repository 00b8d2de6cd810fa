/*
 * Wraps a single string, msg, read from and written to tag 0. A null msg writes nothing.
 */
package renlaria;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class HippoProxyReq extends JceStruct {

	public String msg = "";

	public HippoProxyReq() {
	}

	public HippoProxyReq(String msg) {
		this.msg = msg;
	}

	@Override
	public void readFrom(c_2 _os) {
		msg = _os.y(0, false);
	}

	@Override
	public void writeTo(d_2 _os) {
		if (null != msg) {
			_os.m(msg, 0);
		}
	}

	private static final long serialVersionUID = 0;
}
