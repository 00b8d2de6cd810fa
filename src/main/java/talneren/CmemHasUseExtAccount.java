/*
 * Wraps a single user id as a Jce struct and writes and reads it under tag 0. If the tag is
 * missing on read, the field keeps its current value, which the no-argument constructor sets to 0.
 */
package talneren;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class CmemHasUseExtAccount extends JceStruct {

	private static final long serialVersionUID = 0L;
	public long uUid;

	public CmemHasUseExtAccount() {
		uUid = 0L;
	}

	public CmemHasUseExtAccount(long uUid) {
		this.uUid = uUid;
	}

	@Override
	public void writeTo(JceOutputStream _os) {
		_os.writeLong(uUid, 0);
	}

	@Override
	public void readFrom(JceInputStream _is) {
		this.uUid = _is.readLong(uUid, 0, false);
	}
}
