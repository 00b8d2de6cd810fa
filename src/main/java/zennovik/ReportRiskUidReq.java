/*
 * Sends an appid on tag 0 and an Integer-to-String map on tag 1 as a JCE struct, writing the map
 * only when it is not null. The tag layout is the same as ReportProfileModifyReq, so the encoded
 * bytes alone do not show which of the two was sent. readFrom decodes the map through a shared
 * static prototype.
 */
package zennovik;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class ReportRiskUidReq extends JceStruct
{
	private static final long serialVersionUID = 0L;

	/**
	 * Its single entry of 0 mapped to an empty string only tells the reader the key and value
	 * types, so it has to keep that entry.
	 */
	public static Map<Integer, String> cache_map_info;

	static {
		cache_map_info = new HashMap<Integer, String>();
		Integer key = Integer.valueOf(0);
		String value = "";
		cache_map_info.put(key, value);
	}

	public int appid = 0;
	public Map<Integer, String> map_info = null;

	public ReportRiskUidReq()
	{
	}

	public ReportRiskUidReq(int appid)
	{
		this.appid = appid;
	}

	public ReportRiskUidReq(int appid, Map<Integer, String> map_info)
	{
		this.appid = appid;
		this.map_info = map_info;
	}

	@Override
	public void readFrom(JceInputStream inputStream)
	{
		this.appid = inputStream.read(this.appid, 0, false);
		this.map_info = (Map<Integer, String>)inputStream.read(cache_map_info, 1, false);
	}

	@Override
	public void writeTo(JceOutputStream outputStream)
	{
		outputStream.write(this.appid, 0);
		if (null != this.map_info) {
			outputStream.write(this.map_info, 1);
		}
	}
}
