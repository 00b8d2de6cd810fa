/*
 * Pairs an operation code with one UgcInfo as a JceStruct, at tags 0 and 1. readFrom passes the
 * static cache_stUgcInfo, created in the static block, to g for tag 1 and keeps what g returns.
 */
package jaldara;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

import quaretro.UgcInfo;

public class OperateUgcReq extends JceStruct
{
	public static int cache_eOperateType = 0;
	private static final long serialVersionUID = 0L;
	public static UgcInfo cache_stUgcInfo;

	public int eOperateType = 0;
	public UgcInfo stUgcInfo = null;

	public OperateUgcReq() {
	}

	public OperateUgcReq(int eOperateType)
	{
		this.eOperateType = eOperateType;
	}
	
	public OperateUgcReq(int eOperateType, UgcInfo stUgcInfo)
	{
		this.eOperateType = eOperateType;
		this.stUgcInfo = stUgcInfo;
	}

	@Override
	public void readFrom(c_2 jceInputStream)
	{
		this.eOperateType = jceInputStream.e(this.eOperateType, 0, false);
		this.stUgcInfo = (UgcInfo)jceInputStream.g(cache_stUgcInfo, 1, false);
	}

	@Override
	public void writeTo(d_2 jceOutputStream)
	{
		jceOutputStream.i(this.eOperateType, 0);
		// A null stUgcInfo, the default, leaves tag 1 out of the output.
		if(null != this.stUgcInfo) {
			jceOutputStream.k(this.stUgcInfo, 1);
		}

	}

	static {
		cache_stUgcInfo = new UgcInfo();
	}
}
