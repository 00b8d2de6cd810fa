/*
 * Holds an int at number 0 and a string at number 1, using the same numbers for reading and
 * writing.
 */
package ANCHOR;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class blackWhiteRsp extends JceStruct {
	private static final long serialVersionUID = 0;
	public int ret = 0;
	public String msg = "";

	public blackWhiteRsp() {
	}

	public blackWhiteRsp(int ret) {
		this.ret = ret;
	}

	public blackWhiteRsp(int ret, String msg) {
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
		out.i(this.ret, 0);
		// msg is passed on only when it is non-null, and ret is passed every time.
		if (this.msg != null) {
			out.m(this.msg, 1);
		}
	}
}
