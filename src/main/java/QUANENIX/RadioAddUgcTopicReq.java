/*
 * Carries a UgcTopic, two strings and a map of byte arrays under tags 0 to 3, which readFrom and
 * writeTo handle in matching order. readFrom hands static objects, built once below, to the read
 * calls for the struct and map fields.
 */
package QUANENIX;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import o7.c_2;
import o7.d_2;

public class RadioAddUgcTopicReq extends JceStruct
{
	private static final long serialVersionUID = 0L;
	public static UgcTopic cache_topic;
	public static Map<String, byte[]> cache_mapExt;
	/**
	 * topic and mapExt start as null, so unlike the strings they stay out of writeTo's output
	 * until set.
	 */
	public UgcTopic topic = null;

	public String qua = "";

	public String imei = "";

	public Map<String, byte[]> mapExt = null;
	public RadioAddUgcTopicReq() {
	}
	public RadioAddUgcTopicReq(UgcTopic topic) {
		this.topic = topic;
	}
	public RadioAddUgcTopicReq(UgcTopic topic, String qua) {
		this.topic = topic;
		this.qua = qua;
	}
	public RadioAddUgcTopicReq(UgcTopic topic, String qua, String imei) {
		this.topic = topic;
		this.qua = qua;
		this.imei = imei;
	}
	public RadioAddUgcTopicReq(UgcTopic topic, String qua, String imei, Map<String, byte[]> mapExt) {
		this.topic = topic;
		this.qua = qua;
		this.imei = imei;
		this.mapExt = mapExt;
	}
	@Override
	public void readFrom(c_2 input) {
		this.topic = ((UgcTopic)input.g(cache_topic, 0, false));
		this.qua = input.y(1, false);
		this.imei = input.y(2, false);
		this.mapExt = ((Map)input.h(cache_mapExt, 3, false));
	}

	@Override
	public void writeTo(d_2 output) {
		if (null != this.topic)
			output.k(this.topic, 0);
		if (null != this.qua)
			output.m(this.qua, 1);
		if (null != this.imei)
			output.m(this.imei, 2);
		if (null != this.mapExt)
			output.o(this.mapExt, 3);
	}

	/**
	 * Runs once at class load, giving cache_mapExt one entry holding a one-byte array and
	 * cache_topic a default UgcTopic.
	 */
	static
	{
		cache_topic = new UgcTopic();

		cache_mapExt = new HashMap();
		cache_mapExt.put("", new byte[] { 0 });
	}
}
