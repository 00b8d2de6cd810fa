/*
 * Holds two scores, three division strings, a win streak count and two reward strings as fields 0
 * to 7, in declaration order. writeTo always writes the three longs (fields 0, 1 and 5) and writes
 * each of the five strings only when it is non-null. readFrom reads all eight numbers in the same
 * order and passes the current long values into the long reads.
 */
package melnera;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public final class PKQualifyAnchorRankInfo extends JceStruct {
	public long llRankScore = 0L;
	public long llPromotionScore = 0L;
	public String strRankDivisionName = "";
	public String strRankDivisionIcon = "";
	public String strRankDivisionDesc = "";
	/**
	 * Field 5 sits between the string fields, so its number, not its type, fixes its place in both
	 * methods; any renumbering must change readFrom and writeTo together.
	 */
	public long llWinStreakNum = 0L;
	public String strPromotionAnchorReward = "";
	public String strPromotionFansReward = "";

	public PKQualifyAnchorRankInfo() {
	}

	public PKQualifyAnchorRankInfo(long llRankScore, long llPromotionScore, String strRankDivisionName, String strRankDivisionIcon, String strRankDivisionDesc, long llWinStreakNum, String strPromotionAnchorReward, String strPromotionFansReward) {
		this.llRankScore = llRankScore;
		this.llPromotionScore = llPromotionScore;
		this.strRankDivisionName = strRankDivisionName;
		this.strRankDivisionIcon = strRankDivisionIcon;
		this.strRankDivisionDesc = strRankDivisionDesc;
		this.llWinStreakNum = llWinStreakNum;
		this.strPromotionAnchorReward = strPromotionAnchorReward;
		this.strPromotionFansReward = strPromotionFansReward;
	}

	@Override
	public void readFrom(c_2 inputStream) {
		// These numbers must match writeTo field for field; for example, llWinStreakNum is 5 on
		// both sides.
		this.llRankScore = inputStream.f(this.llRankScore, 0, false);
		this.llPromotionScore = inputStream.f(this.llPromotionScore, 1, false);
		this.strRankDivisionName = inputStream.y(2, false);
		this.strRankDivisionIcon = inputStream.y(3, false);
		this.strRankDivisionDesc = inputStream.y(4, false);
		this.llWinStreakNum = inputStream.f(this.llWinStreakNum, 5, false);
		this.strPromotionAnchorReward = inputStream.y(6, false);
		this.strPromotionFansReward = inputStream.y(7, false);
	}

	@Override
	public void writeTo(d_2 outputStream) {
		outputStream.j(this.llRankScore, 0);
		outputStream.j(this.llPromotionScore, 1);
		if (this.strRankDivisionName != null) {
			outputStream.m(this.strRankDivisionName, 2);
		}

		if (this.strRankDivisionIcon != null) {
			outputStream.m(this.strRankDivisionIcon, 3);
		}

		if (this.strRankDivisionDesc != null) {
			outputStream.m(this.strRankDivisionDesc, 4);
		}

		outputStream.j(this.llWinStreakNum, 5);
		if (this.strPromotionAnchorReward != null) {
			outputStream.m(this.strPromotionAnchorReward, 6);
		}

		if (this.strPromotionFansReward != null) {
			outputStream.m(this.strPromotionFansReward, 7);
		}

	}
}
