/*
 * Reply with award detail rows as a list of AwardItem under tag 0 and a total under tag 1. The
 * list read relies on the static sample list. writeTo leaves tag 0 out when the list is null, but
 * always writes the total.
 */
package torsatra;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public final class SettlementCenterGetAwardDetailRsp extends JceStruct {
	public static ArrayList<AwardItem> cache_vecAwardDetail = new ArrayList();
	/**
	 * Null until set or read, so a reply built with the no-arg constructor carries only the total.
	 */
	public ArrayList<AwardItem> vecAwardDetail = null;
	public long uAwardTotal = 0L;

	public SettlementCenterGetAwardDetailRsp() {
	}

	public SettlementCenterGetAwardDetailRsp(
			ArrayList<AwardItem> vecAwardDetail, long uAwardTotal) {
		this.vecAwardDetail = vecAwardDetail;
		this.uAwardTotal = uAwardTotal;
	}

	@Override
	public void readFrom(c_2 jceInputStream) {
		this.vecAwardDetail = ((ArrayList) jceInputStream.h(
				cache_vecAwardDetail, 0, false));
		this.uAwardTotal = jceInputStream.f(this.uAwardTotal, 1, false);
	}

	@Override
	public void writeTo(d_2 jceOutputStream) {
		if (this.vecAwardDetail != null) {
			jceOutputStream.n(this.vecAwardDetail, 0);
		}
		jceOutputStream.j(this.uAwardTotal, 1);
	}

	// Sample element that tells the decoder the list's element type.
	static {
		AwardItem localAwardItem = new AwardItem();
		cache_vecAwardDetail.add(localAwardItem);
	}
}
