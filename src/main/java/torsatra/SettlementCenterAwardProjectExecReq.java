/*
 * Request that executes an award for one anchor: anchor id, amount, project id and type,
 * check-mark type, a second anchor id and app id, tagged 0 to 6 in that order. There are no
 * strings or lists, so writeTo writes every field each time and none is ever left out.
 */
package torsatra;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public final class SettlementCenterAwardProjectExecReq extends JceStruct {
	public long uAnchorId = 0L;
	public long uAmt = 0L;
	public long uProjectId = 0L;
	public long uProjectType = 0L;
	public long uCheckMarkType = 0L;
	/**
	 * Kept apart from uAnchorId under its own tag 5. Both are longs, and both are written even
	 * when zero.
	 */
	public long lAnchorId = 0L;
	public int iAppId = 0;

	public SettlementCenterAwardProjectExecReq() {
	}

	public SettlementCenterAwardProjectExecReq(long uAnchorId, long uAmt,
			long uProjectId, long uProjectType, long uCheckMarkType,
			long lAnchorId, int iAppId) {
		this.uAnchorId = uAnchorId;
		this.uAmt = uAmt;
		this.uProjectId = uProjectId;
		this.uProjectType = uProjectType;
		this.uCheckMarkType = uCheckMarkType;
		this.lAnchorId = lAnchorId;
		this.iAppId = iAppId;
	}

	@Override
	public void readFrom(c_2 jceInputStream) {
		this.uAnchorId = jceInputStream.f(this.uAnchorId, 0, false);
		this.uAmt = jceInputStream.f(this.uAmt, 1, false);
		this.uProjectId = jceInputStream.f(this.uProjectId, 2, false);
		this.uProjectType = jceInputStream.f(this.uProjectType, 3, false);
		this.uCheckMarkType = jceInputStream.f(this.uCheckMarkType, 4, false);
		this.lAnchorId = jceInputStream.f(this.lAnchorId, 5, false);
		// The only int field, so it uses e and i, while tags 0 to 5 use f and j.
		this.iAppId = jceInputStream.e(this.iAppId, 6, false);
	}

	@Override
	public void writeTo(d_2 jceOutputStream) {
		jceOutputStream.j(this.uAnchorId, 0);
		jceOutputStream.j(this.uAmt, 1);
		jceOutputStream.j(this.uProjectId, 2);
		jceOutputStream.j(this.uProjectType, 3);
		jceOutputStream.j(this.uCheckMarkType, 4);
		jceOutputStream.j(this.lAnchorId, 5);
		jceOutputStream.i(this.iAppId, 6);
	}
}
