/*
 * Holds one user id and encodes it as a JCE struct at tag 0; readFrom passes the current uUid as
 * the default for when that tag is absent.
 */
package norlerix;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class UserLoginData extends JceStruct {

	private static final long serialVersionUID = 0L;
	public long uUid = 0L;

	public UserLoginData() {
	}

	public UserLoginData(long uUid) {
		this.uUid = uUid;
	}

	@Override
	public void readFrom(JceInputStream jceInputStream) {
		this.uUid = jceInputStream.readLong(this.uUid, 0, false);
	}

	@Override
	public void writeTo(JceOutputStream jceOutputStream) {
		jceOutputStream.writeLong(this.uUid, 0);
	}
}
