/*
 * Holds a user's stored risk-control hit count, last-modified time and two request-ID buffers, one
 * for counted hits and one for free hits, encoded under tags 0 to 3.
 */
package lanvetix;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

/**用户风控命中频次**/
public final class CKVUserRiskControlInfo extends JceStruct
{
	public long uHitCnt;//命中次数
	public long uLastModifyTime;//最后修改时间
	public StringBuffer stSeqIDBuffer;//命中计数的请求ID列表
	public StringBuffer stFreeSeqIDBuffer;//免费命中计数的请求ID列表
	public CKVUserRiskControlInfo()
	{
		uHitCnt = 0;
		uLastModifyTime = 0;
		stSeqIDBuffer = null;
		stFreeSeqIDBuffer = null;
	}
	public CKVUserRiskControlInfo(long uHitCnt, long uLastModifyTime, StringBuffer stSeqIDBuffer, StringBuffer stFreeSeqIDBuffer)
	{
		this.uHitCnt = uHitCnt;
		this.uLastModifyTime = uLastModifyTime;
		this.stSeqIDBuffer = stSeqIDBuffer;
		this.stFreeSeqIDBuffer = stFreeSeqIDBuffer;
	}
	@Override
	public void readFrom(c_2 _is)
	{
		this.uHitCnt = _is.f(uHitCnt, 0, false);
		this.uLastModifyTime = _is.f(uLastModifyTime, 1, false);
		this.stSeqIDBuffer = (StringBuffer) _is.g(cache_stSeqIDBuffer, 2, false);
		this.stFreeSeqIDBuffer = (StringBuffer) _is.g(cache_stFreeSeqIDBuffer, 3, false);
	}
	/**
	 * Both counters are written on every call, even when zero. A null buffer leaves its tag out,
	 * and readFrom reads each buffer with its own static cache_ object shared by every instance.
	 */
	@Override
	public void writeTo(d_2 _os)
	{
		_os.j(uHitCnt, 0);
		_os.j(uLastModifyTime, 1);
		if (null != stSeqIDBuffer)
		{
			_os.k(stSeqIDBuffer, 2);
		}
		if (null != stFreeSeqIDBuffer)
		{
			_os.k(stFreeSeqIDBuffer, 3);
		}
	}
	public static StringBuffer cache_stSeqIDBuffer = new StringBuffer();
	public static StringBuffer cache_stFreeSeqIDBuffer = new StringBuffer();
}
