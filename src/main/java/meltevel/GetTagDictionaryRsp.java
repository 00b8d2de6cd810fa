/*
 * Returns a string-to-string dictionary at JCE tag 0, omitted on write when null.
 */
package meltevel;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

public class GetTagDictionaryRsp extends JceStruct
{
	private static final long serialVersionUID = 0L;
	public static Map<String, String> cache_mapSongTagDictionary;
	public Map<String, String> mapSongTagDictionary = null;
	
	public GetTagDictionaryRsp() {}
	
	public GetTagDictionaryRsp(Map<String, String> _mapSongTagDictionary)
	{
		this.mapSongTagDictionary = _mapSongTagDictionary;
	}
	
	@Override
	public void readFrom(JceInputStream _ois)
	{
		// The raw Map cast drops generic checks; the key and value types rest on what the
		// prototype map tells the decoder.
		this.mapSongTagDictionary = ((Map)_ois.read(cache_mapSongTagDictionary, 0, false));
	}
	
	@Override
	public void writeTo(JceOutputStream _oos)
	{
		if (this.mapSongTagDictionary != null) {
			_oos.write(this.mapSongTagDictionary, 0);
		}
	}
	
	static
	{
		// The single empty key and value only show the decoder that both map keys and values are
		// strings.
		cache_mapSongTagDictionary = new HashMap();
		cache_mapSongTagDictionary.put("", "");
	}
}
