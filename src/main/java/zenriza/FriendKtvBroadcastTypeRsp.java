/*
 * Wraps a single integer result code at tag 0, always written and read as optional with the
 * current value as fallback.
 */
package zenriza;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class FriendKtvBroadcastTypeRsp extends JceStruct {
	private static final long serialVersionUID = 0L;

	public FriendKtvBroadcastTypeRsp() {
		this.iReCode = 0;
	}

	public FriendKtvBroadcastTypeRsp(int iReCode) {
		this.iReCode = iReCode;
	}

	@Override
	public void readFrom(JceInputStream jceinputstream) {
		this.iReCode = jceinputstream.read(this.iReCode, 0, false);
	}

	@Override
	public void writeTo(JceOutputStream jceoutputstream) {
		jceoutputstream.write(this.iReCode, 0);
	}

	public int iReCode;
}
