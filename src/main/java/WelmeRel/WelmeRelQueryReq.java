/*
 * Bundles an int request type with three strings, manu, model and trailName, and moves them to and
 * from a stream object as numbers 0 to 3 in declaration order.
 */
package WelmeRel;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

/**
 * reqType defaults to 0, the value of WelmeRelReqType._ManuModelReq. Nothing here checks that
 * manu, model or trailName suit the chosen type.
 */
public class WelmeRelQueryReq extends JceStruct {

	private static final long serialVersionUID = 0;
	public int reqType;
	public String manu;
	public String model;
	public String trailName;

	public WelmeRelQueryReq() {
		this.reqType = 0;
		this.manu = "";
		this.model = "";
		this.trailName = "";
	}

	/**
	 * Each longer constructor fills one more field in declaration order and leaves the rest as
	 * empty strings. For example, new WelmeRelQueryReq(1, "a") has model and trailName both "".
	 */
	public WelmeRelQueryReq(int reqType) {
		this.reqType = reqType;
		this.manu = "";
		this.model = "";
		this.trailName = "";
	}

	public WelmeRelQueryReq(int reqType, String manu) {
		this.reqType = reqType;
		this.manu = manu;
		this.model = "";
		this.trailName = "";
	}

	public WelmeRelQueryReq(int reqType, String manu, String model) {
		this.reqType = reqType;
		this.manu = manu;
		this.model = model;
		this.trailName = "";
	}

	public WelmeRelQueryReq(int reqType, String manu, String model, String trailName) {
		this.reqType = reqType;
		this.manu = manu;
		this.model = model;
		this.trailName = trailName;
	}

	@Override
	public void readFrom(c_2 is) {
		// Only reqType passes its current value into the read; the three string reads take just
		// the number and the last argument.
		this.reqType = is.e(this.reqType, 0, true);
		this.manu = is.y(1, true);
		this.model = is.y(2, true);
		this.trailName = is.y(3, true);
	}

	@Override
	public void writeTo(d_2 os) {
		// The numbers 0 to 3 must match those in readFrom, field for field.
		os.i(this.reqType, 0);
		os.m(this.manu, 1);
		os.m(this.model, 2);
		os.m(this.trailName, 3);
	}

}
