/*
 * Carries a request made of an item id, a change type code and a user id, which the JCE stream
 * library encodes at tags 0, 1 and 2. readFrom and writeTo must keep the same tag numbers, or one
 * side cannot decode what the other writes.
 */
package rendavio;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class UgcChangeReq extends JceStruct {

	public UgcChangeReq() {
		strUgcId = "";
		uChangeType = 0L;
		uUid = 0L;
	}

	public UgcChangeReq(String strUgcId, long uChangeType, long uUid) {
		this.strUgcId = strUgcId;
		this.uChangeType = uChangeType;
		this.uUid = uUid;
	}

	public String strUgcId;

	public long uChangeType;

	public long uUid;

	@Override
	public void readFrom(JceInputStream _os) {
		strUgcId = _os.readString(0, false);
		uChangeType = _os.read(uChangeType, 1, false);
		uUid = _os.read(uUid, 2, false);
	}

	@Override
	public void writeTo(JceOutputStream _os) {
		// A null id is left out of the output, so a reader finds tag 0 missing instead of an empty
		// string.
		if (null != strUgcId) {
			_os.write(strUgcId, 0);
		}
		_os.write(uChangeType, 1);
		_os.write(uUid, 2);
	}
}
