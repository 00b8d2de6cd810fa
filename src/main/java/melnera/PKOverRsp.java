/*
 * Carries a PK id, an int error code and a message as fields 0 to 2. The error code is always
 * written, and readFrom passes its current value to the read; the two strings are skipped when
 * null.
 */
package melnera;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public final class PKOverRsp extends JceStruct {
	public String strPKId = "";
	public int iErrCode = 0;
	public String strErrMsg = "";

	public PKOverRsp() {
	}

	public PKOverRsp(String strPKId, int iErrCode, String strErrMsg) {
		this.strPKId = strPKId;
		this.iErrCode = iErrCode;
		this.strErrMsg = strErrMsg;
	}

	@Override
	public void readFrom(c_2 inputStream) {
		this.strPKId = inputStream.y(0, false);
		this.iErrCode = inputStream.e(this.iErrCode, 1, false);
		this.strErrMsg = inputStream.y(2, false);
	}

	@Override
	public void writeTo(d_2 outputStream) {
		if (this.strPKId != null) {
			outputStream.m(this.strPKId, 0);
		}

		outputStream.i(this.iErrCode, 1);
		if (this.strErrMsg != null) {
			outputStream.m(this.strErrMsg, 2);
		}

	}
}
