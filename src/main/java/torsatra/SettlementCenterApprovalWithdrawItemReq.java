/*
 * Carries an approval request for withdraw items: app id, a list of approval items, op type,
 * operator name and level, under tags 0 to 4 in field order. readFrom and writeTo must keep
 * matching tags. The list read relies on the static sample list, which is filled once at class
 * load.
 */
package torsatra;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public final class SettlementCenterApprovalWithdrawItemReq extends JceStruct {
	/**
	 * One list shared by every instance and handed to the list read in each readFrom call. It must
	 * keep its one sample element.
	 */
	public static ArrayList<ApprovalItem> cache_vecApproval = new ArrayList();
	public static int cache_emApprovalOpType = 0;
	public static int cache_emApprovalLevel = 0;
	public int iAppId = 0;
	/**
	 * Starts as null rather than empty, so a fresh request writes nothing under tag 1.
	 */
	public ArrayList<ApprovalItem> vecApproval = null;
	public int emApprovalOpType = 0;
	public String strOpUser = "";
	public int emApprovalLevel = 0;

	public SettlementCenterApprovalWithdrawItemReq() {
	}

	public SettlementCenterApprovalWithdrawItemReq(int iAppId,
			ArrayList<ApprovalItem> vecApproval, int emApprovalOpType,
			String strOpUser, int emApprovalLevel) {
		this.iAppId = iAppId;
		this.vecApproval = vecApproval;
		this.emApprovalOpType = emApprovalOpType;
		this.strOpUser = strOpUser;
		this.emApprovalLevel = emApprovalLevel;
	}

	@Override
	public void readFrom(c_2 jceInputStream) {
		this.iAppId = jceInputStream.e(this.iAppId, 0, false);
		this.vecApproval = ((ArrayList) jceInputStream.h(cache_vecApproval, 1,
				false));
		this.emApprovalOpType = jceInputStream.e(this.emApprovalOpType, 2,
				false);
		this.strOpUser = jceInputStream.y(3, false);
		this.emApprovalLevel = jceInputStream.e(this.emApprovalLevel, 4, false);
	}

	@Override
	public void writeTo(d_2 jceOutputStream) {
		jceOutputStream.i(this.iAppId, 0);
		// A null list or a null operator name is skipped, so the reader finds nothing under that
		// tag. The int fields are always written, zero included.
		if (this.vecApproval != null) {
			jceOutputStream.n(this.vecApproval, 1);
		}
		jceOutputStream.i(this.emApprovalOpType, 2);
		if (this.strOpUser != null) {
			jceOutputStream.m(this.strOpUser, 3);
		}
		jceOutputStream.i(this.emApprovalLevel, 4);
	}

	// Sample element that tells the decoder the list's element type.
	static {
		ApprovalItem localApprovalItem = new ApprovalItem();
		cache_vecApproval.add(localApprovalItem);
	}
}
