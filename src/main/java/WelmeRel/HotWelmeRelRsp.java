/*
 * Holds an int error code and a list of strings that readFrom fills and writeTo emits as numbers 0
 * and 1, in that order. readFrom replaces the list with whatever the stream call returns.
 */
package WelmeRel;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

/**
 * Constructors that omit the list leave hotWelmeRelName null; a list passed in is stored by
 * reference, not copied here.
 */
public class HotWelmeRelRsp extends JceStruct {

	private static final long serialVersionUID = 0;
	public int errCode;
	public ArrayList<String> hotWelmeRelName;

	public HotWelmeRelRsp() {
		this.errCode = 0;
		this.hotWelmeRelName = null;
	}

	public HotWelmeRelRsp(int errCode) {
		this.errCode = errCode;
		this.hotWelmeRelName = null;
	}

	public HotWelmeRelRsp(int errCode, ArrayList<String> hotWelmeRelName) {
		this.errCode = errCode;
		this.hotWelmeRelName = hotWelmeRelName;
	}

	@Override
	public void readFrom(c_2 is) {
		this.errCode = is.e(this.errCode, 0, true);
		// The shared static cache_hotWelmeRelName, a list holding one empty string, is passed on
		// every read, so changing it affects all later reads.
		this.hotWelmeRelName = (ArrayList<String>) is.h(cache_hotWelmeRelName, 1, true);
	}

	@Override
	public void writeTo(d_2 os) {
		os.i(this.errCode, 0);
		os.n(this.hotWelmeRelName, 1);
	}

	public static ArrayList<String> cache_hotWelmeRelName;

	static {
		// The static block runs when the class loads, so the cache exists before any readFrom call
		// uses it.
		cache_hotWelmeRelName = new ArrayList<String>();
		cache_hotWelmeRelName.add("");
	}
}
