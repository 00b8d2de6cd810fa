/*
 * Carries the result of binding a login account: readFrom fills iResult, strMark and strOpenid
 * from numbers 0 to 2, and writeTo sends them back under the same numbers, skipping null strings.
 */
package bravero;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class BindLoginAccountRsp extends JceStruct {
	private static final long serialVersionUID = 0L;

	public int iResult             = 0;                 // 返回值

	public String strMark            = "";        // 返回Mark
	public String strOpenid          = "";        // 返回的openid

	public BindLoginAccountRsp() {
	}

	public BindLoginAccountRsp(int iResult) {
		this.iResult = iResult;
	}

	public BindLoginAccountRsp(int iResult, String strMark) {
		this.iResult = iResult;
		this.strMark = strMark;
	}

	public BindLoginAccountRsp(int iResult, String strMark, String strOpenid) {
		this.iResult = iResult;
		this.strMark = strMark;
		this.strOpenid = strOpenid;
	}

	@Override
	public void readFrom(c_2 _is) {
		this.iResult = _is.e(this.iResult, 0, false);
		// Unlike the iResult read, the string reads pass in no current value, so the field's
		// default is not handed along.
		this.strMark = _is.y(1, false);
		this.strOpenid = _is.y(2, false);
	}

	@Override
	public void writeTo(d_2 _os) {
		// iResult is written unconditionally, so a result of 0 still goes out.
		_os.i(this.iResult, 0);
		String strMark = this.strMark;
		if (strMark != null) {
			_os.m(strMark, 1);
		}
		String strOpenid = this.strOpenid;
		if (strOpenid != null) {
			_os.m(strOpenid, 2);
		}
	}
}
