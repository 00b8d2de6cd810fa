/*
 * Wraps one long, timestamp, that readFrom and writeTo both handle under the number 0. It starts
 * at 0 and is always written.
 */
package cysano;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class LiveParrotFestivalShare extends JceStruct {

	private static final long serialVersionUID = 0L;
	public long timestamp = 0;

	public LiveParrotFestivalShare() {

	}

	public LiveParrotFestivalShare(long timestamp) {
		this.timestamp = timestamp;
	}

	@Override
	public void readFrom(c_2 inputStream) {
		timestamp = inputStream.f(timestamp, 0, false);
	}

	@Override
	public void writeTo(d_2 outputStream) {
		outputStream.j(timestamp, 0);
	}

}
