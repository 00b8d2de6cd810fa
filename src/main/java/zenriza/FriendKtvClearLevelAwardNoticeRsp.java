/*
 * Holds one integer that is written and read at tag 255, the only field this struct carries.
 */
package zenriza;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class FriendKtvClearLevelAwardNoticeRsp extends JceStruct {
	private static final long serialVersionUID = 0L;

	public FriendKtvClearLevelAwardNoticeRsp() {
		this.iPlaceholder = 0;
	}

	public FriendKtvClearLevelAwardNoticeRsp(int iPlaceholder) {
		this.iPlaceholder = iPlaceholder;
	}

	@Override
	public void readFrom(JceInputStream jceinputstream) {
		// The read tag must equal the 255 used in writeTo. Otherwise the value is never found and
		// the current iPlaceholder is kept as the fallback.
		this.iPlaceholder = jceinputstream.read(this.iPlaceholder, 255, false);
	}

	@Override
	public void writeTo(JceOutputStream jceoutputstream) {
		jceoutputstream.write(this.iPlaceholder, 255);
	}

	public int iPlaceholder;
}
