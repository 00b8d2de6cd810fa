/*
 * Stores a list of PKHistorySummary under number 0 and a long uTime under number 1. readFrom and
 * writeTo use matching numbers in the same order.
 */
package dravivo;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class CachePKHistory extends JceStruct {

	private static final long serialVersionUID = 0L;
	public ArrayList<PKHistorySummary> vecPKHistory = null;
	public static ArrayList<PKHistorySummary> cache_vecPKHistory = new ArrayList<PKHistorySummary>();
	static {
		PKHistorySummary newItem = new PKHistorySummary();
		cache_vecPKHistory.add(newItem);
	}

	public long uTime = 0;

	public CachePKHistory() {

	}

	public CachePKHistory(ArrayList<PKHistorySummary> vecPKHistory) {
		this.vecPKHistory = vecPKHistory;
	}

	public CachePKHistory(ArrayList<PKHistorySummary> vecPKHistory, long uTime) {
		this.vecPKHistory = vecPKHistory;
		this.uTime = uTime;
	}

	@Override
	public void readFrom(c_2 inputStream) {
		vecPKHistory = (ArrayList<PKHistorySummary>) inputStream.h(cache_vecPKHistory, 0, false);
		uTime = inputStream.f(uTime, 1, false);
	}

	@Override
	public void writeTo(d_2 outputStream) {
		// When vecPKHistory is null, only uTime is written.
		if (vecPKHistory != null) {
			outputStream.n(vecPKHistory, 0);
		}
		outputStream.j(uTime, 1);
	}

}
