/*
 * Pairs a uid at tag 0 with an int user_level at tag 1 as a JCE struct. Both fields are always
 * written, and on read each tag is optional.
 */
package normeza;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class CmemTopMemberItem extends JceStruct {
	private static final long serialVersionUID = 0;

	public long uid = 0;
	public int user_level = 0;

	public CmemTopMemberItem() {
	}

	public CmemTopMemberItem(long uid) {
		this.uid = uid;
	}

	public CmemTopMemberItem(long uid, int user_level) {
		this.uid = uid;
		this.user_level = user_level;
	}

	@Override
	public void readFrom(JceInputStream jceinputstream) {
		uid = jceinputstream.read(uid, 0, false);
		// The current value is passed as the fallback, so a message carrying only tag 0 leaves
		// user_level at 0 on a new instance.
		user_level = jceinputstream.read(user_level, 1, false);
	}

	@Override
	public void writeTo(JceOutputStream jceoutputstream) {
		jceoutputstream.write(uid, 0);
		jceoutputstream.write(user_level, 1);
	}
}
