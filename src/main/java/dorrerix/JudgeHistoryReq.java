/*
 * Carries a user id and a pic_size value as JCE tags 0 and 1. Both are always written, and when
 * reading, a missing tag leaves its field unchanged.
 */
package dorrerix;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class JudgeHistoryReq extends JceStruct {
	private static final long serialVersionUID = 0L;
	public long uid = 0L;
	public int pic_size = 0;

	public JudgeHistoryReq() {
	}

	public JudgeHistoryReq(long uid) {
		this.uid = uid;
	}

	public JudgeHistoryReq(long uid, int pic_size) {
		this.uid = uid;
		this.pic_size = pic_size;
	}

	@Override
	public void readFrom(JceInputStream input) {
		this.uid = input.read(this.uid, 0, false);
		this.pic_size = input.read(this.pic_size, 1, false);
	}

	@Override
	public void writeTo(JceOutputStream output) {
		output.write(this.uid, 0);
		output.write(this.pic_size, 1);
	}
}
