/*
 * Holds the response to an A/B test query as a map from string keys to AbtestRspItem entries, read
 * and written under tag 0; a null map is skipped on write.
 */
package telvaVan;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class GetAbtestRsp extends JceStruct {

	private static final long serialVersionUID = 0;
	public java.util.Map<java.lang.String, AbtestRspItem> mapTestinfo = null;

	public GetAbtestRsp() {
	}

	public GetAbtestRsp(java.util.Map<java.lang.String, AbtestRspItem> mapTestinfo) {
		this.mapTestinfo = mapTestinfo;
	}

	@Override
	public void readFrom(c_2 _is) {
		this.mapTestinfo = (java.util.Map<java.lang.String, AbtestRspItem>) _is.h(cache_mapTestinfo, 0, false);
	}

	@Override
	public void writeTo(d_2 _os) {
		if (null != this.mapTestinfo) {
			_os.o(this.mapTestinfo, 0);
		}
	}

	/**
	 * Seeded with one empty-string key mapped to a default AbtestRspItem, and passed to _is.h when
	 * reading.
	 */
	public static java.util.Map<java.lang.String, AbtestRspItem> cache_mapTestinfo = new java.util.HashMap<>();
	static {
		AbtestRspItem item = new AbtestRspItem();
		cache_mapTestinfo.put("", item);
	}
}
