/*
 * Carries a list of strings, which the JceStruct readFrom and writeTo overrides read and write
 * under index 0.
 */
package calvaza;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public final class CkvPresentCount extends JceStruct {

	/**
	 * Built once in the static block holding one empty string, and passed as the first argument of
	 * the read call.
	 */
	public static ArrayList<String> cache_vecPresentBill;
	public ArrayList<String> vecPresentBill;

	public CkvPresentCount () {
		this.vecPresentBill = null;
	}

	public CkvPresentCount (ArrayList<String> vecPresentBill) {
		this.vecPresentBill = vecPresentBill;
	}

	@Override
	public void readFrom(c_2 jceInputStream) {
		this.vecPresentBill = (ArrayList<String>) jceInputStream.h(cache_vecPresentBill, 0, false);
	}

	@Override
	public void writeTo(d_2 jceOutputStream) {
		// When the list is null, as after the no-argument constructor, nothing is written for
		// index 0.
		if (null != this.vecPresentBill) {
			jceOutputStream.n(this.vecPresentBill, 0);
		}
	}

	static {
		cache_vecPresentBill = new ArrayList<String>();
		String bill = "";
		cache_vecPresentBill.add(bill);
	}
}
