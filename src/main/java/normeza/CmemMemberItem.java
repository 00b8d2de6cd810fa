/*
 * Carries a single 64-bit uid as a JCE struct, always written under tag 0 and read back from that
 * tag, so both peers must agree on the number.
 */
package normeza;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class CmemMemberItem extends JceStruct {
	private static final long serialVersionUID = 0;

	public long uid = 0;

	public CmemMemberItem() {
	}

	public CmemMemberItem(long uid) {
		this.uid = uid;
	}

	@Override
	public void readFrom(JceInputStream jceinputstream) {
		uid = jceinputstream.read(uid, 0, false);
	}

	@Override
	public void writeTo(JceOutputStream jceoutputstream) {
		jceoutputstream.write(uid, 0);
	}
}
