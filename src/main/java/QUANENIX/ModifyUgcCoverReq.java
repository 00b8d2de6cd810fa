/*
 * Carries ugc_id at tag 0 and cover at tag 1, which writeTo writes and readFrom reads back under
 * the same tags.
 */
package QUANENIX;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class ModifyUgcCoverReq extends JceStruct
{
	private static final long serialVersionUID = 0L;
	public String ugc_id = "";

	public String cover = "";
	public ModifyUgcCoverReq() {
	}
	public ModifyUgcCoverReq(String ugc_id) {
		this.ugc_id = ugc_id;
	}
	public ModifyUgcCoverReq(String ugc_id, String cover) {
		this.ugc_id = ugc_id;
		this.cover = cover;
	}
	@Override
	public void readFrom(c_2 input) {
		this.ugc_id = input.y(0, false);
		this.cover = input.y(1, false);
	}

	@Override
	public void writeTo(d_2 output) {
		// Each string is written only when it is non-null, so a null field leaves its tag out of
		// the output.
		if (null != this.ugc_id)
			output.m(this.ugc_id, 0);
		if (null != this.cover)
			output.m(this.cover, 1);
	}
}
