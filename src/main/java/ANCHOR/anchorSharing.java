/*
 * Carries six string values, numbered 0 to 5 in declaration order. Because every field is a
 * String, writeTo null-checks each one separately. The constructors fill a leading run of fields,
 * and the rest stay "".
 */
package ANCHOR;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class anchorSharing extends JceStruct {
	private static final long serialVersionUID = 0;
	public String uid = "";
	public String date = "";
	public String before = "";
	public String after = "";
	public String compensation = "";
	public String income = "";

	public anchorSharing() {
	}

	public anchorSharing(String uid) {
		this.uid = uid;
	}

	public anchorSharing(String uid, String date) {
		this.uid = uid;
		this.date = date;
	}

	public anchorSharing(String uid, String date, String before) {
		this.uid = uid;
		this.date = date;
		this.before = before;
	}

	public anchorSharing(String uid, String date, String before, String after) {
		this.uid = uid;
		this.date = date;
		this.before = before;
		this.after = after;
	}

	public anchorSharing(String uid, String date, String before, String after, String compensation) {
		this.uid = uid;
		this.date = date;
		this.before = before;
		this.after = after;
		this.compensation = compensation;
	}

	public anchorSharing(String uid, String date, String before, String after, String compensation, String income) {
		this.uid = uid;
		this.date = date;
		this.before = before;
		this.after = after;
		this.compensation = compensation;
		this.income = income;
	}

	@Override
	public void readFrom(c_2 in) {
		// Each field is overwritten in turn. Unlike int fields elsewhere, no current value is
		// passed in, so the prior contents play no part.
		this.uid = in.y(0, false);
		this.date = in.y(1, false);
		this.before = in.y(2, false);
		this.after = in.y(3, false);
		this.compensation = in.y(4, false);
		this.income = in.y(5, false);
	}

	@Override
	public void writeTo(d_2 out) {
		// The checks are independent, so one null field leaves a gap without shifting the others.
		// For example, with before null, only numbers 0, 1, 3, 4 and 5 reach out.
		if (this.uid != null) {
			out.m(this.uid, 0);
		}
		if (this.date != null) {
			out.m(this.date, 1);
		}
		if (this.before != null) {
			out.m(this.before, 2);
		}
		if (this.after != null) {
			out.m(this.after, 3);
		}
		if (this.compensation != null) {
			out.m(this.compensation, 4);
		}
		if (this.income != null) {
			out.m(this.income, 5);
		}
	}
}
