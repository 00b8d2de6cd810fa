/*
 * Request for a list of award projects: user id and name, start id, count, page type and app id,
 * under tags 0 to 5 in that order. readFrom and writeTo keep the same tags. writeTo skips only the
 * name when it is null; the longs and the int are always written.
 */
package torsatra;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public final class SettlementCenterGetAwardProjectReq extends JceStruct {
	public long uUid = 0L;
	public String strRtxName = "";
	public long uStartId = 0L;
	public long uGetNum = 0L;
	/**
	 * Tags here run 0 to 5 without gaps. Giving one of them to another field would make readFrom
	 * assign the wrong value.
	 */
	public long uPageType = 0L;
	public int iAppId = 0;

	public SettlementCenterGetAwardProjectReq() {
	}

	public SettlementCenterGetAwardProjectReq(long uUid, String strRtxName,
			long uStartId, long uGetNum, long uPageType, int iAppId) {
		this.uUid = uUid;
		this.strRtxName = strRtxName;
		this.uStartId = uStartId;
		this.uGetNum = uGetNum;
		this.uPageType = uPageType;
		this.iAppId = iAppId;
	}

	@Override
	public void readFrom(c_2 jceInputStream) {
		this.uUid = jceInputStream.f(this.uUid, 0, false);
		this.strRtxName = jceInputStream.y(1, false);
		this.uStartId = jceInputStream.f(this.uStartId, 2, false);
		this.uGetNum = jceInputStream.f(this.uGetNum, 3, false);
		this.uPageType = jceInputStream.f(this.uPageType, 4, false);
		this.iAppId = jceInputStream.e(this.iAppId, 5, false);
	}

	@Override
	public void writeTo(d_2 jceOutputStream) {
		jceOutputStream.j(this.uUid, 0);
		if (this.strRtxName != null) {
			jceOutputStream.m(this.strRtxName, 1);
		}
		jceOutputStream.j(this.uStartId, 2);
		jceOutputStream.j(this.uGetNum, 3);
		jceOutputStream.j(this.uPageType, 4);
		jceOutputStream.i(this.iAppId, 5);
	}
}
