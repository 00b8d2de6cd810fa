/*
 * Serialises a description of one application as a JCE struct of five strings at tags 0 to 4, with
 * readFrom and writeTo using the same tag per field. Only name, at tag 0, is required when reading
 * and written without a null check; the others are optional on read and left out of the output
 * when null.
 */
package com.lordaren.fireye.pref.jce.bean;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class AppInfo extends JceStruct {

	public String name = "";

	public String arch = "";

	public String UUID = "";

	public String baseAddr = "";

    public String ver = "";

	public AppInfo() {

	}

	@Override
	public void readFrom(JceInputStream jceInputStream) {
		name = jceInputStream.readString(0, true);
		arch = jceInputStream.readString(1, false);
		UUID = jceInputStream.readString(2, false);
		baseAddr = jceInputStream.readString(3, false);
		ver = jceInputStream.readString(4, false);
	}

	@Override
	public void writeTo(JceOutputStream jceOutputStream) {
		jceOutputStream.writeString(name, 0);
		if (arch != null) {
			jceOutputStream.writeString(arch, 1);
		}
		if (UUID != null) {
			jceOutputStream.writeString(UUID, 2);
		}
		if (baseAddr != null) {
			jceOutputStream.writeString(baseAddr, 3);
		}
		if (ver != null) {
			jceOutputStream.writeString(ver, 4);
		}
	}

	@Override
	public void display(StringBuilder sb, int level) {
		return;
	}


}
