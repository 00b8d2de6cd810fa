/*
 * Request for award details of one project: user id and name, project id, detail type, start id,
 * count and app id, under tags 0 to 6. readFrom and writeTo use the same tags. Only the name can
 * be left out, when it is null.
 */
package torsatra;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public final class SettlementCenterGetAwardDetailReq extends JceStruct {
	public long uUid = 0L;
	public String strRtxName = "";
	public long uProjectId = 0L;
	public long uGetDetailType = 0L;
	/**
	 * uStartId and uGetNum are plain longs under tags 4 and 5. Nothing here checks their range, so
	 * a zero or negative value is sent as it is.
	 */
	public long uStartId = 0L;
	public long uGetNum = 0L;
	public int iAppId = 0;

	public SettlementCenterGetAwardDetailReq() {
	}

	public SettlementCenterGetAwardDetailReq(long uUid, String strRtxName,
			long uProjectId, long uGetDetailType, long uStartId, long uGetNum,
			int iAppId) {
		this.uUid = uUid;
		this.strRtxName = strRtxName;
		this.uProjectId = uProjectId;
		this.uGetDetailType = uGetDetailType;
		this.uStartId = uStartId;
		this.uGetNum = uGetNum;
		this.iAppId = iAppId;
	}

	@Override
	public void readFrom(c_2 jceInputStream) {
		this.uUid = jceInputStream.f(this.uUid, 0, false);
		this.strRtxName = jceInputStream.y(1, false);
		this.uProjectId = jceInputStream.f(this.uProjectId, 2, false);
		this.uGetDetailType = jceInputStream.f(this.uGetDetailType, 3, false);
		this.uStartId = jceInputStream.f(this.uStartId, 4, false);
		this.uGetNum = jceInputStream.f(this.uGetNum, 5, false);
		this.iAppId = jceInputStream.e(this.iAppId, 6, false);
	}

	@Override
	public void writeTo(d_2 jceOutputStream) {
		jceOutputStream.j(this.uUid, 0);
		if (this.strRtxName != null) {
			jceOutputStream.m(this.strRtxName, 1);
		}
		jceOutputStream.j(this.uProjectId, 2);
		jceOutputStream.j(this.uGetDetailType, 3);
		jceOutputStream.j(this.uStartId, 4);
		jceOutputStream.j(this.uGetNum, 5);
		jceOutputStream.i(this.iAppId, 6);
	}
}
