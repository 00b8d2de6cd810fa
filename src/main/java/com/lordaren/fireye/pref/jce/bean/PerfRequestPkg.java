/*
 * Wraps one command for upload as a JCE struct: identity strings for the product and SDK, an int
 * cmd, its byte payload sBuffer, and optional device details, at tags 0 to 18. readFrom requires
 * tags 0 to 3 and 5 to 8 and treats the rest as optional. writeTo writes those required fields and
 * both long fields (tags 13 and 18) unconditionally, and skips the other fields when null. Static
 * sample objects built once in the static blocks give readFrom the types to decode sBuffer and
 * reserved.
 */
package com.lordaren.fireye.pref.jce.bean;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

public class PerfRequestPkg extends JceStruct {

	public int platformId = 0;
	public String prodId = "";
	public String bundleId = "";
	public String version = "";
	public String channel = "";
    public String sdkId="";
    public String sdkVer="";
    public int cmd = 0;
    public byte sBuffer[] = null;
	public String model = "";
	public String osVer = "";
    public Map<String, String> reserved = null;
    public String deviceId = "";
	public long uploadTime = 0;
	public String imei = "";
	public String qimei = "";
	public String mac = "";
	public String networkType = "";
	public long strategylastUpdateTime = 0;

	public PerfRequestPkg() {
	}

	@Override
	public void readFrom(JceInputStream jceInputStream) {
		// The current field value is passed to readInt as the default for an absent tag; tag 0 is
		// required here.
		this.platformId = jceInputStream.readInt(this.platformId, 0, true);
		this.prodId = jceInputStream.readString(1, true);
		this.bundleId = jceInputStream.readString(2, true);
		this.version = jceInputStream.readString(3, true);
		this.channel = jceInputStream.readString(4, false);
        this.sdkId = jceInputStream.readString(5, true);
        this.sdkVer = jceInputStream.readString(6, true);
        this.cmd = jceInputStream.readInt(this.cmd, 7, true);
        // sBuffer is required on read, matching writeTo, which writes tag 8 with no null check.
        this.sBuffer = jceInputStream.readBytes(cache_sBuffer, 8, true);
		this.model = jceInputStream.readString(9, false);
		this.osVer = jceInputStream.readString(10, false);
		// The cast is unchecked; the decoded map's key and value types come from the
		// cache_reserved sample.
		this.reserved = (Map<String, String>) jceInputStream.read(
				cache_reserved, 11, false);
		this.deviceId = jceInputStream.readString(12, false);
		this.uploadTime = jceInputStream.readLong(this.uploadTime, 13, false);
        this.imei = jceInputStream.readString(14, false);
		this.qimei = jceInputStream.readString(15, false);
        this.mac = jceInputStream.readString(16, false);
        this.networkType = jceInputStream.readString(17, false);
		this.strategylastUpdateTime = jceInputStream.readLong(this.strategylastUpdateTime, 18, false);

    }

	@Override
	public void writeTo(JceOutputStream jceOutputStream) {
		jceOutputStream.writeInt(this.platformId, 0);
		jceOutputStream.writeString(this.prodId, 1);
		jceOutputStream.writeString(this.bundleId, 2);
		jceOutputStream.writeString(this.version, 3);
		if (this.channel != null) {
			jceOutputStream.writeString(this.channel, 4);
		}
        jceOutputStream.writeString(this.sdkId, 5);
        jceOutputStream.writeString(this.sdkVer, 6);
        jceOutputStream.writeInt(this.cmd, 7);
        jceOutputStream.writeBytes(this.sBuffer, 8);
		if (this.model != null) {
			jceOutputStream.writeString(this.model, 9);
		}
		if (this.osVer != null) {
			jceOutputStream.writeString(this.osVer, 10);
		}
        if (this.reserved != null) {
            jceOutputStream.writeMap(this.reserved, 11);
        }
		if (this.deviceId != null) {
			jceOutputStream.writeString(this.deviceId, 12);
		}
		// Primitive longs cannot be null, so tags 13 and 18 are always written, as 0 when never
		// set.
		jceOutputStream.writeLong(this.uploadTime, 13);
        if (this.imei != null) {
            jceOutputStream.writeString(this.imei, 14);
        }
		if (this.qimei != null) {
			jceOutputStream.writeString(this.qimei, 15);
		}
        if (this.mac != null) {
            jceOutputStream.writeString(this.mac, 16);
        }
        if (this.networkType != null) {
            jceOutputStream.writeString(this.networkType, 17);
        }
        jceOutputStream.writeLong(this.strategylastUpdateTime, 18);
    }

    /**
     * Static and shared by every instance; built once in the static block below as a one-element
     * array.
     */
    public static byte cache_sBuffer[];

    static {
        cache_sBuffer = new byte[1];
        cache_sBuffer[0] = 0;
    }

    /**
     * Holds one String-to-String entry so readFrom has a sample of the map's key and value types
     * for tag 11.
     */
    public static Map<String, String> cache_reserved;

    static {
        cache_reserved = new HashMap<String, String>();
        cache_reserved.put("", "");
    }

    /**
     * Prints nothing, so dumps made through display show no fields.
     */
    @Override
    public void display(StringBuilder sb, int level) {
		return;
    }
}
