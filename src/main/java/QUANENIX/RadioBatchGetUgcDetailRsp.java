/*
 * Wraps a map from string keys to UgcTopic values at tag 0, which is skipped on write when null.
 */
package QUANENIX;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import o7.c_2;
import o7.d_2;

public class RadioBatchGetUgcDetailRsp extends JceStruct
{
	private static final long serialVersionUID = 0L;
	public static Map<String, UgcTopic> cache_map_topics;
	public Map<String, UgcTopic> map_topics = null;
	public RadioBatchGetUgcDetailRsp() {
	}
	public RadioBatchGetUgcDetailRsp(Map<String, UgcTopic> map_topics) {
		this.map_topics = map_topics;
	}
	@Override
	public void readFrom(c_2 input) {
		this.map_topics = ((Map)input.h(cache_map_topics, 0, false));
	}

	@Override
	public void writeTo(d_2 output) {
		if (null != this.map_topics)
			output.o(this.map_topics, 0);
	}

	/**
	 * Builds cache_map_topics once with one entry holding a default UgcTopic, and readFrom passes
	 * this map to the read call.
	 */
	static
	{
		cache_map_topics = new HashMap();
		UgcTopic topic = new UgcTopic();
		cache_map_topics.put("", topic);
	}
}
