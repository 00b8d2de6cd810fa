/*
 * Holds an int at number 0 and a string at number 1, read and written with matching numbers.
 */
package ANCHOR;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class changeAnchorBankInfoRsp extends JceStruct {
	private static final long serialVersionUID = 0;
	public int ret = 0;
	public String msg = "";

	public changeAnchorBankInfoRsp() {
	}

	public changeAnchorBankInfoRsp(int ret) {
		this.ret = ret;
	}

	public changeAnchorBankInfoRsp(int ret, String msg) {
		this.ret = ret;
		this.msg = msg;
	}

	@Override
	public void readFrom(c_2 in) {
		this.ret = in.e(this.ret, 0, false);
		this.msg = in.y(1, false);
	}

	@Override
	public void writeTo(d_2 out) {
		// ret goes out every time. msg goes out unless it is null.
		out.i(this.ret, 0);
		if (this.msg != null) {
			out.m(this.msg, 1);
		}
	}
}
