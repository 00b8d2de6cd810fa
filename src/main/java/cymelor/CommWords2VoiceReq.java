/*
 * Request to turn text into voice, encoded with JCE tags 0, 1 and 2. It holds a scene id, the
 * words and a map of string keys to long values. readFrom relies on the static map template to
 * learn the map's key and value types.
 */
package cymelor;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class CommWords2VoiceReq extends JceStruct {
	// 静态变量cache_toneColour
	public static Map<String, Long> cache_toneColour;

	static {
		// The single entry, an empty key mapped to 0, is a type sample for decoding and carries no
		// meaning of its own.
		cache_toneColour = new HashMap<String, Long>();
		Long tmp_cache_toneColour = Long.valueOf(0L);
		String tmp_cache_toneColour_key = "";
		cache_toneColour.put(tmp_cache_toneColour_key, tmp_cache_toneColour);
	}
	
	public long sceneID = 0;
	// 文字内容
	public String words = "";
	public Map<String, Long> toneColour = null;
	

	public CommWords2VoiceReq() {
	}

	public CommWords2VoiceReq(long sceneID, String words, Map<String, Long> toneColour) {
		this.sceneID = sceneID;
		this.words = words;
		this.toneColour = toneColour;
	}


	@Override
	public void readFrom(JceInputStream _is) {
		
		this.sceneID = _is.read(sceneID, 0, false);	
		this.words = _is.readString(1, false);	
		this.toneColour = (Map<String, Long>) _is.read(cache_toneColour, 2, false);
	}
	
	
	@Override
	public void writeTo(JceOutputStream _os) {
		_os.write(sceneID, 0);	
		if (null != words) {
			_os.write(words, 1);
		}		
		if (null != toneColour) {
			_os.write(toneColour, 2);
		}
	}
}
