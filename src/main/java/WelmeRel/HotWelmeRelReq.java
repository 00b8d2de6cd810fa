/*
 * Carries one int, limitAmount, which readFrom fills from a stream object and writeTo emits, both
 * under the number 0.
 */
package WelmeRel;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class HotWelmeRelReq extends JceStruct {

	private static final long serialVersionUID = 0;
	public int limitAmount;

	public HotWelmeRelReq() {
		this.limitAmount = 0;
	}

	public HotWelmeRelReq(int limitAmount) {
		this.limitAmount = limitAmount;
	}

	@Override
	public void readFrom(c_2 is) {
		// The last argument is false here, while every other read in these structs passes true.
		this.limitAmount = is.e(this.limitAmount, 0, false);
	}

	@Override
	public void writeTo(d_2 os) {
		os.i(this.limitAmount, 0);
	}

}
