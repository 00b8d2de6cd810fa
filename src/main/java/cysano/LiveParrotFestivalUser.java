/*
 * Wraps one long, uid, that defaults to 0 and that readFrom and writeTo both handle under the
 * number 0 without a null check.
 */
package cysano;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class LiveParrotFestivalUser extends JceStruct {

	private static final long serialVersionUID = 0L;
	public long uid = 0;

	public LiveParrotFestivalUser() {

	}

	public LiveParrotFestivalUser(long uid) {
		this.uid = uid;
	}

	@Override
	public void readFrom(c_2 inputStream) {
		uid = inputStream.f(uid, 0, false);
	}

	@Override
	public void writeTo(d_2 outputStream) {
		outputStream.j(uid, 0);
	}

}
