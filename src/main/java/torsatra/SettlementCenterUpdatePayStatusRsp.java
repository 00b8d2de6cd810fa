/*
 * Holds an int result code and a tips string as a JCE structure, with readFrom and writeTo both
 * using number 0 for the code and number 1 for the tips.
 */
package torsatra;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public final class SettlementCenterUpdatePayStatusRsp extends JceStruct {
	public int iRes;
	public String strTips;

	public SettlementCenterUpdatePayStatusRsp() {
		this.iRes = 0;
		this.strTips = "";
	}

	public SettlementCenterUpdatePayStatusRsp(int iRes, String strTips) {
		this.iRes = iRes;
		this.strTips = strTips;
	}

	@Override
	public void readFrom(c_2 inputStream) {
		this.iRes = inputStream.e(this.iRes, 0, false);
		this.strTips = inputStream.y(1, false);
	}

	@Override
	public void writeTo(d_2 jceOutputStream) {
		jceOutputStream.i(this.iRes, 0);
		// A null strTips is skipped, so number 1 is then missing from the output while the code is
		// still written.
		if (this.strTips != null) {
			jceOutputStream.m(this.strTips, 1);
		}
	}
}
