/*
 * Keeps a list of PkRecordSummary under number 0 and a long uTime under number 1. readFrom and
 * writeTo use the same numbers in the same order.
 */
package dravivo;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class CachePkIdsOfConnId extends JceStruct {

	private static final long serialVersionUID = 0L;
	public ArrayList<PkRecordSummary> vctPkRecords = null;
	public static ArrayList<PkRecordSummary> cache_vctPkRecords = new ArrayList<PkRecordSummary>();
	static {
		PkRecordSummary newItem = new PkRecordSummary();
		cache_vctPkRecords.add(newItem);
	}

	public long uTime = 0;

	public CachePkIdsOfConnId() {

	}

	public CachePkIdsOfConnId(ArrayList<PkRecordSummary> vctPkRecords) {
		this.vctPkRecords = vctPkRecords;
	}

	public CachePkIdsOfConnId(ArrayList<PkRecordSummary> vctPkRecords, long uTime) {
		this.vctPkRecords = vctPkRecords;
		this.uTime = uTime;
	}

	@Override
	public void readFrom(c_2 inputStream) {
		// The result of the list read is cast without a check to a list of PkRecordSummary and
		// replaces whatever vctPkRecords held before.
		vctPkRecords = (ArrayList<PkRecordSummary>) inputStream.h(cache_vctPkRecords, 0, false);
		uTime = inputStream.f(uTime, 1, false);
	}

	@Override
	public void writeTo(d_2 outputStream) {
		if (vctPkRecords != null) {
			outputStream.n(vctPkRecords, 0);
		}
		outputStream.j(uTime, 1);
	}

}
