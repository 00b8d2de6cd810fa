/*
 * Describes one recommended item held by HcRecInfo: two strings, a nested HcRecUserInfo, an int
 * rank, a long mask, a reason string and a nested AppReportField, tagged 0 to 6 in that order.
 * readFrom and writeTo map each field to the same tag. Strings and nested records are left out of
 * the output when null, while iScoreRank and uUgcMask are written on every call.
 */
package braneno;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class HcRecUgcInfo extends JceStruct {
	private static final long serialVersionUID = 0;
	public String strUgcId = "";
	public String strCover = "";
	public HcRecUserInfo stHcRecUserInfo = null;
	public int iScoreRank = 0;
	public long uUgcMask = 0;
	public String strRecReason = "";
	public AppReportField stAppReportField = null;

	public HcRecUgcInfo() {

	}

	/**
	 * Overloads fill a leading run of the seven fields in declaration order. The nested records
	 * stay null unless passed, so an instance built with fewer than three arguments writes no tag
	 * 2, and one built with fewer than seven writes no tag 6.
	 */
	public HcRecUgcInfo(String strUgcId) {
		this.strUgcId = strUgcId;
	}

	public HcRecUgcInfo(String strUgcId, String strCover) {
		this.strUgcId = strUgcId;
		this.strCover = strCover;
	}

	public HcRecUgcInfo(String strUgcId, String strCover, HcRecUserInfo stHcRecUserInfo) {
		this.strUgcId = strUgcId;
		this.strCover = strCover;
		this.stHcRecUserInfo = stHcRecUserInfo;
	}

	public HcRecUgcInfo(String strUgcId, String strCover, HcRecUserInfo stHcRecUserInfo, int iScoreRank) {
		this.strUgcId = strUgcId;
		this.strCover = strCover;
		this.stHcRecUserInfo = stHcRecUserInfo;
		this.iScoreRank = iScoreRank;
	}

	public HcRecUgcInfo(String strUgcId, String strCover, HcRecUserInfo stHcRecUserInfo, int iScoreRank, long uUgcMask) {
		this.strUgcId = strUgcId;
		this.strCover = strCover;
		this.stHcRecUserInfo = stHcRecUserInfo;
		this.iScoreRank = iScoreRank;
		this.uUgcMask = uUgcMask;
	}

	public HcRecUgcInfo(String strUgcId, String strCover, HcRecUserInfo stHcRecUserInfo, int iScoreRank, long uUgcMask,
			String strRecReason) {
		this.strUgcId = strUgcId;
		this.strCover = strCover;
		this.stHcRecUserInfo = stHcRecUserInfo;
		this.iScoreRank = iScoreRank;
		this.uUgcMask = uUgcMask;
		this.strRecReason = strRecReason;
	}

	public HcRecUgcInfo(String strUgcId, String strCover, HcRecUserInfo stHcRecUserInfo, int iScoreRank, long uUgcMask,
			String strRecReason, AppReportField stAppReportField) {
		this.strUgcId = strUgcId;
		this.strCover = strCover;
		this.stHcRecUserInfo = stHcRecUserInfo;
		this.iScoreRank = iScoreRank;
		this.uUgcMask = uUgcMask;
		this.strRecReason = strRecReason;
		this.stAppReportField = stAppReportField;
	}

	@Override
	public void readFrom(c_2 jceInputStream) {
		strUgcId = jceInputStream.y(0, false);
		strCover = jceInputStream.y(1, false);
		// Nested records are read by passing the shared static cache instance to g. The int goes
		// through e and the long through f, each handed the field's current value, which is 0 on a
		// new object.
		stHcRecUserInfo = (HcRecUserInfo) jceInputStream.g(cache_stHcRecUserInfo, 2, false);
		iScoreRank = jceInputStream.e(iScoreRank, 3, false);
		uUgcMask = jceInputStream.f(uUgcMask, 4, false);
		strRecReason = jceInputStream.y(5, false);
		stAppReportField = (AppReportField) jceInputStream.g(cache_stAppReportField, 6, false);
	}

	@Override
	public void writeTo(d_2 jceOutputStream) {
		if (null != strUgcId) {
			jceOutputStream.m(strUgcId, 0);
		}
		if (null != strCover) {
			jceOutputStream.m(strCover, 1);
		}
		if (null != stHcRecUserInfo) {
			jceOutputStream.k(stHcRecUserInfo, 2);
		}
		// Primitive fields have no null check and are always emitted, so a rank or mask of 0 still
		// appears under tags 3 and 4.
		jceOutputStream.i(iScoreRank, 3);
		jceOutputStream.j(uUgcMask, 4);
		if (null != strRecReason) {
			jceOutputStream.m(strRecReason, 5);
		}
		if (null != stAppReportField) {
			jceOutputStream.k(stAppReportField, 6);
		}
	}

	/**
	 * These are static, so one instance of each is shared by all HcRecUgcInfo objects and passed
	 * to every readFrom call.
	 */
	public static HcRecUserInfo cache_stHcRecUserInfo = new HcRecUserInfo();
	public static AppReportField cache_stAppReportField = new AppReportField();
}
