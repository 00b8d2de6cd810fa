/*
 * Wraps one long, uNum, as a JceStruct that readFrom and writeTo handle under tag 0; a new
 * FreeChat() carries 0.
 */
package welnorel;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class FreeChat extends JceStruct {

	private static final long serialVersionUID = 0L;

	public long uNum = 0L;

	public FreeChat() {
	}

	public FreeChat(long uNum) {
		this.uNum = uNum;
	}

	@Override
	public void readFrom(c_2 objInputStream) {
		this.uNum = objInputStream.f(this.uNum, 0, false);
	}

	@Override
	public void writeTo(d_2 objOutputStream) {
		objOutputStream.j(this.uNum, 0);
	}

}
