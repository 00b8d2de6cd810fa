/*
 * Holds two strings followed by three ints, numbered 0 to 4. readFrom and writeTo walk them in
 * that order with matching numbers, and the constructors fill a leading run of fields.
 */
package ANCHOR;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class approvalReq extends JceStruct {
	private static final long serialVersionUID = 0;
	public String uid = "";
	public String msg = "";
	public int stage = 0;
	public int approval = 0;
	public int percent = 0;

	public approvalReq() {
	}

	public approvalReq(String uid) {
		this.uid = uid;
	}

	public approvalReq(String uid, String msg) {
		this.uid = uid;
		this.msg = msg;
	}

	public approvalReq(String uid, String msg, int stage) {
		this.uid = uid;
		this.msg = msg;
		this.stage = stage;
	}

	public approvalReq(String uid, String msg, int stage, int approval) {
		this.uid = uid;
		this.msg = msg;
		this.stage = stage;
		this.approval = approval;
	}

	public approvalReq(String uid, String msg, int stage, int approval, int percent) {
		this.uid = uid;
		this.msg = msg;
		this.stage = stage;
		this.approval = approval;
		this.percent = percent;
	}

	@Override
	public void readFrom(c_2 in) {
		this.uid = in.y(0, false);
		this.msg = in.y(1, false);
		// Each int call is given the field's present value. On a freshly built object that value
		// is 0, or whatever a constructor set.
		this.stage = in.e(this.stage, 2, false);
		this.approval = in.e(this.approval, 3, false);
		this.percent = in.e(this.percent, 4, false);
	}

	@Override
	public void writeTo(d_2 out) {
		if (this.uid != null) {
			out.m(this.uid, 0);
		}
		if (this.msg != null) {
			out.m(this.msg, 1);
		}
		// The three ints are passed even when they are 0, while uid and msg are skipped when null.
		out.i(this.stage, 2);
		out.i(this.approval, 3);
		out.i(this.percent, 4);
	}
}
