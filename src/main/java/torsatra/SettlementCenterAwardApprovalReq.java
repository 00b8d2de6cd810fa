/*
 * Request for one award approval step: user id, name, project id, approval level, approval op and
 * app id, under tags 0 to 5 in that order. readFrom and writeTo share the tag numbers. Only the
 * name can be left out of the output, when it is null.
 */
package torsatra;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public final class SettlementCenterAwardApprovalReq extends JceStruct {
	public long uUid = 0L;
	public String strRtxName = "";
	public long uProjectId = 0L;
	public long uApprovalLevel = 0L;
	public long uApprovalOp = 0L;
	public int iAppId = 0;

	public SettlementCenterAwardApprovalReq() {
	}

	public SettlementCenterAwardApprovalReq(long uUid, String strRtxName,
			long uProjectId, long uApprovalLevel, long uApprovalOp, int iAppId) {
		this.uUid = uUid;
		this.strRtxName = strRtxName;
		this.uProjectId = uProjectId;
		this.uApprovalLevel = uApprovalLevel;
		this.uApprovalOp = uApprovalOp;
		this.iAppId = iAppId;
	}

	@Override
	public void readFrom(c_2 jceInputStream) {
		this.uUid = jceInputStream.f(this.uUid, 0, false);
		this.strRtxName = jceInputStream.y(1, false);
		this.uProjectId = jceInputStream.f(this.uProjectId, 2, false);
		this.uApprovalLevel = jceInputStream.f(this.uApprovalLevel, 3, false);
		this.uApprovalOp = jceInputStream.f(this.uApprovalOp, 4, false);
		// iAppId is the only int here, so its read and write go through e and i. The long fields
		// under tags 0 and 2 to 4 use f and j.
		this.iAppId = jceInputStream.e(this.iAppId, 5, false);
	}

	@Override
	public void writeTo(d_2 jceOutputStream) {
		jceOutputStream.j(this.uUid, 0);
		if (this.strRtxName != null) {
			jceOutputStream.m(this.strRtxName, 1);
		}
		jceOutputStream.j(this.uProjectId, 2);
		jceOutputStream.j(this.uApprovalLevel, 3);
		jceOutputStream.j(this.uApprovalOp, 4);
		jceOutputStream.i(this.iAppId, 5);
	}
}
