/*
 * Holds one approval record (a withdraw id string, a long anchor id and two failure texts) and
 * moves it through JceStruct's readFrom and writeTo. Each field is bound to the same tag number, 0
 * to 3, in both directions.
 */
package torsatra;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

// 审核项的item结构
public final class ApprovalItem extends JceStruct
{
	public String strWithdrawId;

	public long lAnchorId;

	public String strFailReason;

	public String strFailDetail;

	public ApprovalItem()
	{
		this.strWithdrawId = "";
		this.lAnchorId = 0L;
		this.strFailReason = "";
		this.strFailDetail = "";
	}

	public ApprovalItem(String strWithdrawId, long lAnchorId, String strFailReason, String strFailDetail)
	{
		this.strWithdrawId = strWithdrawId;
		this.lAnchorId = lAnchorId;
		this.strFailReason = strFailReason;
		this.strFailDetail = strFailDetail;
	}

	@Override
	public void readFrom(c_2 jceInputStream)
	{
		// Reads go in ascending tag order, the same order writeTo uses, so a new field needs a
		// fresh tag used identically in both methods.
		this.strWithdrawId = jceInputStream.y(0, false);
		this.lAnchorId = jceInputStream.f(this.lAnchorId, 1, false);
		this.strFailReason = jceInputStream.y(2, false);
		this.strFailDetail = jceInputStream.y(3, false);
	}

	@Override
	public void writeTo(d_2 jceOutputStream)
	{
		String strWithdrawId = this.strWithdrawId;
		if (strWithdrawId != null) {
			jceOutputStream.m(strWithdrawId, 0);
		}
		jceOutputStream.j(this.lAnchorId, 1);
		String strFailReason = this.strFailReason;
		if (strFailReason != null) {
			jceOutputStream.m(strFailReason, 2);
		}
		String strFailDetail = this.strFailDetail;
		if (strFailDetail != null) {
			jceOutputStream.m(strFailDetail, 3);
		}
	}
}
