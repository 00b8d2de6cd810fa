/*
 * Groups five int scores (rhythm, breath, emotion, stable, skill) and exchanges them with a
 * JceStruct stream as tags 0 to 4 in that order. The constructors fill a growing prefix of that
 * order and leave the remaining scores at 0, so MultiScore(80, 70) has rhythm 80, breath 70 and
 * the other three at 0.
 */
package VALLERIA;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class MultiScore extends JceStruct {

	private static final long serialVersionUID = 0L;

	public int iRhythmScore;
	public int iBreathScore;
	public int iEmotionScore;
	public int iStableScore;
	public int iSkillScore;

	public MultiScore() {
		this.iRhythmScore = 0;
		this.iBreathScore = 0;
		this.iEmotionScore = 0;
		this.iStableScore = 0;
		this.iSkillScore = 0;
	}

	public MultiScore(int iRhythmScore) {
		this.iBreathScore = 0;
		this.iEmotionScore = 0;
		this.iStableScore = 0;
		this.iSkillScore = 0;
		this.iRhythmScore = iRhythmScore;
	}

	public MultiScore(int iRhythmScore, int iBreathScore) {
		this.iEmotionScore = 0;
		this.iStableScore = 0;
		this.iSkillScore = 0;
		this.iRhythmScore = iRhythmScore;
		this.iBreathScore = iBreathScore;
	}

	public MultiScore(int iRhythmScore, int iBreathScore, int iEmotionScore) {
		this.iStableScore = 0;
		this.iSkillScore = 0;
		this.iRhythmScore = iRhythmScore;
		this.iBreathScore = iBreathScore;
		this.iEmotionScore = iEmotionScore;
	}

	public MultiScore(int iRhythmScore, int iBreathScore, int iEmotionScore, int iStableScore) {
		this.iSkillScore = 0;
		this.iRhythmScore = iRhythmScore;
		this.iBreathScore = iBreathScore;
		this.iEmotionScore = iEmotionScore;
		this.iStableScore = iStableScore;
	}

	public MultiScore(int iRhythmScore, int iBreathScore, int iEmotionScore, int iStableScore, int iSkillScore) {
		this.iRhythmScore = iRhythmScore;
		this.iBreathScore = iBreathScore;
		this.iEmotionScore = iEmotionScore;
		this.iStableScore = iStableScore;
		this.iSkillScore = iSkillScore;
	}

	/**
	 * Reads go through e and writes through i, with the same tag for each score; the tag lists in
	 * readFrom and writeTo must stay in step, or a score would land in another field.
	 */
	@Override
	public void readFrom(JceInputStream jceInputStream) {
		this.iRhythmScore = jceInputStream.e(this.iRhythmScore, 0, false);
		this.iBreathScore = jceInputStream.e(this.iBreathScore, 1, false);
		this.iEmotionScore = jceInputStream.e(this.iEmotionScore, 2, false);
		this.iStableScore = jceInputStream.e(this.iStableScore, 3, false);
		this.iSkillScore = jceInputStream.e(this.iSkillScore, 4, false);
	}

	/**
	 * All five fields are ints, so no null checks are needed, and every call writes tags 0 through
	 * 4.
	 */
	@Override
	public void writeTo(JceOutputStream jceOutputStream) {
		jceOutputStream.i(this.iRhythmScore, 0);
		jceOutputStream.i(this.iBreathScore, 1);
		jceOutputStream.i(this.iEmotionScore, 2);
		jceOutputStream.i(this.iStableScore, 3);
		jceOutputStream.i(this.iSkillScore, 4);
	}
}
