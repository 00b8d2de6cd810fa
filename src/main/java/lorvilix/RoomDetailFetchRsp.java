/*
 * Returns fetched room details as a map from int keys to raw byte arrays at JCE tag 0; the byte
 * values are not decoded here. A null map writes nothing, which leaves the tag absent.
 */
package lorvilix;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class RoomDetailFetchRsp extends JceStruct
{


	public Map<Integer, byte[]> mapDetailItem = null; 	// 状态详情列表

	public RoomDetailFetchRsp()
	{
	}

	public RoomDetailFetchRsp(Map<Integer, byte[]> mapDetailItem)
	{
		this.mapDetailItem = mapDetailItem;
	}

	@Override
	public void readFrom(JceInputStream _is)
	{
		this.mapDetailItem = (Map<Integer, byte[]>) _is.read(cache_mapDetailItem, 0, false);
	}

	@Override
	public void writeTo(JceOutputStream _os)
	{
		if (null != this.mapDetailItem) {
			_os.write(this.mapDetailItem, 0);
		}
	}

	/**
	 * One int key with a one-byte array entry fixes the key and value types the reader decodes.
	 */
	public static Map<Integer, byte[]> cache_mapDetailItem = new HashMap<Integer, byte[]>();
	static {
		int key = 0;
		byte[] value = {0};
		cache_mapDetailItem.put(key, value);
	}

}
