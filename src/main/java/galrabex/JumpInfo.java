/*
 * Describes a jump with a type code, a URL string and a show id under tags 0, 1 and 2. readFrom
 * and writeTo use the same tags in the same order.
 */
package galrabex;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public final class JumpInfo extends JceStruct {
	public int jumpType = 0;
	public String strJumpURL = "";
	public long lShowID = 0L;

	public JumpInfo() {
	}

	public JumpInfo(int jumpType, String strJumpURL, long lShowID) {
		this.jumpType = jumpType;
		this.strJumpURL = strJumpURL;
		this.lShowID = lShowID;
	}

	@Override
	public void readFrom(c_2 jceInputStream) {
		this.jumpType = jceInputStream.e(this.jumpType, 0, false);
		this.strJumpURL = jceInputStream.y(1, false);
		this.lShowID = jceInputStream.f(this.lShowID, 2, false);
	}

	@Override
	public void writeTo(d_2 jceOutputStream) {
		jceOutputStream.i(this.jumpType, 0);
		// Only the URL can be left out: a null string is skipped, while the int and long fields
		// are always written, zero included.
		if (null != this.strJumpURL) {
			jceOutputStream.m(this.strJumpURL, 1);
		}

		jceOutputStream.j(this.lShowID, 2);
	}
}
