/*
 * Response pairing a sequence string with a map from string keys to PushBillInfo, bound to tags 0
 * and 1. writeTo skips whichever of the two is null. readFrom passes a static sample map for tag 1
 * and casts the result.
 */
package GALVATEC;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import o7.c_2;
import o7.d_2;

public class PushPriorityRsp extends JceStruct {

	private static final long serialVersionUID = 0L;
	public String strSeq = "";
	public Map<String, PushBillInfo> mapPushBillInfo = null;

	public PushPriorityRsp() {
	}

	/**
	 * Shared sample holding one entry, an empty key mapped to a default PushBillInfo, passed to
	 * the tag-1 read and never changed afterward.
	 */
	public static Map<String, PushBillInfo> cache_mapPushBillInfo;
	static {
		cache_mapPushBillInfo = new HashMap<String, PushBillInfo>();
		PushBillInfo tmpPushBillInfo = new PushBillInfo();
		cache_mapPushBillInfo.put("", tmpPushBillInfo);
	}

	public PushPriorityRsp(String strSeq) {
		this.strSeq = strSeq;
	}

	public PushPriorityRsp(String strSeq, Map<String, PushBillInfo> mapPushBillInfo) {
		this.strSeq = strSeq;
		this.mapPushBillInfo = mapPushBillInfo;
	}

	@Override
	public void readFrom(c_2 in) {
		this.strSeq = in.y(0, false);
		this.mapPushBillInfo = (Map<String, PushBillInfo>) in.h(cache_mapPushBillInfo, 1, false);
	}

	@Override
	public void writeTo(d_2 out) {
		if (null != this.strSeq)
			out.m(this.strSeq, 0);
		if (null != this.mapPushBillInfo)
			out.o(this.mapPushBillInfo, 1);
	}

}
