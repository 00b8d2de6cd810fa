/*
 * Reply to an award project entry, with a result code under tag 0 and a tip string under tag 1.
 * Both methods use matching tags, and writeTo omits a null tip.
 */
package torsatra;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public final class SettlementCenterAwardProjectEntryRsp extends JceStruct {
	public int iRes = 0;
	public String strTips = "";

	public SettlementCenterAwardProjectEntryRsp() {
	}

	public SettlementCenterAwardProjectEntryRsp(int iRes, String strTips) {
		this.iRes = iRes;
		this.strTips = strTips;
	}

	@Override
	public void readFrom(c_2 jceInputStream) {
		this.iRes = jceInputStream.e(this.iRes, 0, false);
		this.strTips = jceInputStream.y(1, false);
	}

	@Override
	public void writeTo(d_2 jceOutputStream) {
		jceOutputStream.i(this.iRes, 0);
		if (this.strTips != null) {
			jceOutputStream.m(this.strTips, 1);
		}
	}
}
