/*
 * Describes one record as a JCE struct with tags 0 to 16: strings for its kind, source and
 * details, a count and ids, a nested AppInfo, a list of Attachment structs, two string maps and a
 * byte array. readFrom requires only tags 0 to 2. writeTo writes tags 0 to 3 and mergeCount
 * unconditionally and every other field only when non-null. The static block builds one sample per
 * collection or struct field so readFrom knows the element types, and these samples are shared by
 * all instances.
 */
package com.lordaren.fireye.pref.jce.bean;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class PerformanceUpload extends JceStruct {

	public String type = "";

	public String sourceVia = "";

	public String sourceViaVer = "";
	public String perfName = "";

	public String perfMessage = "";

	public String perfAddr = "";

	public String callThread = "";

	public String callStack = "";

	public String perfuid = "";

	public int mergeCount = 0;

	public String userid = "";

	public String deviceId = "";

	public AppInfo appInfo = null;

	public ArrayList<Attachment> attaches = null;

    public Map<String, String> valueMap = null;

	public Map<String, String> userMap = null;

	public byte[] moreInfo = null;

	public PerformanceUpload() {

	}

	@Override
	public void readFrom(JceInputStream jceInputStream) {
		this.type = jceInputStream.readString(0, true);
		this.sourceVia = jceInputStream.readString(1, true);
		this.sourceViaVer = jceInputStream.readString(2, true);
		this.perfName = jceInputStream.readString(3, false);
		this.perfMessage = jceInputStream.readString(4, false);
		this.perfAddr = jceInputStream.readString(5, false);
		this.callThread = jceInputStream.readString(6, false);
		this.callStack = jceInputStream.readString(7, false);
		this.perfuid = jceInputStream.readString(8, false);
		this.mergeCount = jceInputStream.readInt(this.mergeCount, 9, false);
		this.userid = jceInputStream.readString(10, false);
		this.deviceId = jceInputStream.readString(11, false);
		// readStruct uses cache_appInfo as the sample for decoding tag 12, and the cast to AppInfo
		// relies on that sample's type.
		this.appInfo = (AppInfo) jceInputStream.readStruct(cache_appInfo, 12,
				false);
		// The sample list's single empty Attachment tells the reader that tag 13 holds Attachment
		// structs.
		this.attaches = (ArrayList<Attachment>) jceInputStream.read(
				cache_attaches, 13, false);
		this.valueMap = (Map<String, String>) jceInputStream.read(
				cache_valueMap, 14, false);
		this.userMap = (Map<String, String>) jceInputStream.read(
				cache_userMap, 15, false);
		this.moreInfo = jceInputStream.readBytes(cache_moreInfo, 16, false);

	}

	@Override
	public void writeTo(JceOutputStream jceOutputStream) {
		jceOutputStream.writeString(this.type, 0);
		jceOutputStream.writeString(this.sourceVia, 1);
		jceOutputStream.writeString(this.sourceViaVer, 2);
		jceOutputStream.writeString(this.perfName, 3);
		if (this.perfMessage != null) {
			jceOutputStream.writeString(this.perfMessage, 4);
		}
		if (this.perfAddr != null) {
			jceOutputStream.writeString(this.perfAddr, 5);
		}
		if (this.callThread != null) {
			jceOutputStream.writeString(this.callThread, 6);
		}
		if (this.callStack != null) {
			jceOutputStream.writeString(this.callStack, 7);
		}
		if (this.perfuid != null) {
			jceOutputStream.writeString(this.perfuid, 8);
		}
		jceOutputStream.writeInt(this.mergeCount, 9);
		if (this.userid != null) {
			jceOutputStream.writeString(this.userid, 10);
		}
		if (this.deviceId != null) {
			jceOutputStream.writeString(this.deviceId, 11);
		}
		if (this.appInfo != null) {
			jceOutputStream.writeStruct(this.appInfo, 12);
		}
		if (this.attaches != null) {
			jceOutputStream.writeList(this.attaches, 13);
		}
		if (this.valueMap != null) {
			jceOutputStream.writeMap(this.valueMap, 14);
		}
		if (this.userMap != null) {
			jceOutputStream.writeMap(this.userMap, 15);
		}
		if (this.moreInfo != null) {
			jceOutputStream.writeBytes(this.moreInfo, 16);
		}

	}

	@Override
	public void display(StringBuilder sb, int level) {
		return;
	}

	public static ArrayList<Attachment> cache_attaches;
	public static AppInfo cache_appInfo;
	public static ArrayList<AppInfo> cache_plugins;
	public static ArrayList<AppInfo> cache_libInfos;
	public static Map<String, String> cache_userMap;

	static {
		// Runs once at class load, before any readFrom, so every sample is ready when decoding
		// starts.
		cache_appInfo = new AppInfo();
		cache_attaches = new ArrayList<Attachment>();
		Attachment tmp_att_0 = new Attachment();
		cache_attaches.add(tmp_att_0);
		// cache_valueMap and cache_moreInfo are declared after this block; assigning them by
		// simple name is allowed, and their later declarations carry no initializer, which would
		// otherwise replace these values.
		cache_valueMap = new HashMap<String, String>();
		// Reading a static field declared further down needs the class-qualified name, so this put
		// and the array store below use PerformanceUpload.
		PerformanceUpload.cache_valueMap.put("", "");
		cache_userMap = new HashMap<String, String>();
		cache_userMap.put("", "");
		cache_moreInfo = new byte[1];
		PerformanceUpload.cache_moreInfo[0] = 0;
	}

    public static Map<String, String> cache_valueMap;

    public static byte[] cache_moreInfo;

}
