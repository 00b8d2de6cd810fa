/*
 * Holds the result of adding a comment: comment_id at tag 0, time at tag 1 and client_key at tag
 * 2. readFrom and writeTo use matching tags in the same order.
 */
package QUANENIX;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class RadioAddUgcCommentRsp extends JceStruct
{
	private static final long serialVersionUID = 0L;
	public String comment_id = "";

	public long time = 0L;

	public String client_key = "";
	public RadioAddUgcCommentRsp() {
	}
	public RadioAddUgcCommentRsp(String comment_id) {
		this.comment_id = comment_id;
	}
	public RadioAddUgcCommentRsp(String comment_id, long time) {
		this.comment_id = comment_id;
		this.time = time;
	}
	public RadioAddUgcCommentRsp(String comment_id, long time, String client_key) {
		this.comment_id = comment_id;
		this.time = time;
		this.client_key = client_key;
	}
	@Override
	public void readFrom(c_2 input) {
		this.comment_id = input.y(0, false);
		this.time = input.f(this.time, 1, false);
		this.client_key = input.y(2, false);
	}

	@Override
	public void writeTo(d_2 output) {
		if (null != this.comment_id)
			output.m(this.comment_id, 0);
		// time is a long and is always written, 0 by default, while the two strings are written
		// only when non-null.
		output.j(this.time, 1);
		if (null != this.client_key)
			output.m(this.client_key, 2);
	}
}
