/*
 * Wraps a list of PerformanceUpload records as a JCE struct whose only field, at tag 0, is
 * required on read and written without a null check.
 */
package com.lordaren.fireye.pref.jce.bean;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public class PerformanceUploadPackage extends JceStruct implements Cloneable {

	public ArrayList<PerformanceUpload> list = null;

	public PerformanceUploadPackage() {

	}

	@Override
	public void readFrom(JceInputStream jceInputStream) {
		// The sample list, holding one empty PerformanceUpload, is created on the first read and
		// then shared by every instance.
		if (cache_list == null) {
			cache_list = new ArrayList<PerformanceUpload>();
			PerformanceUpload tmp_perf = new PerformanceUpload();
			cache_list.add(tmp_perf);

		}
		this.list = (ArrayList<PerformanceUpload>) jceInputStream.read(cache_list,
				0, true);

	}

	@Override
	public void writeTo(JceOutputStream jceOutputStream) {
		jceOutputStream.writeList(this.list, 0);

	}

	@Override
	public void display(StringBuilder sb, int level) {
		return;
	}

	public static ArrayList<PerformanceUpload> cache_list;

}
