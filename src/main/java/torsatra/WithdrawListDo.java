/*
 * Describes one withdrawal entry as a JCE structure: ids, amounts, times, withdraw and approval
 * status codes, a nested JooxWithdrawInfo and a list of AuditItem records. readFrom fills the
 * fields in number order from 0 to 10, and writeTo emits them in that same order, so the two must
 * stay in step. The static cache fields are shared by all instances and are passed into the reads
 * of the nested fields.
 */
package torsatra;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public final class WithdrawListDo extends JceStruct {
	/**
	 * A single static instance that is passed to the read of field 9 each time any instance is
	 * read.
	 */
	public static JooxWithdrawInfo cache_stJooxWithdrawInfo = new JooxWithdrawInfo();
	/**
	 * The shared list passed to the read of field 10; the static block below gives it one default
	 * AuditItem when the class loads.
	 */
	public static ArrayList<AuditItem> cache_vctAuditList = new ArrayList<>();

	public String strWithdrawId;

	public long lAnchorId;

	public String strNickName;

	public long lWithdrawAmt;

	public String strCurrencyAmt;

	public String strWithdrawTime;

	public String strLastUpdateTime;

	public int iWithdrawStatus;

	public int iApprovalStatus;

	public JooxWithdrawInfo stJooxWithdrawInfo;

	public ArrayList<AuditItem> vctAuditList;

	public WithdrawListDo() {
		this.strWithdrawId = "";
		this.lAnchorId = 0L;
		this.strNickName = "";
		this.lWithdrawAmt = 0L;
		this.strCurrencyAmt = "";
		this.strWithdrawTime = "";
		this.strLastUpdateTime = "";
		this.iWithdrawStatus = 0;
		this.iApprovalStatus = 0;
		// Unlike the strings, the nested object and the list start as null, so a default instance
		// writes neither field 9 nor field 10.
		this.stJooxWithdrawInfo = null;
		this.vctAuditList = null;
	}

	public WithdrawListDo(String strWithdrawId, long lAnchorId, String strNickName, long lWithdrawAmt,
			String strCurrencyAmt, String strWithdrawTime, String strLastUpdateTime, int iWithdrawStatus,
			int iApprovalStatus, JooxWithdrawInfo stJooxWithdrawInfo, ArrayList<AuditItem> vctAuditList) {
		this.strWithdrawId = strWithdrawId;
		this.lAnchorId = lAnchorId;
		this.strNickName = strNickName;
		this.lWithdrawAmt = lWithdrawAmt;
		this.strCurrencyAmt = strCurrencyAmt;
		this.strWithdrawTime = strWithdrawTime;
		this.strLastUpdateTime = strLastUpdateTime;
		this.iWithdrawStatus = iWithdrawStatus;
		this.iApprovalStatus = iApprovalStatus;
		this.stJooxWithdrawInfo = stJooxWithdrawInfo;
		this.vctAuditList = vctAuditList;
	}

	@Override
	public void readFrom(c_2 inputStream) {
		this.strWithdrawId = inputStream.y(0, false);
		this.lAnchorId = inputStream.f(this.lAnchorId, 1, false);
		this.strNickName = inputStream.y(2, false);
		this.lWithdrawAmt = inputStream.f(this.lWithdrawAmt, 3, false);
		this.strCurrencyAmt = inputStream.y(4, false);
		this.strWithdrawTime = inputStream.y(5, false);
		this.strLastUpdateTime = inputStream.y(6, false);
		this.iWithdrawStatus = inputStream.e(this.iWithdrawStatus, 7, false);
		this.iApprovalStatus = inputStream.e(this.iApprovalStatus, 8, false);
		// Fields 9 and 10 are read by passing the shared cache objects rather than this instance's
		// own values.
		this.stJooxWithdrawInfo = (JooxWithdrawInfo) inputStream.g(cache_stJooxWithdrawInfo, 9, false);
		this.vctAuditList = (ArrayList) inputStream.h(cache_vctAuditList, 10, false);
	}

	@Override
	public void writeTo(d_2 jceOutputStream) {
		if (this.strWithdrawId != null) {
			jceOutputStream.m(this.strWithdrawId, 0);
		}
		jceOutputStream.j(this.lAnchorId, 1);
		if (this.strNickName != null) {
			jceOutputStream.m(this.strNickName, 2);
		}
		jceOutputStream.j(this.lWithdrawAmt, 3);
		if (this.strCurrencyAmt != null) {
			jceOutputStream.m(this.strCurrencyAmt, 4);
		}
		if (this.strWithdrawTime != null) {
			jceOutputStream.m(this.strWithdrawTime, 5);
		}
		if (this.strLastUpdateTime != null) {
			jceOutputStream.m(this.strLastUpdateTime, 6);
		}
		jceOutputStream.i(this.iWithdrawStatus, 7);
		jceOutputStream.i(this.iApprovalStatus, 8);
		// A null nested object or list is skipped on write, so that number does not appear in the
		// output.
		if (this.stJooxWithdrawInfo != null) {
			jceOutputStream.k(this.stJooxWithdrawInfo, 9);
		}
		if (this.vctAuditList != null) {
			jceOutputStream.n(this.vctAuditList, 10);
		}
	}

	static {
		// Runs once when the class loads, before any readFrom can use cache_vctAuditList.
		AuditItem emptyAuditItem = new AuditItem();
		cache_vctAuditList.add(emptyAuditItem);
	}
}
