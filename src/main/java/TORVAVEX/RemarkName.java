/*
 * Holds an Integer-keyed string map at required tag 0 and a timestamp at optional tag 1. A sample
 * map seeded in the static block lets readFrom decode tag 0.
 */
package TORVAVEX;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class RemarkName extends JceStruct
{
	private static final long serialVersionUID = 0L;

	public Map<Integer, String> m_map_mark_name = null;
	public long uTimestamp;

	/**
	 * The sample map has one 0 to "" entry, and readFrom uses it only to learn the key and value
	 * types.
	 */
	public static Map<Integer, String> cache_m_map_mark_name = new HashMap<Integer, String>();

	static
	{
		Integer key = Integer.valueOf(0);
		String value = "";
		cache_m_map_mark_name.put(key, value);
	}

	public RemarkName()
	{
		this.m_map_mark_name = null;
		this.uTimestamp = 0;
	}

	public RemarkName(Map<Integer, String> m_map_mark_name)
	{
		this.uTimestamp = 0;
		this.m_map_mark_name = m_map_mark_name;
	}

	public RemarkName(Map<Integer, String> m_map_mark_name, long uTimestamp)
	{
		this.m_map_mark_name = m_map_mark_name;
		this.uTimestamp = uTimestamp;
	}

	/**
	 * Tag 1 is optional, so uTimestamp keeps its current value, 0 for a fresh instance, when the
	 * tag is absent.
	 */
	@Override
	public void readFrom(JceInputStream _is)
	{
		this.m_map_mark_name = (Map<Integer, String>) _is.read(cache_m_map_mark_name, 0, true);
		this.uTimestamp = _is.read(this.uTimestamp, 1, false);
	}

	/**
	 * Both tags are always written, and uTimestamp is written even when it is 0.
	 */
	@Override
	public void writeTo(JceOutputStream _os)
	{
		_os.write(this.m_map_mark_name, 0);
		_os.write(this.uTimestamp, 1);
	}
}
