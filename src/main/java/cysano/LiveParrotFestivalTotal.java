/*
 * Wraps a single long, total, that defaults to 0 and that readFrom and writeTo both handle under
 * the number 0.
 */
package cysano;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class LiveParrotFestivalTotal extends JceStruct {

	private static final long serialVersionUID = 0L;
	public long total = 0;

	public LiveParrotFestivalTotal() {

	}

	public LiveParrotFestivalTotal(long total) {
		this.total = total;
	}

	@Override
	public void readFrom(c_2 inputStream) {
		total = inputStream.f(total, 0, false);
	}

	@Override
	public void writeTo(d_2 outputStream) {
		outputStream.j(total, 0);
	}

}
