/*
 * Carries a clear result as a return code, an error text and strBid under tags 0, 1 and 2, each
 * read with false as the third argument.
 */
package PELDALIX;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class struClearCountRsp extends JceStruct {
 
	private static final long serialVersionUID = 0L;

	/** 返回码 */
	public int iRet;
	/** 错误信息 */
	public String strErr;
	/** 业务ID */
	public String strBid;
	
	public struClearCountRsp() {
		iRet = 0;
		strErr = "";
		strBid = "";
	}

	public struClearCountRsp(int iRet) {
		strErr = "";
		strBid = "";
		this.iRet = iRet;
	}

	public struClearCountRsp(int iRet, String strErr) {
		strBid = "";
		this.iRet = iRet;
		this.strErr = strErr;
	}

	public struClearCountRsp(int iRet, String strErr, String strBid) {
		this.iRet = iRet;
		this.strErr = strErr;
		this.strBid = strBid;
	}

	public void readFrom(c_2 _is) {
		this.iRet = _is.e(this.iRet, 0, false);
		this.strErr = _is.y(1, false);
		this.strBid = _is.y(2, false);
	}

	public void writeTo(d_2 _os) {
		// iRet is always written. Either string is skipped when null, which no constructor
		// produces unless null is passed in.
		_os.i(this.iRet, 0);
		if (null != this.strErr) {
			_os.m(this.strErr, 1);
		}
		if (null != this.strBid) {
			_os.m(this.strBid, 2);
		}
	}
}
