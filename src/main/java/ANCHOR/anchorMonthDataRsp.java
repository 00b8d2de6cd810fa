/*
 * Pairs an int total (number 0) with an ArrayList of monthDataInfo (number 1), using the same
 * numbers in readFrom and writeTo.
 */
package ANCHOR;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class anchorMonthDataRsp extends JceStruct {
	private static final long serialVersionUID = 0;
	public int total = 0;
	public ArrayList<monthDataInfo> month_info = null;
	/**
	 * This is one public static list, shared by all instances and filled once by the static block
	 * with a single default monthDataInfo. Every readFrom passes it to in.h.
	 */
	public static ArrayList<monthDataInfo> cache_month_info = new ArrayList<monthDataInfo>();
	static {
		monthDataInfo tmpvar = new monthDataInfo();
		cache_month_info.add(tmpvar);
	}

	public anchorMonthDataRsp() {
	}

	public anchorMonthDataRsp(int total) {
		this.total = total;
	}

	public anchorMonthDataRsp(int total, ArrayList<monthDataInfo> month_info) {
		this.total = total;
		this.month_info = month_info;
	}

	@Override
	public void readFrom(c_2 in) {
		this.total = in.e(this.total, 0, false);
		this.month_info = (ArrayList<monthDataInfo>) in.h(cache_month_info, 1, false);
	}

	@Override
	public void writeTo(d_2 out) {
		out.i(this.total, 0);
		// month_info starts as null, so number 1 is skipped unless a list has been set.
		if (this.month_info != null) {
			out.n(this.month_info, 1);
		}
	}
}
