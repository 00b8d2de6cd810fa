/*
 * Holds one withdrawal's pay-status update as a JCE structure: an id, a status code, a failure
 * reason and detail, a transfer reference, a receipts URL and an anchor id. readFrom and writeTo
 * pair each field with the same number, from 0 to 6, so the two methods must change together to
 * keep the layout stable.
 */
package torsatra;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public final class UpdatePayStatusItem extends JceStruct {
	public String strWithdrawId;
	public int iWithdrawStatus;
	public String strFailReason;
	public String strFailDetail;
	public String strTransferReferenceCode;
	public String strReceiptsUrl;
	public long lAnchorId;

	/**
	 * The no-argument constructor sets every string to an empty string rather than null, so a
	 * fresh instance writes all seven fields.
	 */
	public UpdatePayStatusItem() {
		this.strWithdrawId = "";
		this.iWithdrawStatus = 0;
		this.strFailReason = "";
		this.strFailDetail = "";
		this.strTransferReferenceCode = "";
		this.strReceiptsUrl = "";
		this.lAnchorId = 0L;
	}

	public UpdatePayStatusItem(String strWithdrawId, int iWithdrawStatus, String strFailReason, String strFailDetail,
			String strTransferReferenceCode, String strReceiptsUrl, long lAnchorId) {
		this.strWithdrawId = strWithdrawId;
		this.iWithdrawStatus = iWithdrawStatus;
		this.strFailReason = strFailReason;
		this.strFailDetail = strFailDetail;
		this.strTransferReferenceCode = strTransferReferenceCode;
		this.strReceiptsUrl = strReceiptsUrl;
		this.lAnchorId = lAnchorId;
	}

	@Override
	public void readFrom(c_2 inputStream) {
		this.strWithdrawId = inputStream.y(0, false);
		// The int and long reads pass the field's current value along with its number, while the
		// string reads pass only the number.
		this.iWithdrawStatus = inputStream.e(this.iWithdrawStatus, 1, false);
		this.strFailReason = inputStream.y(2, false);
		this.strFailDetail = inputStream.y(3, false);
		this.strTransferReferenceCode = inputStream.y(4, false);
		this.strReceiptsUrl = inputStream.y(5, false);
		this.lAnchorId = inputStream.f(this.lAnchorId, 6, false);
	}

	@Override
	public void writeTo(d_2 jceOutputStream) {
		// Null strings are left out of the output, but the int and long fields are written every
		// time.
		if (this.strWithdrawId != null) {
			jceOutputStream.m(this.strWithdrawId, 0);
		}
		jceOutputStream.i(this.iWithdrawStatus, 1);
		if (this.strFailReason != null) {
			jceOutputStream.m(this.strFailReason, 2);
		}
		if (this.strFailDetail != null) {
			jceOutputStream.m(this.strFailDetail, 3);
		}
		if (this.strTransferReferenceCode != null) {
			jceOutputStream.m(this.strTransferReferenceCode, 4);
		}
		if (this.strReceiptsUrl != null) {
			jceOutputStream.m(this.strReceiptsUrl, 5);
		}
		jceOutputStream.j(this.lAnchorId, 6);
	}
}
