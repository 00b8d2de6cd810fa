/*
 * Carries a user id, a score, a score rank and a string as a JCE struct at tags 0 to 3. The three
 * longs are always written, while the string at tag 3 is written only when non-null, as the note
 * on the four-argument constructor says.
 */
package norlerix;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class UserSingData extends JceStruct {
	private static final long serialVersionUID = 0L;
	public long uUid = 0L;
	public long uScore = 0L;
	public long uScoreRank = 0L;
	public String strPriviNixMid = "";

	public UserSingData() {
	}

	public UserSingData(long uUid) {
		this.uUid = uUid;
	}

	public UserSingData(long uUid, long uScore) {
		this.uUid = uUid;
		this.uScore = uScore;
	}

	public UserSingData(long uUid, long uScore, long uScoreRank) {
		this.uUid = uUid;
		this.uScore = uScore;
		this.uScoreRank = uScoreRank;
	}

	/**
	 * Passing null for strPriviNixMid leaves tag 3 out of the encoding.
	 */
	public UserSingData(long uUid, long uScore, long uScoreRank,
			String strPriviNixMid) {
		this.uUid = uUid;
		this.uScore = uScore;
		this.uScoreRank = uScoreRank;
		this.strPriviNixMid = strPriviNixMid;
	}

	@Override
	public void readFrom(JceInputStream jceInputStream) {
		this.uUid = jceInputStream.readLong(this.uUid, 0, false);
		this.uScore = jceInputStream.readLong(this.uScore, 1, false);
		this.uScoreRank = jceInputStream.readLong(this.uScoreRank, 2, false);
		// Unlike the long reads above, readString is given no default, so the field's ""
		// initialiser is not passed along and the value comes from the stream call alone.
		this.strPriviNixMid = jceInputStream.readString(3, false);
	}

	@Override
	public void writeTo(JceOutputStream jceOutputStream) {
		jceOutputStream.writeLong(this.uUid, 0);
		jceOutputStream.writeLong(this.uScore, 1);
		jceOutputStream.writeLong(this.uScoreRank, 2);
		if (this.strPriviNixMid != null) {
			jceOutputStream.writeString(this.strPriviNixMid, 3);
		}
	}
}
