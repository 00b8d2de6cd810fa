/*
 * Pairs one WelmeRelInfo, tailInfo, with an int error code. readFrom and writeTo handle tailInfo
 * as number 0 and errCode as number 1.
 */
package WelmeRel;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class WelmeRelQueryRsp extends JceStruct {

	private static final long serialVersionUID = 0;
	public WelmeRelInfo tailInfo;
	public int errCode;

	/**
	 * tailInfo stays null unless a constructor argument or readFrom sets it.
	 */
	public WelmeRelQueryRsp() {
		this.tailInfo = null;
		this.errCode = 0;
	}

	public WelmeRelQueryRsp(WelmeRelInfo tailInfo) {
		this.tailInfo = tailInfo;
		this.errCode = 0;
	}

	public WelmeRelQueryRsp(WelmeRelInfo tailInfo, int errCode) {
		this.tailInfo = tailInfo;
		this.errCode = errCode;
	}

	@Override
	public void readFrom(c_2 is) {
		// The shared static cache_tailInfo, a default WelmeRelInfo, goes into every read, so
		// changing it affects later reads.
		this.tailInfo = (WelmeRelInfo) is.g(cache_tailInfo, 0, true);
		this.errCode = is.e(this.errCode, 1, true);
	}

	@Override
	public void writeTo(d_2 os) {
		os.k(this.tailInfo, 0);
		os.i(this.errCode, 1);
	}

	public static WelmeRelInfo cache_tailInfo;

	static {
		cache_tailInfo = new WelmeRelInfo();
	}
}
