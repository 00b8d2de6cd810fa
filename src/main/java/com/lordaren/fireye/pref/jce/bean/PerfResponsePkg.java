/*
 * Holds a reply package as a JCE struct: a byte result and an int cmd at tags 0 and 1 are
 * required, and sBuffer, serverTime, status and valueMap at tags 2 to 5 are optional. writeTo uses
 * the same tags, writing result, cmd and serverTime every time and the other three only when
 * non-null. Static samples built in the static blocks give readFrom the types for sBuffer and
 * valueMap.
 */
package com.lordaren.fireye.pref.jce.bean;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

public class PerfResponsePkg extends JceStruct {

	public byte result = 0;
    public int cmd = 0;
    public byte sBuffer[] = null;
    public long serverTime = 0;
    public String status = "";
    public Map<String, String> valueMap = null;

    public PerfResponsePkg() {
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.result = jceInputStream.readByte(this.result, 0, true);
        this.cmd = jceInputStream.readInt(this.cmd, 1, true);
        this.sBuffer = jceInputStream.readBytes(cache_sBuffer, 2, false);
        this.serverTime = jceInputStream.readLong(this.serverTime, 3, false);
        this.status = jceInputStream.readString(4, false);
        this.valueMap = (Map<String, String>) jceInputStream.read(
                cache_valueMap, 5, false);

    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.writeByte(this.result, 0);
        jceOutputStream.writeInt(this.cmd, 1);
        if (this.sBuffer != null) {
            jceOutputStream.writeBytes(this.sBuffer, 2);
        }
        // serverTime is a primitive, so tag 3 is always written even though readFrom treats it as
        // optional.
        jceOutputStream.writeLong(this.serverTime, 3);
        if (this.status != null) {
            jceOutputStream.writeString(this.status, 4);
        }
        if (this.valueMap != null) {
            jceOutputStream.writeMap(this.valueMap, 5);
        }

    }

    public static byte cache_sBuffer[];

    static {
        cache_sBuffer = new byte[1];
        cache_sBuffer[0] = 0;
    }

    public static Map<String, String> cache_valueMap;

    static {
        // One String-to-String entry serves as the sample of the map's key and value types for tag
        // 5.
        cache_valueMap = new HashMap<String, String>();
        cache_valueMap.put("", "");
    }

    @Override
    public void display(StringBuilder sb, int level) {
		return;
    }

}
