/*
 * Result of a sync batch: an int code at tag 0, an error message at tag 1 and a success count at
 * tag 2. The two ints are always written and the message only when non-null. readFrom reads all
 * three as optional and keeps the current int value when a tag is missing.
 */
package mivinix;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class InteractSyncMappingRsp extends JceStruct {
	public int iRet = 0;
	public String strErrMsg = "";
	public int iTotalSuccess = 0;

	public InteractSyncMappingRsp() {
	}

	public InteractSyncMappingRsp(int iRet, String strErrMsg, int iTotalSuccess) {
		this.iRet = iRet;
		this.strErrMsg = strErrMsg;
		this.iTotalSuccess = iTotalSuccess;
	}

	@Override
	public void writeTo(JceOutputStream _os) {
		_os.write(iRet, 0);
		if (null != strErrMsg) {
			_os.write(strErrMsg, 1);
		}
		_os.write(iTotalSuccess, 2);
	}

	@Override
	public void readFrom(JceInputStream _is) {
		this.iRet = _is.read(iRet, 0, false);
		this.strErrMsg = _is.readString(1, false);
		this.iTotalSuccess = _is.read(iTotalSuccess, 2, false);
	}
}
