/*
 * Response carrying an id string, an int error code and a message under JCE tags 0, 1 and 2, with
 * readFrom mirroring the tag numbers used by writeTo.
 */
package ralvora;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class MikeOverRsp extends JceStruct {
	public MikeOverRsp() {
		strMikeId = "";
		iErrCode = 0;
		strErrMsg = "";
	}

	public MikeOverRsp(String strMikeId, int iErrCode, String strErrMsg) {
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
		// Null strings are omitted, so a reader may find tag 0 or 2 missing, while the code at tag
		// 1 is always present.
		if (null != this.strMikeId) {
			_os.write(this.strMikeId, 0);
		}
		_os.write(this.iErrCode, 1);
		if (null != this.strErrMsg) {
			_os.write(this.strErrMsg, 2);
		}
	}
}
