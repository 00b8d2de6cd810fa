/*
 * Carries A/B test results as two optional string-keyed JCE maps: tag 0 maps to Long values and
 * tag 1 to ABTestStrategyDetail values. readFrom decodes each map against a static sample map, and
 * writeTo skips any map that is null.
 */
package musicsearch;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

/**
 * ab测试信息
 */
public class ExperimentInfo extends JceStruct {
	private static final long serialVersionUID = 0L;
	public Map<String, Long> hit_strategy_map = null;
	public Map<String, ABTestStrategyDetail> hit_strategy_detail_map = null;
	public ExperimentInfo() {
	}
	public ExperimentInfo(Map<String, Long> hit_strategy_map) {
		this.hit_strategy_map = hit_strategy_map;
	}
	public ExperimentInfo(Map<String, Long> hit_strategy_map, Map<String, ABTestStrategyDetail> hit_strategy_detail_map) {
		this.hit_strategy_map = hit_strategy_map;
		this.hit_strategy_detail_map = hit_strategy_detail_map;
	}
	@Override
	public void readFrom(JceInputStream _is) {
		// The unchecked casts rely on the sample maps below to set the key and value types the
		// decoder produces.
		this.hit_strategy_map = (Map<String, Long>) _is.read((Object) cache_hit_strategy_map, 0, false);
		this.hit_strategy_detail_map = (Map<String, ABTestStrategyDetail>) _is.read((Object) cache_hit_strategy_detail_map, 1, false);
	}
	@Override
	public void writeTo(JceOutputStream _os) {
		if (this.hit_strategy_map != null) {
			_os.write(this.hit_strategy_map, 0);
		}
		if (this.hit_strategy_detail_map != null) {
			_os.write(this.hit_strategy_detail_map, 1);
		}
	}

	/**
	 * A sample map holding one empty-string key and a zero value, passed to read as the type
	 * template for tag 0.
	 */
	public static Map<String, Long> cache_hit_strategy_map;
	static {
		cache_hit_strategy_map = new HashMap<String, Long>();
		String k0 = "";
		Long v0 = 0L;
		cache_hit_strategy_map.put(k0, v0);
	}
	/**
	 * Fills the same template role for tag 1, with a default-constructed ABTestStrategyDetail as
	 * the sample value.
	 */
	public static Map<String, ABTestStrategyDetail> cache_hit_strategy_detail_map;
	static {
		cache_hit_strategy_detail_map = new HashMap<String, ABTestStrategyDetail>();
		String k0 = "";
		ABTestStrategyDetail v0 = new ABTestStrategyDetail();
		cache_hit_strategy_detail_map.put(k0, v0);
	}
}
