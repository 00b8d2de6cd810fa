/*
 * Holds a withdrawal request as five numeric fields under JCE tags 0 to 4, all written on every
 * call to writeTo since none can be null. iBusinessType defaults to 0, which matches none of the
 * emBusinessType constants (1 to 9).
 */
package garravan;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

/**
 * 申请提现对象DO
 */
public final class WithdrawPrepareInfoDO extends JceStruct {
	/**
	 * 业务类型：使用emBusinessType
	 */
	public int iBusinessType = 0;

	/**
	 * 用户ID
	 */
	public long lAnchorId = 0L;

	/**
	 * 提现业务所在区
	 */
	public int iRegion = 0;

	/**
	 * 提现金额
	 */
	public long lWithdrawAmt = 0L;

	/**
	 * 提现时间
	 */
	public long lPrepareTs = 0L;

	public WithdrawPrepareInfoDO() {
	}

	public WithdrawPrepareInfoDO(int iBusinessType, long lAnchorId, int iRegion, long lWithdrawAmt, long lPrepareTs) {
		this.iBusinessType = iBusinessType;
		this.lAnchorId = lAnchorId;
		this.iRegion = iRegion;
		this.lWithdrawAmt = lWithdrawAmt;
		this.lPrepareTs = lPrepareTs;
	}

	@Override
	public void readFrom(c_2 jceInputStream) {
		// Each field passes its current value along with its tag; the tags run int, long, int,
		// long, long and must stay aligned with writeTo.
		this.iBusinessType = jceInputStream.e(this.iBusinessType, 0, false);
		this.lAnchorId = jceInputStream.f(this.lAnchorId, 1, false);
		this.iRegion = jceInputStream.e(this.iRegion, 2, false);
		this.lWithdrawAmt = jceInputStream.f(this.lWithdrawAmt, 3, false);
		this.lPrepareTs = jceInputStream.f(this.lPrepareTs, 4, false);
	}

	@Override
	public void writeTo(d_2 jceOutputStream) {
		jceOutputStream.i(this.iBusinessType, 0);
		jceOutputStream.j(this.lAnchorId, 1);
		jceOutputStream.i(this.iRegion, 2);
		jceOutputStream.j(this.lWithdrawAmt, 3);
		jceOutputStream.j(this.lPrepareTs, 4);
	}
}
