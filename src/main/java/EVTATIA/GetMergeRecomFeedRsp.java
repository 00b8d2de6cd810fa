package EVTATIA;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

/**
 * Both fields are required on read and always written. mapRspList must be set before writeTo,
 * because the shorter constructors leave it null.
 */
public class GetMergeRecomFeedRsp extends JceStruct
{
	private static final long serialVersionUID = 0L;
	public static Map<Long, String> cache_mapRspList;
	public int ret;
	public Map<Long, String> mapRspList;

	public GetMergeRecomFeedRsp()
	{
		this.ret = 0;
		this.mapRspList = null;
	}

	public GetMergeRecomFeedRsp(int ret) {
		this.mapRspList = null;

		this.ret = ret;
	}

	public GetMergeRecomFeedRsp(int ret, Map<Long, String> mapRspList) {
		this.ret = ret;
		this.mapRspList = mapRspList;
	}

	@Override
	public void readFrom(JceInputStream _is)
	{
		this.ret = _is.read(this.ret, 0, true);
		this.mapRspList = ((Map)_is.read(cache_mapRspList, 1, true));
	}

	@Override
	public void writeTo(JceOutputStream _os)
	{
		_os.write(this.ret, 0);
		_os.write(this.mapRspList, 1);
	}

	static
	{
		// The sample entry gives read the key and value types, Long and String.
		cache_mapRspList = new HashMap();
		cache_mapRspList.put(Long.valueOf(0L), "");
	}
}
