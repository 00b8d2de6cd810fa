/*
 * Describes one stage as a JCE struct holding two longs and a list of gift packs. readFrom and
 * writeTo carry these fields under tags 0, 1 and 2. Both methods must keep those tags matched, or
 * a value lands in the wrong member.
 */
package selritix;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class YearEndGiftPromotionStage extends JceStruct {
	private static final long serialVersionUID = 0L;
	/**
	 * Shared static list, seeded with one default pack by the static block and passed to the tag-2
	 * read in readFrom. No instance method of this class writes to it.
	 */
	public static ArrayList<YearEndGiftPromotionPack> cache_vecGiftPack;

	public long uStageStartTime;
	public long uStageEndTime;
	public ArrayList<YearEndGiftPromotionPack> vecGiftPack;

	static {
		cache_vecGiftPack = new ArrayList();
		YearEndGiftPromotionPack pack = new YearEndGiftPromotionPack();
		cache_vecGiftPack.add(pack);
	}

	public YearEndGiftPromotionStage() {
		this.uStageStartTime = 0L;
		this.uStageEndTime = 0L;
		this.vecGiftPack = null;
	}

	public YearEndGiftPromotionStage(long uStageStartTime) {
		this.uStageEndTime = 0L;
		this.vecGiftPack = null;
		this.uStageStartTime = uStageStartTime;
	}

	public YearEndGiftPromotionStage(long uStageStartTime, long uStageEndTime) {
		this.vecGiftPack = null;
		this.uStageStartTime = uStageStartTime;
		this.uStageEndTime = uStageEndTime;
	}

	public YearEndGiftPromotionStage(long uStageStartTime, long uStageEndTime, ArrayList<YearEndGiftPromotionPack> vecGiftPack) {
		this.uStageStartTime = uStageStartTime;
		this.uStageEndTime = uStageEndTime;
		this.vecGiftPack = vecGiftPack;
	}

	@Override
	public void readFrom(JceInputStream in) {
		this.uStageStartTime = in.f(this.uStageStartTime, 0, false);
		this.uStageEndTime = in.f(this.uStageEndTime, 1, false);
		this.vecGiftPack = (ArrayList)in.h(cache_vecGiftPack, 2, false);
	}

	@Override
	public void writeTo(JceOutputStream out) {
		out.j(this.uStageStartTime, 0);
		out.j(this.uStageEndTime, 1);
		// A null list is left out of the stream entirely rather than written as empty, so a reader
		// finds tag 2 absent.
		if (this.vecGiftPack != null) {
			out.n(this.vecGiftPack, 2);
		}

	}
}
