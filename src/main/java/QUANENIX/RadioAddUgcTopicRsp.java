/*
 * Holds ugc_id and share_id strings and a map of byte arrays under tags 0 to 2, which readFrom and
 * writeTo handle in matching order.
 */
package QUANENIX;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import o7.c_2;
import o7.d_2;

public class RadioAddUgcTopicRsp extends JceStruct
{
	private static final long serialVersionUID = 0L;
	public static Map<String, byte[]> cache_mapExt;
	public String ugc_id = "";

	public String share_id = "";

	public Map<String, byte[]> mapExt = null;
	public RadioAddUgcTopicRsp() {
	}
	public RadioAddUgcTopicRsp(String ugc_id) {
		this.ugc_id = ugc_id;
	}
	public RadioAddUgcTopicRsp(String ugc_id, String share_id) {
		this.ugc_id = ugc_id;
		this.share_id = share_id;
	}
	public RadioAddUgcTopicRsp(String ugc_id, String share_id, Map<String, byte[]> mapExt) {
		this.ugc_id = ugc_id;
		this.share_id = share_id;
		this.mapExt = mapExt;
	}
	@Override
	public void readFrom(c_2 input) {
		this.ugc_id = input.y(0, false);
		this.share_id = input.y(1, false);
		// The static cache_mapExt, not the instance field, is passed to the map read, and the
		// result is cast to a raw Map without a type check.
		this.mapExt = ((Map)input.h(cache_mapExt, 2, false));
	}

	@Override
	public void writeTo(d_2 output) {
		if (null != this.ugc_id)
			output.m(this.ugc_id, 0);
		if (null != this.share_id)
			output.m(this.share_id, 1);
		if (null != this.mapExt)
			output.o(this.mapExt, 2);
	}

	/**
	 * Fills cache_mapExt once at class load with one entry whose value is a one-byte array.
	 */
	static
	{
		cache_mapExt = new HashMap();
		cache_mapExt.put("", new byte[] { 0 });
	}
}
