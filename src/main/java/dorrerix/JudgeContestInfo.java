/*
 * Stores an activity id and two long bounds, uBeginTime and uEndTime, and encodes them as JCE tags
 * 0, 1 and 2. All three fields are primitives, so writeTo writes every tag, while readFrom keeps a
 * field's current value when its tag is absent.
 */
package dorrerix;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class JudgeContestInfo extends JceStruct {
	private static final long serialVersionUID = 0L;
	public long actid = 0L;
	public long uBeginTime = 0L;
	public long uEndTime = 0L;

	public JudgeContestInfo() {
	}

	public JudgeContestInfo(long actid) {
		this.actid = actid;
	}

	public JudgeContestInfo(long actid, long uBeginTime) {
		this.actid = actid;
		this.uBeginTime = uBeginTime;
	}

	public JudgeContestInfo(long actid, long uBeginTime, long uEndTime) {
		this.actid = actid;
		this.uBeginTime = uBeginTime;
		this.uEndTime = uEndTime;
	}

	@Override
	public void readFrom(JceInputStream input) {
		this.actid = input.read(this.actid, 0, false);
		this.uBeginTime = input.read(this.uBeginTime, 1, false);
		this.uEndTime = input.read(this.uEndTime, 2, false);
	}

	@Override
	public void writeTo(JceOutputStream output) {
		output.write(this.actid, 0);
		output.write(this.uBeginTime, 1);
		output.write(this.uEndTime, 2);
	}
}
