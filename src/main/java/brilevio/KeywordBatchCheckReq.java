/*
 * Builds a batch keyword-check request from an appid, an Integer-to-String info map, a list of
 * CheckItem texts and a replace string, encoded as JCE tags 0 to 3. readFrom relies on the static
 * cache map and list, each seeded with one sample entry, to tell the stream the key, value and
 * element types.
 */
package brilevio;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class KeywordBatchCheckReq extends JceStruct
{
	private static final long serialVersionUID = 0L;

	public int appid;
	public Map<Integer, String> map_info;
	public ArrayList<CheckItem> vec_item;
	public String replace_str;

	public static Map<Integer, String> cache_map_info;
	public static ArrayList<CheckItem> cache_vec_item;

	/**
	 * replace_str starts as an empty string in every constructor except the full one, while
	 * map_info and vec_item stay null unless passed.
	 */
	public KeywordBatchCheckReq()
	{
		this.appid = 0;
		this.map_info = null;
		this.vec_item = null;
		this.replace_str = "";
	}

	public KeywordBatchCheckReq(int appid)
	{
		this.map_info = null;
		this.vec_item = null;
		this.replace_str = "";
		this.appid = appid;
	}

	public KeywordBatchCheckReq(int appid, Map<Integer, String> map_info)
	{
		this.vec_item = null;
		this.replace_str = "";
		this.appid = appid;
		this.map_info = map_info;
	}

	public KeywordBatchCheckReq(int appid, Map<Integer, String> map_info, ArrayList<CheckItem> vec_item)
	{
		this.replace_str = "";
		this.appid = appid;
		this.map_info = map_info;
		this.vec_item = vec_item;
	}

	public KeywordBatchCheckReq(int appid, Map<Integer, String> map_info, ArrayList<CheckItem> vec_item, String replace_str)
	{
		this.appid = appid;
		this.map_info = map_info;
		this.vec_item = vec_item;
		this.replace_str = replace_str;
	}

	@Override
	public void readFrom(JceInputStream inputStream)
	{
		this.appid = inputStream.read(this.appid, 0, false);
		// The raw casts turn the stream's generic results into the typed fields; the sample map
		// holds key 0 mapped to an empty string only to supply the types.
		this.map_info = ((Map)inputStream.read(cache_map_info, 1, false));
		this.vec_item = ((ArrayList)inputStream.read(cache_vec_item, 2, false));
		this.replace_str = inputStream.readString(3, false);
	}

	@Override
	public void writeTo(JceOutputStream outputStream)
	{
		// appid is always written; the map, the list and the replace string are skipped when null.
		outputStream.write(this.appid, 0);
		if (this.map_info != null)
			outputStream.write(this.map_info, 1);
		if (this.vec_item != null)
			outputStream.write(this.vec_item, 2);
		if (this.replace_str != null)
			outputStream.write(this.replace_str, 3);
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
