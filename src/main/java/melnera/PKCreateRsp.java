/*
 * Carries a PK id, an int error code, an error message and an id string as fields 0 to 3, with
 * matching numbers in readFrom and writeTo.
 */
package melnera;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public final class PKCreateRsp extends JceStruct {
	public String strPKId = "";
	public int iErrCode = 0;
	public String strErrMsg = "";
	public String strMikeId = "";

	public PKCreateRsp() {
	}

	public PKCreateRsp(String strPKId, int iErrCode, String strErrMsg, String strMikeId) {
		this.strPKId = strPKId;
		this.iErrCode = iErrCode;
		this.strErrMsg = strErrMsg;
		this.strMikeId = strMikeId;
	}

	@Override
	public void readFrom(c_2 inputStream) {
		this.strPKId = inputStream.y(0, false);
		this.iErrCode = inputStream.e(this.iErrCode, 1, false);
		this.strErrMsg = inputStream.y(2, false);
		this.strMikeId = inputStream.y(3, false);
	}

	@Override
	public void writeTo(d_2 outputStream) {
		if (this.strPKId != null) {
			outputStream.m(this.strPKId, 0);
		}

		// iErrCode is a primitive, so it is written every time, even when 0; the three strings are
		// skipped when null.
		outputStream.i(this.iErrCode, 1);
		if (this.strErrMsg != null) {
			outputStream.m(this.strErrMsg, 2);
		}

		if (this.strMikeId != null) {
			outputStream.m(this.strMikeId, 3);
		}

	}
}
