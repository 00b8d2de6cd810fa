/*
 * Request that enters an award project with its award rows, in fourteen fields tagged 0 to 13 in
 * declaration order. Ids, counts and types are longs, and the total amount travels as a string.
 * The award rows are a list of AwardItem, decoded with the help of the static sample list. writeTo
 * skips each null string or list, so any of them may be missing on the reading side, while the
 * ints and longs are always sent.
 */
package torsatra;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public final class SettlementCenterAwardProjectEntryReq extends JceStruct {
	/**
	 * One static list shared by all instances and passed to every readFrom call. Adding or
	 * removing elements would change what the list read is given.
	 */
	public static ArrayList<AwardItem> cache_vecAwardInfo = new ArrayList();
	public long uUid = 0L;
	public String strRtxName = "";
	public long uProjectId = 0L;
	public long uProjectType = 0L;
	public String strProjectName = "";
	public String strProjectExtra = "";
	/**
	 * Null by default, unlike the string fields, so a request built with the no-arg constructor
	 * sends nothing under tag 6 until a list is set.
	 */
	public ArrayList<AwardItem> vecAwardInfo = null;
	public long uAwardTotalAnchor = 0L;
	public String strAwardTotalAmt = "";
	public int iIsLastUpload = 0;
	public long uAwardProjectEntryType = 0L;
	public int iAppId = 0;
	public String strFileUrl = "";
	public String strFileName = "";

	public SettlementCenterAwardProjectEntryReq() {
	}

	public SettlementCenterAwardProjectEntryReq(long uUid, String strRtxName,
			long uProjectId, long uProjectType, String strProjectName,
			String strProjectExtra, ArrayList<AwardItem> vecAwardInfo,
			long uAwardTotalAnchor, String strAwardTotalAmt,
			int iIsLastUpload, long uAwardProjectEntryType, int iAppId,
			String strFileUrl, String strFileName) {
		this.uUid = uUid;
		this.strRtxName = strRtxName;
		this.uProjectId = uProjectId;
		this.uProjectType = uProjectType;
		this.strProjectName = strProjectName;
		this.strProjectExtra = strProjectExtra;
		this.vecAwardInfo = vecAwardInfo;
		this.uAwardTotalAnchor = uAwardTotalAnchor;
		this.strAwardTotalAmt = strAwardTotalAmt;
		this.iIsLastUpload = iIsLastUpload;
		this.uAwardProjectEntryType = uAwardProjectEntryType;
		this.iAppId = iAppId;
		this.strFileUrl = strFileUrl;
		this.strFileName = strFileName;
	}

	@Override
	public void readFrom(c_2 jceInputStream) {
		this.uUid = jceInputStream.f(this.uUid, 0, false);
		this.strRtxName = jceInputStream.y(1, false);
		this.uProjectId = jceInputStream.f(this.uProjectId, 2, false);
		this.uProjectType = jceInputStream.f(this.uProjectType, 3, false);
		this.strProjectName = jceInputStream.y(4, false);
		this.strProjectExtra = jceInputStream.y(5, false);
		// The returned list replaces the field, so a list set before readFrom is not kept or
		// merged.
		this.vecAwardInfo = ((ArrayList) jceInputStream.h(
				cache_vecAwardInfo, 6, false));
		this.uAwardTotalAnchor = jceInputStream.f(this.uAwardTotalAnchor,
				7, false);
		// The total amount is carried as text, not as a number like the anchor count under tag 7.
		this.strAwardTotalAmt = jceInputStream.y(8, false);
		this.iIsLastUpload = jceInputStream.e(this.iIsLastUpload, 9, false);
		this.uAwardProjectEntryType = jceInputStream.f(
				this.uAwardProjectEntryType, 10, false);
		this.iAppId = jceInputStream.e(this.iAppId, 11, false);
		this.strFileUrl = jceInputStream.y(12, false);
		this.strFileName = jceInputStream.y(13, false);
	}

	@Override
	public void writeTo(d_2 jceOutputStream) {
		// Each write uses the same tag as its readFrom counterpart. Changing a tag on one side
		// only would make the reader miss the field or assign it to another.
		jceOutputStream.j(this.uUid, 0);
		if (this.strRtxName != null) {
			jceOutputStream.m(this.strRtxName, 1);
		}
		jceOutputStream.j(this.uProjectId, 2);
		jceOutputStream.j(this.uProjectType, 3);
		if (this.strProjectName != null) {
			jceOutputStream.m(this.strProjectName, 4);
		}
		if (this.strProjectExtra != null) {
			jceOutputStream.m(this.strProjectExtra, 5);
		}
		// Null strings and the null list are skipped. The values under tags 0, 2, 3, 7, 9, 10 and
		// 11 are always written.
		if (this.vecAwardInfo != null) {
			jceOutputStream.n(this.vecAwardInfo, 6);
		}
		jceOutputStream.j(this.uAwardTotalAnchor, 7);
		if (this.strAwardTotalAmt != null) {
			jceOutputStream.m(this.strAwardTotalAmt, 8);
		}
		jceOutputStream.i(this.iIsLastUpload, 9);
		jceOutputStream.j(this.uAwardProjectEntryType, 10);
		jceOutputStream.i(this.iAppId, 11);
		if (this.strFileUrl != null) {
			jceOutputStream.m(this.strFileUrl, 12);
		}
		if (this.strFileName != null) {
			jceOutputStream.m(this.strFileName, 13);
		}
	}

	// Sample element that tells the decoder the list's element type.
	static {
		AwardItem localAwardItem = new AwardItem();
		cache_vecAwardInfo.add(localAwardItem);
	}
}
