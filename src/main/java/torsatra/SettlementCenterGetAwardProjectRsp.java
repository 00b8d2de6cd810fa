/*
 * Reply listing award projects: a list of AwardProjectItem under tag 0, a total under tag 1 and a
 * tip string under tag 2. The static sample list guides the list read. writeTo omits the list or
 * the tip when it is null, while the total is always written.
 */
package torsatra;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public final class SettlementCenterGetAwardProjectRsp extends JceStruct {
	/**
	 * Shared across instances and only passed to the list read in readFrom. It holds the one
	 * sample element added in the static block below.
	 */
	public static ArrayList<AwardProjectItem> cache_vecProjectInfo = new ArrayList();
	public ArrayList<AwardProjectItem> vecProjectInfo = null;
	/**
	 * The total is set separately from the list, so nothing here ties it to the list's size.
	 */
	public long uProjectTotal = 0L;
	public String strTips = "";

	public SettlementCenterGetAwardProjectRsp() {
	}

	public SettlementCenterGetAwardProjectRsp(
			ArrayList<AwardProjectItem> vecProjectInfo, long uProjectTotal,
			String strTips) {
		this.vecProjectInfo = vecProjectInfo;
		this.uProjectTotal = uProjectTotal;
		this.strTips = strTips;
	}

	@Override
	public void readFrom(c_2 jceInputStream) {
		this.vecProjectInfo = ((ArrayList) jceInputStream.h(
				cache_vecProjectInfo, 0, false));
		this.uProjectTotal = jceInputStream.f(this.uProjectTotal, 1, false);
		this.strTips = jceInputStream.y(2, false);
	}

	@Override
	public void writeTo(d_2 jceOutputStream) {
		if (this.vecProjectInfo != null) {
			jceOutputStream.n(this.vecProjectInfo, 0);
		}
		jceOutputStream.j(this.uProjectTotal, 1);
		if (this.strTips != null) {
			jceOutputStream.m(this.strTips, 2);
		}
	}

	// Sample element that tells the decoder the list's element type.
	static {
		AwardProjectItem localAwardProjectItem = new AwardProjectItem();
		cache_vecProjectInfo.add(localAwardProjectItem);
	}
}
