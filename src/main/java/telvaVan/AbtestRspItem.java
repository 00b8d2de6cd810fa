/*
 * Describes one A/B test entry in a response: a test id, a channel id, a string parameter map and
 * a nested AbtestPassback, under tags 0 to 3. writeTo omits any null field, while readFrom assigns
 * all four fields from the stream.
 */
package telvaVan;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

import ixdetix.AbtestPassback;

public class AbtestRspItem extends JceStruct {

	private static final long serialVersionUID = 0;
	public java.lang.String testId = "";
	public java.lang.String strChannelId = "";
	/**
	 * mapParams and stPassback start as null, unlike the strings, so a default instance writes
	 * only tags 0 and 1.
	 */
	public java.util.Map<java.lang.String, java.lang.String> mapParams = null;
	public AbtestPassback stPassback = null;

	public AbtestRspItem() {
	}

	public AbtestRspItem(java.lang.String testId) {
		this.testId = testId;
	}

	public AbtestRspItem(java.lang.String testId, java.lang.String strChannelId) {
		this.testId = testId;
		this.strChannelId = strChannelId;
	}

	public AbtestRspItem(java.lang.String testId, java.lang.String strChannelId, java.util.Map<java.lang.String, java.lang.String> mapParams) {
		this.testId = testId;
		this.strChannelId = strChannelId;
		this.mapParams = mapParams;
	}

	public AbtestRspItem(java.lang.String testId, java.lang.String strChannelId, java.util.Map<java.lang.String, java.lang.String> mapParams, AbtestPassback stPassback) {
		this.testId = testId;
		this.strChannelId = strChannelId;
		this.mapParams = mapParams;
		this.stPassback = stPassback;
	}

	@Override
	public void readFrom(c_2 _is) {
		this.testId = _is.y(0, false);
		this.strChannelId = _is.y(1, false);
		// The static cache_mapParams and cache_stPassback are handed to _is.h and _is.g with the
		// matching tag, and each result is cast to the field's type.
		this.mapParams = (java.util.Map<java.lang.String, java.lang.String>) _is.h(cache_mapParams, 2, false);
		this.stPassback = (AbtestPassback) _is.g(cache_stPassback, 3, false);
	}

	@Override
	public void writeTo(d_2 _os) {
		if (null != this.testId) {
			_os.m(this.testId, 0);
		}
		if (null != this.strChannelId) {
			_os.m(this.strChannelId, 1);
		}
		if (null != this.mapParams) {
			_os.o(this.mapParams, 2);
		}
		if (null != this.stPassback) {
			_os.k(this.stPassback, 3);
		}
	}

	/**
	 * Shared by every instance and seeded once with a single entry whose key and value are both
	 * empty strings.
	 */
	public static java.util.Map<java.lang.String, java.lang.String> cache_mapParams = new java.util.HashMap<>();
	static {
		cache_mapParams.put("", "");
	}
	public static AbtestPassback cache_stPassback = new AbtestPassback();
}
