/*
 * Sends an appid on tag 0 and a map from Integer keys to String values on tag 1 as a JCE struct,
 * writing the map only when it is not null. readFrom decodes tag 1 through a static one-entry
 * prototype map that all instances share. A map missing from the input leaves map_info set to
 * whatever the reader returns for that prototype.
 */
package zennovik;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class ReportProfileModifyReq extends JceStruct
{
	private static final long serialVersionUID = 0L;

	/**
	 * Its entry of 0 mapped to an empty string only gives the reader the key and value types, so
	 * it has to keep that one entry.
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

	public ReportProfileModifyReq()
	{
	}

	public ReportProfileModifyReq(int appid)
	{
		this.appid = appid;
	}

	public ReportProfileModifyReq(int appid, Map<Integer, String> map_info)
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
