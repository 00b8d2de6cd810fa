/*
 * Describes one award project: its id and type, name, anchor and failure counts, amounts, status,
 * approval level and operation, applicant and apply time, parent project, and an attached file's
 * URL and name. It is serialized through JceStruct's readFrom and writeTo under tags 0 to 15, each
 * field keeping one tag in both methods. All numeric fields are longs and are always written,
 * while each string is written only when non-null. The default constructor makes every string
 * empty and every number 0, so a freshly built item writes all sixteen tags.
 */
package torsatra;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

// 每条项目信息
public final class AwardProjectItem extends JceStruct
{
	public long uProjectId;

	public long uProjectType;

	public String strProjectName;

	/**
	 * uAnchorTotal and uFailTotal are stored as given, and nothing here checks that the failure
	 * count stays within the anchor count.
	 */
	public long uAnchorTotal;

	/**
	 * The award amount exists twice, as this string at tag 4 and as uAwardAmt at tag 12. The class
	 * never converts one into the other, so a caller changing one must set the other itself.
	 */
	public String strAwardAmt;

	public String strProjectExtra;

	public long uFailTotal;

	public long uProjectStatus;

	public long uApprovalLevel;

	public long uApprovalOp;

	public String strApplyUser;

	/**
	 * The apply time is held as a string, and no format is parsed or checked here.
	 */
	public String strApplyTime;

	public long uAwardAmt;

	/**
	 * The parent is only a number matching another project's id, with no object link resolved, and
	 * it defaults to 0.
	 */
	public long uParentProjectId;

	public String strFileUrl;

	public String strFileName;

	public AwardProjectItem()
	{
		this.uProjectId = 0L;
		this.uProjectType = 0L;
		this.strProjectName = "";
		this.uAnchorTotal = 0L;
		this.strAwardAmt = "";
		this.strProjectExtra = "";
		this.uFailTotal = 0L;
		this.uProjectStatus = 0L;
		this.uApprovalLevel = 0L;
		this.uApprovalOp = 0L;
		this.strApplyUser = "";
		this.strApplyTime = "";
		this.uAwardAmt = 0L;
		this.uParentProjectId = 0L;
		this.strFileUrl = "";
		this.strFileName = "";
	}

	public AwardProjectItem(long uProjectId, long uProjectType, String strProjectName, long uAnchorTotal, String strAwardAmt, String strProjectExtra, long uFailTotal, long uProjectStatus, long uApprovalLevel, long uApprovalOp, String strApplyUser, String strApplyTime, long uAwardAmt, long uParentProjectId, String strFileUrl, String strFileName)
	{
		this.uProjectId = uProjectId;
		this.uProjectType = uProjectType;
		this.strProjectName = strProjectName;
		this.uAnchorTotal = uAnchorTotal;
		this.strAwardAmt = strAwardAmt;
		this.strProjectExtra = strProjectExtra;
		this.uFailTotal = uFailTotal;
		this.uProjectStatus = uProjectStatus;
		this.uApprovalLevel = uApprovalLevel;
		this.uApprovalOp = uApprovalOp;
		this.strApplyUser = strApplyUser;
		this.strApplyTime = strApplyTime;
		this.uAwardAmt = uAwardAmt;
		this.uParentProjectId = uParentProjectId;
		this.strFileUrl = strFileUrl;
		this.strFileName = strFileName;
	}

	@Override
	public void readFrom(c_2 jceInputStream)
	{
		// Reads run from tag 0 to 15 in the same order writeTo uses, passing each long's current
		// value along with its tag.
		this.uProjectId = jceInputStream.f(this.uProjectId, 0, false);
		this.uProjectType = jceInputStream.f(this.uProjectType, 1, false);
		this.strProjectName = jceInputStream.y(2, false);
		this.uAnchorTotal = jceInputStream.f(this.uAnchorTotal, 3, false);
		this.strAwardAmt = jceInputStream.y(4, false);
		this.strProjectExtra = jceInputStream.y(5, false);
		this.uFailTotal = jceInputStream.f(this.uFailTotal, 6, false);
		this.uProjectStatus = jceInputStream.f(this.uProjectStatus, 7, false);
		this.uApprovalLevel = jceInputStream.f(this.uApprovalLevel, 8, false);
		this.uApprovalOp = jceInputStream.f(this.uApprovalOp, 9, false);
		this.strApplyUser = jceInputStream.y(10, false);
		this.strApplyTime = jceInputStream.y(11, false);
		this.uAwardAmt = jceInputStream.f(this.uAwardAmt, 12, false);
		this.uParentProjectId = jceInputStream.f(this.uParentProjectId, 13, false);
		this.strFileUrl = jceInputStream.y(14, false);
		this.strFileName = jceInputStream.y(15, false);
	}

	@Override
	public void writeTo(d_2 jceOutputStream)
	{
		jceOutputStream.j(this.uProjectId, 0);
		jceOutputStream.j(this.uProjectType, 1);
		String strProjectName = this.strProjectName;
		if (strProjectName != null) {
			jceOutputStream.m(strProjectName, 2);
		}
		jceOutputStream.j(this.uAnchorTotal, 3);
		String strAwardAmt = this.strAwardAmt;
		if (strAwardAmt != null) {
			jceOutputStream.m(strAwardAmt, 4);
		}
		String strProjectExtra = this.strProjectExtra;
		if (strProjectExtra != null) {
			jceOutputStream.m(strProjectExtra, 5);
		}
		jceOutputStream.j(this.uFailTotal, 6);
		jceOutputStream.j(this.uProjectStatus, 7);
		jceOutputStream.j(this.uApprovalLevel, 8);
		jceOutputStream.j(this.uApprovalOp, 9);
		String strApplyUser = this.strApplyUser;
		if (strApplyUser != null) {
			jceOutputStream.m(strApplyUser, 10);
		}
		String strApplyTime = this.strApplyTime;
		if (strApplyTime != null) {
			jceOutputStream.m(strApplyTime, 11);
		}
		jceOutputStream.j(this.uAwardAmt, 12);
		jceOutputStream.j(this.uParentProjectId, 13);
		String strFileUrl = this.strFileUrl;
		if (strFileUrl != null) {
			jceOutputStream.m(strFileUrl, 14);
		}
		String strFileName = this.strFileName;
		if (strFileName != null) {
			jceOutputStream.m(strFileName, 15);
		}
	}
}
