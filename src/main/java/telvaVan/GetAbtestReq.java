/*
 * Asks for A/B test data by string id, business, channel and module identifiers plus an
 * integer-keyed string map, and reads or writes those five fields under tags 0 to 4. Each
 * constructor sets a leading run of fields. mapPara stays null unless the five-argument form is
 * used, and writeTo skips any null field.
 */
package telvaVan;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class GetAbtestReq extends JceStruct {

	private static final long serialVersionUID = 0;
	public java.lang.String strId = "";
	public java.lang.String businessId = "";
	public java.lang.String channelId = "";
	public java.lang.String moduleId = "";
	public java.util.Map<java.lang.Integer, java.lang.String> mapPara = null;

	public GetAbtestReq() {
	}

	public GetAbtestReq(java.lang.String strId) {
		this.strId = strId;
	}

	public GetAbtestReq(java.lang.String strId, java.lang.String businessId) {
		this.strId = strId;
		this.businessId = businessId;
	}

	public GetAbtestReq(java.lang.String strId, java.lang.String businessId, java.lang.String channelId) {
		this.strId = strId;
		this.businessId = businessId;
		this.channelId = channelId;
	}

	public GetAbtestReq(java.lang.String strId, java.lang.String businessId, java.lang.String channelId, java.lang.String moduleId) {
		this.strId = strId;
		this.businessId = businessId;
		this.channelId = channelId;
		this.moduleId = moduleId;
	}

	public GetAbtestReq(java.lang.String strId, java.lang.String businessId, java.lang.String channelId, java.lang.String moduleId, java.util.Map<java.lang.Integer, java.lang.String> mapPara) {
		this.strId = strId;
		this.businessId = businessId;
		this.channelId = channelId;
		this.moduleId = moduleId;
		this.mapPara = mapPara;
	}

	@Override
	public void readFrom(c_2 _is) {
		this.strId = _is.y(0, false);
		this.businessId = _is.y(1, false);
		this.channelId = _is.y(2, false);
		this.moduleId = _is.y(3, false);
		// cache_mapPara is passed to _is.h with tag 4, and the returned object is cast to an
		// Integer-to-String map without a check.
		this.mapPara = (java.util.Map<java.lang.Integer, java.lang.String>) _is.h(cache_mapPara, 4, false);
	}

	@Override
	public void writeTo(d_2 _os) {
		if (null != this.strId) {
			_os.m(this.strId, 0);
		}
		if (null != this.businessId) {
			_os.m(this.businessId, 1);
		}
		if (null != this.channelId) {
			_os.m(this.channelId, 2);
		}
		if (null != this.moduleId) {
			_os.m(this.moduleId, 3);
		}
		if (null != this.mapPara) {
			_os.o(this.mapPara, 4);
		}
	}

	/**
	 * Static and shared across instances; the static block seeds it with one entry, key 0 with an
	 * empty string value.
	 */
	public static java.util.Map<java.lang.Integer, java.lang.String> cache_mapPara = new java.util.HashMap<>();
	static {
		cache_mapPara.put(0, "");
	}
}
