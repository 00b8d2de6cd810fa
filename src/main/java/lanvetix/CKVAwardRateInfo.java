/*
 * Holds a stored award-frequency record as a JCE struct under tags 0 to 3: a total count,
 * per-award counts keyed by string, a buffer of request IDs and a last-modified time. writeTo and
 * readFrom use the same tags in the same order. Tags 1 and 2 are written only when their fields
 * are not null.
 */
package lanvetix;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import o7.c_2;
import o7.d_2;

/**存储的奖品发放频率**/
public final class CKVAwardRateInfo extends JceStruct
{
	public long uSumCnt;//总频率
	public Map<String, Long> mapAwardCnt;//奖品对应各个频率
	public StringBuffer stSeqIDBuffer;//统计频率的请求ID列表
	public long uLastModifyTime;//信息最后修改时间
	public CKVAwardRateInfo()
	{
		uSumCnt = 0;
		mapAwardCnt = null;
		stSeqIDBuffer = null;
		uLastModifyTime = 0;
	}
	public CKVAwardRateInfo(long uSumCnt, Map<String, Long> mapAwardCnt, StringBuffer stSeqIDBuffer, long uLastModifyTime)
	{
		this.uSumCnt = uSumCnt;
		this.mapAwardCnt = mapAwardCnt;
		this.stSeqIDBuffer = stSeqIDBuffer;
		this.uLastModifyTime = uLastModifyTime;
	}
	@Override
	public void readFrom(c_2 _is)
	{
		this.uSumCnt = _is.f(uSumCnt, 0, false);
		this.mapAwardCnt = (Map<String, Long>) _is.h(cache_mapAwardCnt, 1, false);
		this.stSeqIDBuffer = (StringBuffer) _is.g(cache_stSeqIDBuffer, 2, false);
		this.uLastModifyTime = _is.f(uLastModifyTime, 3, false);
	}
	@Override
	public void writeTo(d_2 _os)
	{
		_os.j(uSumCnt, 0);
		if (null != mapAwardCnt)
		{
			_os.o(mapAwardCnt, 1);
		}
		if (null != stSeqIDBuffer)
		{
			_os.k(stSeqIDBuffer, 2);
		}
		_os.j(uLastModifyTime, 3);
	}
	public static Map<String, Long> cache_mapAwardCnt = new HashMap<String, Long>();
	/**
	 * Seeds the shared map cache with one entry, an empty-string key mapped to 0L, matching the
	 * String-to-Long shape of mapAwardCnt.
	 */
	static
	{
		String k = "";
		Long v = 0l;
		cache_mapAwardCnt.put(k, v);
	}
	public static StringBuffer cache_stSeqIDBuffer = new StringBuffer();
}
