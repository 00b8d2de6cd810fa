/*
 * Response mapping each anchor UIN to an AnchorSettleInfo in tag 0; each value is decoded by
 * AnchorSettleInfo.readFrom, and the whole map is omitted from the output when null.
 */
package alrora;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class BatchGetAnchorSettleInfoRsp extends JceStruct
{
 	///主播UIN到结算信息
 	public Map<Long, AnchorSettleInfo> info;

	public BatchGetAnchorSettleInfoRsp()
	{
		info = null;
	}

	public BatchGetAnchorSettleInfoRsp(Map<Long, AnchorSettleInfo> info)
	{
		this.info = info;
	}

	@Override
	public void readFrom(JceInputStream _is)
	{
		this.info = (Map<Long, AnchorSettleInfo>)_is.read(cache_info, 0, false);
	}

	@Override
	public void writeTo(JceOutputStream _os)
	{
		if (null != this.info) {
			_os.write(this.info, 0);
		}
	}

	/**
	 * Sample entry holding a default AnchorSettleInfo, so the reader knows each map value is that
	 * struct.
	 */
	public static Map<Long, AnchorSettleInfo> cache_info = new HashMap<Long, AnchorSettleInfo>();
	static {
		AnchorSettleInfo settleInfo = new AnchorSettleInfo();
		cache_info.put((long)0, settleInfo);
	}
}
