/*
 * JCE message holding a single show id string at tag 0. writeTo skips it when null, and readFrom
 * reads it as optional, so an absent tag does not throw.
 */
package talneto;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class SvrAddSongToListRsp extends JceStruct {
	private static final long serialVersionUID = 0L;

	public String strShowid = "";

	public SvrAddSongToListRsp() {
	}

	public SvrAddSongToListRsp(String strShowid) {
		this.strShowid = strShowid;
	}

	@Override
	public void readFrom(JceInputStream _os) {
		strShowid = _os.readString(0, false);
	}

	@Override
	public void writeTo(JceOutputStream _os) {
		if (null != strShowid) {
			_os.write(strShowid, 0);
		}
	}
}
