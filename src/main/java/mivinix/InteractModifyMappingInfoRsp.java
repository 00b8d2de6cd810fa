/*
 * Result of a modify call: an int code at tag 0, always written, and an error message at tag 1,
 * written only when non-null. readFrom treats both tags as optional.
 */
package mivinix;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class InteractModifyMappingInfoRsp extends JceStruct {
	public int iRet = 0;
	public String strErrMsg = "";

	public InteractModifyMappingInfoRsp() {
	}

	public InteractModifyMappingInfoRsp(int iRet, String strErrMsg) {
		this.iRet = iRet;
		this.strErrMsg = strErrMsg;
	}

	@Override
	public void writeTo(JceOutputStream _os) {
		_os.write(iRet, 0);
		if (null != strErrMsg) {
			_os.write(strErrMsg, 1);
		}
	}

	@Override
	public void readFrom(JceInputStream _is) {
		this.iRet = _is.read(iRet, 0, false);
		this.strErrMsg = _is.readString(1, false);
	}
}
