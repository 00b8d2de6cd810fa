/*
 * Request struct with a string strMid at tag 0 and an int iType at tag 1. writeTo skips a null
 * strMid but always writes iType, which defaults to 0.
 */
package braneno;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class CGetAudioPhashReq extends JceStruct
{
	private static final long serialVersionUID = 0L;

	public String strMid = "";
	public int iType = 0;

	public CGetAudioPhashReq() {
	}

	public CGetAudioPhashReq(String strMid) {
		this.strMid = strMid;
	}

	public CGetAudioPhashReq(String strMid, int iType) {
		this.strMid = strMid;
		this.iType = iType;
	}

	@Override
	public void readFrom(c_2 jceInputStream) {
		this.strMid = jceInputStream.y(0, false);
		this.iType = jceInputStream.e(this.iType, 1, false);
	}

	@Override
	public void writeTo(d_2 jceOutputStream) {
		if (null != this.strMid) {
			jceOutputStream.m(this.strMid, 0);
		}
		jceOutputStream.i(this.iType, 1);
	}
}
