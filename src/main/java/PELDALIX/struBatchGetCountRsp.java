/*
 * Carries the answer to a batch count request: a return code under tag 0, an error text under tag
 * 1 and a list of struGetCountRsp under tag 2.
 */
package PELDALIX;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class struBatchGetCountRsp extends JceStruct {

	private static final long serialVersionUID = 0L;
	
	/** 返回码 */
	public int iRet;
	/** 返回错误描述 */
	public String strErr;
	/** 返回的列表 */
	public ArrayList<struGetCountRsp> vecGetCountRsp;

	public struBatchGetCountRsp() {
		iRet = 0;
		strErr = "";
		vecGetCountRsp = null;
	}

	/**
	 * Each shorter constructor gives the fields it doesn't take an empty error text and a null
	 * list.
	 */
	public struBatchGetCountRsp(int iRet) {
		strErr = "";
		vecGetCountRsp = null;
		this.iRet = iRet;
	}

	public struBatchGetCountRsp(int iRet, String strErr) {
		vecGetCountRsp = null;
		this.iRet = iRet;
		this.strErr = strErr;
	}

	public struBatchGetCountRsp(int iRet, String strErr, ArrayList<struGetCountRsp> vecGetCountRsp) {
		this.iRet = iRet;
		this.strErr = strErr;
		this.vecGetCountRsp = vecGetCountRsp;
	}
	
	public void readFrom(c_2 _is) {
		this.iRet = _is.e(this.iRet, 0, false);
		this.strErr = _is.y(1, false);
		this.vecGetCountRsp = (ArrayList<struGetCountRsp>) _is.h(cache_vecGetCountRsp, 2, false);
	}

	public void writeTo(d_2 _os) {
		// The code is always written. The text and the list follow only when non-null, so a
		// default instance writes tags 0 and 1 but not 2.
		_os.i(this.iRet, 0);
		if (null != this.strErr) {
			_os.m(this.strErr, 1);
		}
		if (null != this.vecGetCountRsp) {
			_os.n(this.vecGetCountRsp, 2);
		}
	}

	public static ArrayList<struGetCountRsp> cache_vecGetCountRsp;
	static {
		cache_vecGetCountRsp = new ArrayList<struGetCountRsp>();
		struGetCountRsp var = new struGetCountRsp();
		cache_vecGetCountRsp.add(var);
	}
}
