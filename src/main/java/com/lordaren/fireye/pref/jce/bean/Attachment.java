/*
 * Carries a byte-array payload with a type byte and a file name as a JCE struct: type (tag 0) and
 * fileName (tag 1) are required when reading, while data (tag 2) is optional and omitted on write
 * when null.
 */
package com.lordaren.fireye.pref.jce.bean;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class Attachment extends JceStruct implements Cloneable {

	public byte type = 0;
	public String fileName = "";
	public byte[] data = null;

	public Attachment() {
	}

	public Attachment(byte type, String fileName, byte[] data) {
		this.type = type;
		this.fileName = fileName;
		this.data = data;
	}

	@Override
	public void readFrom(JceInputStream jceInputStream) {
		this.type = jceInputStream.readByte(this.type, 0, true);
		this.fileName = jceInputStream.readString(1, true);

		// cache_data is built on the first read as a one-byte sample array handed to readBytes;
		// the static is shared by all instances.
		if (cache_data == null) {
			cache_data = new byte[1];
			cache_data[0] = 0;
		}
		this.data = jceInputStream.readBytes(cache_data, 2, false);
	}

	@Override
	public void writeTo(JceOutputStream jceOutputStream) {
		jceOutputStream.writeByte(this.type, 0);
		jceOutputStream.writeString(this.fileName, 1);
		if (this.data != null) {
			jceOutputStream.writeBytes(this.data, 2);
		}
	}

	@Override
	public void display(StringBuilder sb, int level) {
		return;
	}

	public static byte[] cache_data;

}
