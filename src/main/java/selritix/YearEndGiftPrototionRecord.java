/*
 * Records one gift-pack outcome as a JCE struct with five fields under tags 0 to 4: a string id,
 * two longs, a nested pack and an int result. The constructors telescope: each sets the leading
 * fields it is given and defaults the rest to zero or null. readFrom and writeTo must keep the
 * same tag for each field.
 */
package selritix;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class YearEndGiftPrototionRecord extends JceStruct {
	private static final long serialVersionUID = 0L;
	/**
	 * Static shared instance passed to the tag-3 read. Because it is public and non-final,
	 * reassigning it changes what every later readFrom call receives.
	 */
	public static YearEndGiftPromotionPack cache_stGiftPack = new YearEndGiftPromotionPack();

	public String strConsumeId;
	public long uUid;
	public long uTimeStamp;
	public YearEndGiftPromotionPack stGiftPack;
	public int iResult;

	public YearEndGiftPrototionRecord() {
		this.strConsumeId = "";
		this.uUid = 0L;
		this.uTimeStamp = 0L;
		this.stGiftPack = null;
		this.iResult = 0;
	}

	public YearEndGiftPrototionRecord(String strConsumeId) {
		this.uUid = 0L;
		this.uTimeStamp = 0L;
		this.stGiftPack = null;
		this.iResult = 0;
		this.strConsumeId = strConsumeId;
	}

	public YearEndGiftPrototionRecord(String strConsumeId, long uUid) {
		this.uTimeStamp = 0L;
		this.stGiftPack = null;
		this.iResult = 0;
		this.strConsumeId = strConsumeId;
		this.uUid = uUid;
	}

	public YearEndGiftPrototionRecord(String strConsumeId, long uUid, long uTimeStamp) {
		this.stGiftPack = null;
		this.iResult = 0;
		this.strConsumeId = strConsumeId;
		this.uUid = uUid;
		this.uTimeStamp = uTimeStamp;
	}

	public YearEndGiftPrototionRecord(String strConsumeId, long uUid, long uTimeStamp, YearEndGiftPromotionPack stGiftPack) {
		this.iResult = 0;
		this.strConsumeId = strConsumeId;
		this.uUid = uUid;
		this.uTimeStamp = uTimeStamp;
		this.stGiftPack = stGiftPack;
	}

	public YearEndGiftPrototionRecord(String strConsumeId, long uUid, long uTimeStamp, YearEndGiftPromotionPack stGiftPack, int iResult) {
		this.strConsumeId = strConsumeId;
		this.uUid = uUid;
		this.uTimeStamp = uTimeStamp;
		this.stGiftPack = stGiftPack;
		this.iResult = iResult;
	}

	@Override
	public void readFrom(JceInputStream in) {
		// Unlike the other reads, this one is not handed the field's current value, only tag 0 and
		// the flag.
		this.strConsumeId = in.y(0, false);
		this.uUid = in.f(this.uUid, 1, false);
		this.uTimeStamp = in.f(this.uTimeStamp, 2, false);
		this.stGiftPack = (YearEndGiftPromotionPack)in.g(cache_stGiftPack, 3, false);
		this.iResult = in.e(this.iResult, 4, false);
	}

	@Override
	public void writeTo(JceOutputStream out) {
		// The string and the nested pack are skipped when null, while the longs and the int are
		// always written. For example, the one-argument constructor leaves stGiftPack null, so
		// writeTo still emits tags 1, 2 and 4.
		if (this.strConsumeId != null) {
			out.m(this.strConsumeId, 0);
		}

		out.j(this.uUid, 1);
		out.j(this.uTimeStamp, 2);
		if (this.stGiftPack != null) {
			out.k(this.stGiftPack, 3);
		}

		out.i(this.iResult, 4);
	}
}
