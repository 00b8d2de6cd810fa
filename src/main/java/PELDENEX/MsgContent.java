/*
 * Pairs a string key with a string-to-string parameter map and encodes them as JCE tags 0 and 1.
 * The static sample map lets readFrom decode tag 1 with string keys and values.
 */
package PELDENEX;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class MsgContent extends JceStruct
{
	private static final long serialVersionUID = 0L;
	public static Map<String, String> cache_mapParams;

    public String strKey;
    public Map<String, String> mapParams;

	public MsgContent()
	{
		this.strKey = "";
		this.mapParams = null;
	}

	public MsgContent(String strKey)
	{
		this.mapParams = null;
		this.strKey = strKey;
	}

	public MsgContent(String strKey, Map<String, String> mapParams)
	{
		this.strKey = strKey;
		this.mapParams = mapParams;
	}

	@Override
	public void readFrom(JceInputStream __jceis)
	{
		this.strKey = __jceis.readString(0, false);
		this.mapParams = ((Map)__jceis.read(cache_mapParams, 1, false));
	}

	@Override
	public void writeTo(JceOutputStream __jceos)
	{
		if (this.strKey != null)
			__jceos.write(this.strKey, 0);
		if (this.mapParams != null)
			__jceos.write(this.mapParams, 1);
	}

	static
	{
		// The single empty-string entry exists only to supply the key and value types to the
		// decoder.
		cache_mapParams = new HashMap();
		cache_mapParams.put("", "");
	}

}
