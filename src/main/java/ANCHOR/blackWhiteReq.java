/*
 * Holds a uid string and two ints, numbered 0 to 2 and kept aligned between readFrom and writeTo.
 * Constructors set a leading run of the three fields.
 */
package ANCHOR;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class blackWhiteReq extends JceStruct {
	private static final long serialVersionUID = 0;
	public String uid = "";
	public int type = 0;
	public int flag = 0;

	public blackWhiteReq() {
	}

	public blackWhiteReq(String uid) {
		this.uid = uid;
	}

	public blackWhiteReq(String uid, int type) {
		this.uid = uid;
		this.type = type;
	}

	public blackWhiteReq(String uid, int type, int flag) {
		this.uid = uid;
		this.type = type;
		this.flag = flag;
	}

	@Override
	public void readFrom(c_2 in) {
		this.uid = in.y(0, false);
		this.type = in.e(this.type, 1, false);
		this.flag = in.e(this.flag, 2, false);
	}

	@Override
	public void writeTo(d_2 out) {
		if (this.uid != null) {
			out.m(this.uid, 0);
		}
		// type and flag are written every time, even at their default of 0. Only uid can be left
		// out, when it is null.
		out.i(this.type, 1);
		out.i(this.flag, 2);
	}
}
