/*
 * Request for basic configuration: user id, name, app id and an audit level config type, under
 * tags 0 to 3. readFrom and writeTo keep the same tags, and writeTo skips the name when it is
 * null.
 */
package torsatra;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public final class SettlementCenterGetBasicConfInfoReq extends JceStruct {
	public static int cache_emAuditLevelConfigType = 0;
	public long uUid = 0L;
	public String strRtxName = "";
	public int iAppId = 0;
	/**
	 * Held as a plain int, so any value is written under tag 3 unchanged, with no check against a
	 * set of allowed values.
	 */
	public int emAuditLevelConfigType = 0;

	public SettlementCenterGetBasicConfInfoReq() {
	}

	public SettlementCenterGetBasicConfInfoReq(long uUid, String strRtxName,
			int iAppId, int emAuditLevelConfigType) {
		this.uUid = uUid;
		this.strRtxName = strRtxName;
		this.iAppId = iAppId;
		this.emAuditLevelConfigType = emAuditLevelConfigType;
	}

	@Override
	public void readFrom(c_2 jceInputStream) {
		this.uUid = jceInputStream.f(this.uUid, 0, false);
		this.strRtxName = jceInputStream.y(1, false);
		this.iAppId = jceInputStream.e(this.iAppId, 2, false);
		// Like the other numeric reads, it passes the current value as the first argument, while
		// the string read at tag 1 gets only its tag.
		this.emAuditLevelConfigType = jceInputStream.e(
				this.emAuditLevelConfigType, 3, false);
	}

	@Override
	public void writeTo(d_2 jceOutputStream) {
		jceOutputStream.j(this.uUid, 0);
		if (this.strRtxName != null) {
			jceOutputStream.m(this.strRtxName, 1);
		}
		jceOutputStream.i(this.iAppId, 2);
		jceOutputStream.i(this.emAuditLevelConfigType, 3);
	}
}
