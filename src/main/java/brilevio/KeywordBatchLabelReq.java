/*
 * Shapes a batch label request like the batch check request but without a replace string: an
 * appid, an Integer-to-String map and a list of CheckItem, in JCE tags 0 to 2.
 */
package brilevio;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class KeywordBatchLabelReq extends JceStruct
{
	private static final long serialVersionUID = 0L;

	public int appid;
	public Map<Integer, String> map_info;
	public ArrayList<CheckItem> vec_item;

	public static Map<Integer, String> cache_map_info;
	public static ArrayList<CheckItem> cache_vec_item;

	/**
	 * Fields not given to a constructor stay at zero or null.
	 */
	public KeywordBatchLabelReq()
	{
		this.appid = 0;
		this.map_info = null;
		this.vec_item = null;
	}

	public KeywordBatchLabelReq(int appid)
	{
		this.map_info = null;
		this.vec_item = null;
		this.appid = appid;
	}

	public KeywordBatchLabelReq(int appid, Map<Integer, String> map_info)
	{
		this.vec_item = null;
		this.appid = appid;
		this.map_info = map_info;
	}

	public KeywordBatchLabelReq(int appid, Map<Integer, String> map_info, ArrayList<CheckItem> vec_item)
	{
		this.appid = appid;
		this.map_info = map_info;
		this.vec_item = vec_item;
	}

	@Override
	public void readFrom(JceInputStream inputStream)
	{
		// Tags and their order here must stay in step with writeTo; the two static caches serve
		// only as type samples for the map and the list.
		this.appid = inputStream.read(this.appid, 0, false);
		this.map_info = ((Map)inputStream.read(cache_map_info, 1, false));
		this.vec_item = ((ArrayList)inputStream.read(cache_vec_item, 2, false));
	}

	@Override
	public void writeTo(JceOutputStream outputStream)
	{
		// appid goes out even at zero, and a null map or list is left out.
		outputStream.write(this.appid, 0);
		if (this.map_info != null)
			outputStream.write(this.map_info, 1);
		if (this.vec_item != null)
			outputStream.write(this.vec_item, 2);
	}

	static
	{
		cache_map_info = new HashMap();

		Integer key = Integer.valueOf(0);
		String value = "";
		cache_map_info.put(key, value);

		cache_vec_item = new ArrayList();

		CheckItem item = new CheckItem();
		cache_vec_item.add(item);
	}
}
