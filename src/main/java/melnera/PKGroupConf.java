/*
 * Pairs a count with a list of PKGroupItem as fields 0 and 1. uGroupNum is set independently of
 * vctGroupInfo, so nothing here keeps the count equal to the list size.
 */
package melnera;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public final class PKGroupConf extends JceStruct {
	public long uGroupNum = 0L;
	public ArrayList<PKGroupItem> vctGroupInfo = null;
	public static ArrayList<PKGroupItem> cache_vctGroupInfo;

	public PKGroupConf() {
	}

	public PKGroupConf(long uGroupNum, ArrayList<PKGroupItem> vctGroupInfo) {
		this.uGroupNum = uGroupNum;
		this.vctGroupInfo = vctGroupInfo;
	}

	@Override
	public void readFrom(c_2 inputStream) {
		this.uGroupNum = inputStream.f(this.uGroupNum, 0, false);
		this.vctGroupInfo = (ArrayList) inputStream.h(cache_vctGroupInfo, 1, false);
	}

	@Override
	public void writeTo(d_2 outputStream) {
		outputStream.j(this.uGroupNum, 0);
		if (this.vctGroupInfo != null) {
			outputStream.n(this.vctGroupInfo, 1);
		}

	}

	static {
		// This one-element list is passed to the list read in readFrom and is shared by every
		// instance.
		cache_vctGroupInfo = new ArrayList();
		PKGroupItem item = new PKGroupItem();
		cache_vctGroupInfo.add(item);
	}
}
