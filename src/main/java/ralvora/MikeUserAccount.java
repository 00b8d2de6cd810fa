/*
 * Account identifier made of an app id, an account type, a numeric uid and a string uid, encoded
 * as JCE tags 0 to 3; other structs in this package nest it and keep instances of it as decoding
 * prototypes.
 */
package ralvora;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class MikeUserAccount extends JceStruct {
	public MikeUserAccount() {
		uAppId = 0L;
		uAccountType = 0L;
		llUid = 0L;
		strUid = "";
	}

	public MikeUserAccount(long uAppId, long uAccountType, long llUid, String strUid) {
		this.uAppId = uAppId;
		this.uAccountType = uAccountType;
		this.llUid = llUid;
		this.strUid = strUid;
	}

	public long uAppId;
	public long uAccountType;
	public long llUid;
	public String strUid;

	@Override
	public void readFrom(JceInputStream _is) {
		this.uAppId = _is.read(this.uAppId, 0, false);
		this.uAccountType = _is.read(this.uAccountType, 1, false);
		this.llUid = _is.read(this.llUid, 2, false);
		this.strUid = _is.readString(3, false);
	}

	@Override
	public void writeTo(JceOutputStream _os) {
		_os.write(this.uAppId, 0);
		_os.write(this.uAccountType, 1);
		_os.write(this.llUid, 2);
		// Only strUid can be null, and when it is, tag 3 is dropped while the three longs are
		// still written.
		if (null != this.strUid) {
			_os.write(this.strUid, 3);
		}
	}
}
