/*
 * Reply with a result code under number 0 and a mark under number 1; writeTo always sends the code
 * and sends the mark only when it is not null.
 */
package bravero;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class GetAndSetMasterMarkRsp extends JceStruct {
	private static final long serialVersionUID = 0L;

	public int iResult = 0;                 // 返回值

	public String strMark = "";                 // 返回Mark

	public GetAndSetMasterMarkRsp() {
	}

	public GetAndSetMasterMarkRsp(int iResult) {
		this.iResult = iResult;
	}

	public GetAndSetMasterMarkRsp(int iResult, String strMark) {
		this.iResult = iResult;
		this.strMark = strMark;
	}

	@Override
	public void readFrom(c_2 _is) {
		this.iResult = _is.e(this.iResult, 0, false);
		this.strMark = _is.y(1, false);
	}

	@Override
	public void writeTo(d_2 _os) {
		_os.i(this.iResult, 0);
		String strMark = this.strMark;
		if (strMark != null) {
			_os.m(strMark, 1);
		}
	}
}
