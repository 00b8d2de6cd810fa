/*
 * Pairs two longs, timestamp under number 0 and index under number 1, which are read and written
 * in that order. The one-argument constructor sets only timestamp and leaves index at 0.
 */
package cysano;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class LiveParrotFestivalStatus extends JceStruct {

	private static final long serialVersionUID = 0L;
	public long timestamp = 0;
	public long index = 0;

	public LiveParrotFestivalStatus() {

	}

	public LiveParrotFestivalStatus(long timestamp) {
		this.timestamp = timestamp;
	}

	public LiveParrotFestivalStatus(long timestamp, long index) {
		this.timestamp = timestamp;
		this.index = index;
	}

	@Override
	public void readFrom(c_2 inputStream) {
		timestamp = inputStream.f(timestamp, 0, false);
		index = inputStream.f(index, 1, false);
	}

	@Override
	public void writeTo(d_2 outputStream) {
		outputStream.j(timestamp, 0);
		outputStream.j(index, 1);
	}

}
