/*
 * JCE message pairing an integer eType with an optional String-to-String map under tags 0 and 1.
 * readFrom and writeTo must keep those tag numbers in step with whatever peer encodes or decodes
 * the bytes.
 */
package fenledex;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class RedDot extends JceStruct {
	private static final long serialVersionUID = 0L;
	public int eType;
	public Map<String, String> mapParams;
	public RedDot () {
		this.eType = 0;
		this.mapParams = null;
	}
	public RedDot (int eType) {
		this.mapParams = null;
		this.eType = eType;
	}
	public RedDot (int eType, Map<String, String> mapParams) {
		this.eType = eType;
		this.mapParams = mapParams;
	}
	@Override
	public void readFrom(JceInputStream jceinputstream) {
		// The current eType is passed as the fallback, so a missing tag 0 leaves the field's
		// existing value.
		this.eType = jceinputstream.read(this.eType, 0, false);
		this.mapParams = ( (Map<String, String>)(jceinputstream.read(cache_mapParams, 1, false)));
	}
	@Override
	public void writeTo(JceOutputStream jceoutputstream) {
		jceoutputstream.write(this.eType, 0);
		// A null map is left out, so tag 1 is then absent from the output.
		if (this.mapParams != null) {
			jceoutputstream.write(this.mapParams, 1);
		}
	}
	public static Map<String, String> cache_mapParams;
	static {
		cache_mapParams = new HashMap<String, String>();
		String key = "";
		String value = "";
		cache_mapParams.put(key, value);
	}
	public static int cache_eType;
}
