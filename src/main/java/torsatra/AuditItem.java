/*
 * Carries one audit entry and serializes it under tags 0 to 4 through JceStruct's readFrom and
 * writeTo. The entry is an approval level and an operation type as ints, plus the approving user,
 * a reason and a detail text.
 */
package torsatra;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

// 审核项的item数据结构
public final class AuditItem extends JceStruct
{
	public static int cache_emApprovalLevel;

	public static int cache_emOpType;

	public int emApprovalLevel;

	public int emOpType;

	public String strApprovalUser;

	public String strReason;

	public String strDetail;

	public AuditItem()
	{
		this.emApprovalLevel = 0;
		this.emOpType = 0;
		this.strApprovalUser = "";
		this.strReason = "";
		this.strDetail = "";
	}

	public AuditItem(int emApprovalLevel, int emOpType, String strApprovalUser, String strReason, String strDetail)
	{
		this.emApprovalLevel = emApprovalLevel;
		this.emOpType = emOpType;
		this.strApprovalUser = strApprovalUser;
		this.strReason = strReason;
		this.strDetail = strDetail;
	}

	@Override
	public void readFrom(c_2 jceInputStream)
	{
		// Each int read is given the field's current value along with its tag, while the three
		// strings below are read without one.
		this.emApprovalLevel = jceInputStream.e(this.emApprovalLevel, 0, false);
		this.emOpType = jceInputStream.e(this.emOpType, 1, false);
		this.strApprovalUser = jceInputStream.y(2, false);
		this.strReason = jceInputStream.y(3, false);
		this.strDetail = jceInputStream.y(4, false);
	}

	@Override
	public void writeTo(d_2 jceOutputStream)
	{
		// The ints are handed to the stream unconditionally, while each string below is skipped
		// when null, so an item built with null strings writes only the tags it has.
		jceOutputStream.i(this.emApprovalLevel, 0);
		jceOutputStream.i(this.emOpType, 1);
		String strApprovalUser = this.strApprovalUser;
		if (strApprovalUser != null) {
			jceOutputStream.m(strApprovalUser, 2);
		}
		String strReason = this.strReason;
		if (strReason != null) {
			jceOutputStream.m(strReason, 3);
		}
		String strDetail = this.strDetail;
		if (strDetail != null) {
			jceOutputStream.m(strDetail, 4);
		}
	}
}
