/*
 * Wraps one long, uMikeIsContinue, as field 0. writeTo always writes it, and readFrom passes its
 * current value into the read call, which is 0 on a fresh object.
 */
package melnera;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public final class PKExtraParam extends JceStruct {
	public long uMikeIsContinue = 0L;

	public PKExtraParam() {
	}

	public PKExtraParam(long uMikeIsContinue) {
		this.uMikeIsContinue = uMikeIsContinue;
	}

	@Override
	public void readFrom(c_2 inputStream) {
		this.uMikeIsContinue = inputStream.f(this.uMikeIsContinue, 0, false);
	}

	@Override
	public void writeTo(d_2 outputStream) {
		outputStream.j(this.uMikeIsContinue, 0);
	}
}
