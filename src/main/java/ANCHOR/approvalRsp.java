/*
 * Holds an int, a string and an int, numbered 0 to 2, with the same numbering in readFrom and
 * writeTo. The constructors set a leading run of fields.
 */
package ANCHOR;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class approvalRsp extends JceStruct {
	private static final long serialVersionUID = 0;
	public int ret = 0;
	public String msg = "";
	public int stage = 0;

	public approvalRsp() {
	}

	public approvalRsp(int ret) {
		this.ret = ret;
	}

	public approvalRsp(int ret, String msg) {
		this.ret = ret;
		this.msg = msg;
	}

	public approvalRsp(int ret, String msg, int stage) {
		this.ret = ret;
		this.msg = msg;
		this.stage = stage;
	}

	@Override
	public void readFrom(c_2 in) {
		this.ret = in.e(this.ret, 0, false);
		this.msg = in.y(1, false);
		this.stage = in.e(this.stage, 2, false);
	}

	@Override
	public void writeTo(d_2 out) {
		// ret and stage are always written. msg is dropped only when it is null, and an empty
		// string still goes out.
		out.i(this.ret, 0);
		if (this.msg != null) {
			out.m(this.msg, 1);
		}
		out.i(this.stage, 2);
	}
}
