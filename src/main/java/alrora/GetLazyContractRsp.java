/*
 * Response mapping each anchor UIN to a LazyContractInfo holding a CP id and a CP name, carried in
 * tag 0 and skipped on write when null.
 */
package alrora;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class GetLazyContractRsp extends JceStruct
{
	///查询结果, uid=>contract info
	public Map<Long, LazyContractInfo> uin2ContractInfoMap;

	public GetLazyContractRsp()
	{
		uin2ContractInfoMap = null;
	}

	public GetLazyContractRsp(Map<Long, LazyContractInfo> uin2ContractInfoMap)
	{
		this.uin2ContractInfoMap = uin2ContractInfoMap;
	}

	@Override
	public void readFrom(JceInputStream _is)
	{
		this.uin2ContractInfoMap = (Map<Long, LazyContractInfo>)_is.read(cache_uin2ContractInfoMap, 0, false);
	}

	@Override
	public void writeTo(JceOutputStream _os)
	{
		if (null != this.uin2ContractInfoMap) {
			_os.write(this.uin2ContractInfoMap, 0);
		}
	}

	/**
	 * Sample entry pairing a long key with a default LazyContractInfo, so the reader decodes each
	 * value through LazyContractInfo.readFrom.
	 */
	public static Map<Long, LazyContractInfo> cache_uin2ContractInfoMap = new HashMap<Long, LazyContractInfo>();
	static {
		LazyContractInfo contractInfo = new LazyContractInfo();
		cache_uin2ContractInfoMap.put((long)0, contractInfo);
	}
}
