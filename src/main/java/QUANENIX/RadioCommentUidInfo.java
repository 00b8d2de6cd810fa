/*
 * Wraps one long uid at tag 0. writeTo always writes it, 0 by default, and readFrom reads it back
 * under the same tag.
 */
package QUANENIX;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class RadioCommentUidInfo extends JceStruct
{
	private static final long serialVersionUID = 0L;
	public long uid = 0L;
	public RadioCommentUidInfo() {
	}
	public RadioCommentUidInfo(long uid) {
		this.uid = uid;
	}
	@Override
	public void readFrom(c_2 input) {
		this.uid = input.f(this.uid, 0, false);
	}

	@Override
	public void writeTo(d_2 output) {
		output.j(this.uid, 0);
	}
}
