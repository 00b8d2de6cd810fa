/*
 * Holds an id string, an int error code and an error message, written under JCE tags 0, 1 and 2 by
 * writeTo and read back by readFrom under the same tags.
 */
package ralvora;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class MikeInviteRsp extends JceStruct {
	public MikeInviteRsp() {
		strMikeId = "";
		iErrCode = 0;
		strErrMsg = "";
	}

	public MikeInviteRsp(String strMikeId, int iErrCode, String strErrMsg) {
		this.strMikeId = strMikeId;
		this.iErrCode = iErrCode;
		this.strErrMsg = strErrMsg;
	}

	public String strMikeId;
	public int iErrCode;
	public String strErrMsg;

	@Override
	public void readFrom(JceInputStream _is) {
		this.strMikeId = _is.readString(0, false);
		this.iErrCode = _is.read(this.iErrCode, 1, false);
		this.strErrMsg = _is.readString(2, false);
	}

	@Override
	public void writeTo(JceOutputStream _os) {
		// A null string is skipped, so that tag is absent on the wire; the int code at tag 1 is
		// always written.
		if (null != this.strMikeId) {
			_os.write(this.strMikeId, 0);
		}
		_os.write(this.iErrCode, 1);
		if (null != this.strErrMsg) {
			_os.write(this.strErrMsg, 2);
		}
	}
}
