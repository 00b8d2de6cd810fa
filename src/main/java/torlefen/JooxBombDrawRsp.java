/*
 * Response struct holding only two ints, iErrCode under tag 0 and strErrMsg under tag 1. Both are
 * always written, so a default-built instance writes zero for each.
 */
package torlefen;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public final class JooxBombDrawRsp extends JceStruct {
	public int iErrCode;
	public int strErrMsg;

	public JooxBombDrawRsp() {
		iErrCode = 0;
		strErrMsg = 0;
	}

	public JooxBombDrawRsp(int iErrCode, int strErrMsg) {
		this.iErrCode = iErrCode;
		this.strErrMsg = strErrMsg;
	}

	@Override
	public void readFrom(c_2 jceInputStream) {
		iErrCode = jceInputStream.e(iErrCode, 0, false);
		strErrMsg = jceInputStream.e(strErrMsg, 1, false);
	}

	@Override
	public void writeTo(d_2 jceOutputStream) {
		jceOutputStream.i(iErrCode, 0);
		jceOutputStream.i(strErrMsg, 1);
	}

}
