/*
 * Holds an anchor type id and name and moves them to and from a JCE stream. readFrom and writeTo
 * use the same tags, 0 for the id and 1 for the name, and writeTo leaves the name out when it is
 * null.
 */
package torsatra;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public final class SettlementCenterAnchorTypeInfo extends JceStruct {
	public long uAnchorTypeId = 0L;
	public String strAnchorTypeName = "";

	public SettlementCenterAnchorTypeInfo() {
	}

	public SettlementCenterAnchorTypeInfo(long uAnchorTypeId,
			String strAnchorTypeName) {
		this.uAnchorTypeId = uAnchorTypeId;
		this.strAnchorTypeName = strAnchorTypeName;
	}

	@Override
	public void readFrom(c_2 jceInputStream) {
		this.uAnchorTypeId = jceInputStream.f(this.uAnchorTypeId, 0, false);
		this.strAnchorTypeName = jceInputStream.y(1, false);
	}

	@Override
	public void writeTo(d_2 jceOutputStream) {
		jceOutputStream.j(this.uAnchorTypeId, 0);
		if (this.strAnchorTypeName != null) {
			jceOutputStream.m(this.strAnchorTypeName, 1);
		}
	}
}
