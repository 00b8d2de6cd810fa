/*
 * Reply to an award execution, holding only a result code under tag 0, which readFrom reads and
 * writeTo always writes.
 */
package torsatra;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public final class SettlementCenterAwardProjectExecRsp extends JceStruct {
	public int iRes = 0;

	public SettlementCenterAwardProjectExecRsp() {
	}

	public SettlementCenterAwardProjectExecRsp(int iRes) {
		this.iRes = iRes;
	}

	@Override
	public void readFrom(c_2 jceInputStream) {
		this.iRes = jceInputStream.e(this.iRes, 0, false);
	}

	@Override
	public void writeTo(d_2 jceOutputStream) {
		jceOutputStream.i(this.iRes, 0);
	}
}
