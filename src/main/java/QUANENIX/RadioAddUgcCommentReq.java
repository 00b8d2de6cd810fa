/*
 * Carries fifteen comment request fields under tags 0 through 14, which readFrom and writeTo visit
 * in the same order. Each constructor fills a leading run of the fields in declaration order and
 * leaves the rest at their defaults. Strings are written only when non-null, while longs and
 * booleans are always written, so the output always holds every numeric and boolean tag.
 */
package QUANENIX;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class RadioAddUgcCommentReq extends JceStruct
{
	private static final long serialVersionUID = 0L;
	/**
	 * Strings default to empty rather than null, so a new request writes each string tag unless a
	 * caller sets that field to null.
	 */
	public String ugc_id = "";

	public String content = "";

	public long reply_uid = 0L;

	public boolean is_bullet_curtain = false;

	public long offset = 0L;

	public String qua = "";

	public String imei = "";

	public String client_key = "";

	public String comment_vid = "";

	public boolean is_segment = false;

	/**
	 * segment_start and segment_end are stored and sent as given, with no check against each other
	 * or against is_segment.
	 */
	public long segment_start = 0L;

	public long segment_end = 0L;

	public String privinix_mid = "";

	public String comment_id = "";

	/**
	 * Defaults to true, unlike the other two booleans. Any constructor with fewer than fifteen
	 * arguments keeps it true, so a caller wanting false must pass all fifteen arguments or set
	 * the field afterward.
	 */
	public boolean is_anonymous = true;

	/**
	 * Leaves every field at its declared default: empty strings, zero longs, false for the first
	 * two booleans and true for is_anonymous.
	 */
	public RadioAddUgcCommentReq() {
	}
	/**
	 * Each longer constructor sets one more field in declaration order. For example, the
	 * three-argument form sets ugc_id, content and reply_uid and leaves offset at 0 and
	 * is_anonymous at true.
	 */
	public RadioAddUgcCommentReq(String ugc_id) {
		this.ugc_id = ugc_id;
	}
	public RadioAddUgcCommentReq(String ugc_id, String content) {
		this.ugc_id = ugc_id;
		this.content = content;
	}
	public RadioAddUgcCommentReq(String ugc_id, String content, long reply_uid) {
		this.ugc_id = ugc_id;
		this.content = content;
		this.reply_uid = reply_uid;
	}
	public RadioAddUgcCommentReq(String ugc_id, String content, long reply_uid, boolean is_bullet_curtain) {
		this.ugc_id = ugc_id;
		this.content = content;
		this.reply_uid = reply_uid;
		this.is_bullet_curtain = is_bullet_curtain;
	}
	public RadioAddUgcCommentReq(String ugc_id, String content, long reply_uid, boolean is_bullet_curtain, long offset) {
		this.ugc_id = ugc_id;
		this.content = content;
		this.reply_uid = reply_uid;
		this.is_bullet_curtain = is_bullet_curtain;
		this.offset = offset;
	}
	public RadioAddUgcCommentReq(String ugc_id, String content, long reply_uid, boolean is_bullet_curtain, long offset, String qua) {
		this.ugc_id = ugc_id;
		this.content = content;
		this.reply_uid = reply_uid;
		this.is_bullet_curtain = is_bullet_curtain;
		this.offset = offset;
		this.qua = qua;
	}
	public RadioAddUgcCommentReq(String ugc_id, String content, long reply_uid, boolean is_bullet_curtain, long offset, String qua, String imei) {
		this.ugc_id = ugc_id;
		this.content = content;
		this.reply_uid = reply_uid;
		this.is_bullet_curtain = is_bullet_curtain;
		this.offset = offset;
		this.qua = qua;
		this.imei = imei;
	}
	public RadioAddUgcCommentReq(String ugc_id, String content, long reply_uid, boolean is_bullet_curtain, long offset, String qua, String imei, String client_key) {
		this.ugc_id = ugc_id;
		this.content = content;
		this.reply_uid = reply_uid;
		this.is_bullet_curtain = is_bullet_curtain;
		this.offset = offset;
		this.qua = qua;
		this.imei = imei;
		this.client_key = client_key;
	}
	public RadioAddUgcCommentReq(String ugc_id, String content, long reply_uid, boolean is_bullet_curtain, long offset, String qua, String imei, String client_key, String comment_vid) {
		this.ugc_id = ugc_id;
		this.content = content;
		this.reply_uid = reply_uid;
		this.is_bullet_curtain = is_bullet_curtain;
		this.offset = offset;
		this.qua = qua;
		this.imei = imei;
		this.client_key = client_key;
		this.comment_vid = comment_vid;
	}
	public RadioAddUgcCommentReq(String ugc_id, String content, long reply_uid, boolean is_bullet_curtain, long offset, String qua, String imei, String client_key, String comment_vid, boolean is_segment) {
		this.ugc_id = ugc_id;
		this.content = content;
		this.reply_uid = reply_uid;
		this.is_bullet_curtain = is_bullet_curtain;
		this.offset = offset;
		this.qua = qua;
		this.imei = imei;
		this.client_key = client_key;
		this.comment_vid = comment_vid;
		this.is_segment = is_segment;
	}
	public RadioAddUgcCommentReq(String ugc_id, String content, long reply_uid, boolean is_bullet_curtain, long offset, String qua, String imei, String client_key, String comment_vid, boolean is_segment, long segment_start) {
		this.ugc_id = ugc_id;
		this.content = content;
		this.reply_uid = reply_uid;
		this.is_bullet_curtain = is_bullet_curtain;
		this.offset = offset;
		this.qua = qua;
		this.imei = imei;
		this.client_key = client_key;
		this.comment_vid = comment_vid;
		this.is_segment = is_segment;
		this.segment_start = segment_start;
	}
	public RadioAddUgcCommentReq(String ugc_id, String content, long reply_uid, boolean is_bullet_curtain, long offset, String qua, String imei, String client_key, String comment_vid, boolean is_segment, long segment_start, long segment_end) {
		this.ugc_id = ugc_id;
		this.content = content;
		this.reply_uid = reply_uid;
		this.is_bullet_curtain = is_bullet_curtain;
		this.offset = offset;
		this.qua = qua;
		this.imei = imei;
		this.client_key = client_key;
		this.comment_vid = comment_vid;
		this.is_segment = is_segment;
		this.segment_start = segment_start;
		this.segment_end = segment_end;
	}
	public RadioAddUgcCommentReq(String ugc_id, String content, long reply_uid, boolean is_bullet_curtain, long offset, String qua, String imei, String client_key, String comment_vid, boolean is_segment, long segment_start, long segment_end, String privinix_mid) {
		this.ugc_id = ugc_id;
		this.content = content;
		this.reply_uid = reply_uid;
		this.is_bullet_curtain = is_bullet_curtain;
		this.offset = offset;
		this.qua = qua;
		this.imei = imei;
		this.client_key = client_key;
		this.comment_vid = comment_vid;
		this.is_segment = is_segment;
		this.segment_start = segment_start;
		this.segment_end = segment_end;
		this.privinix_mid = privinix_mid;
	}
	public RadioAddUgcCommentReq(String ugc_id, String content, long reply_uid, boolean is_bullet_curtain, long offset, String qua, String imei, String client_key, String comment_vid, boolean is_segment, long segment_start, long segment_end, String privinix_mid, String comment_id) {
		this.ugc_id = ugc_id;
		this.content = content;
		this.reply_uid = reply_uid;
		this.is_bullet_curtain = is_bullet_curtain;
		this.offset = offset;
		this.qua = qua;
		this.imei = imei;
		this.client_key = client_key;
		this.comment_vid = comment_vid;
		this.is_segment = is_segment;
		this.segment_start = segment_start;
		this.segment_end = segment_end;
		this.privinix_mid = privinix_mid;
		this.comment_id = comment_id;
	}
	/**
	 * Sets all fifteen fields, in an argument order that matches the tag order 0 to 14 used by
	 * readFrom and writeTo.
	 */
	public RadioAddUgcCommentReq(String ugc_id, String content, long reply_uid, boolean is_bullet_curtain, long offset, String qua, String imei, String client_key, String comment_vid, boolean is_segment, long segment_start, long segment_end, String privinix_mid, String comment_id, boolean is_anonymous) {
		this.ugc_id = ugc_id;
		this.content = content;
		this.reply_uid = reply_uid;
		this.is_bullet_curtain = is_bullet_curtain;
		this.offset = offset;
		this.qua = qua;
		this.imei = imei;
		this.client_key = client_key;
		this.comment_vid = comment_vid;
		this.is_segment = is_segment;
		this.segment_start = segment_start;
		this.segment_end = segment_end;
		this.privinix_mid = privinix_mid;
		this.comment_id = comment_id;
		this.is_anonymous = is_anonymous;
	}
	/**
	 * Reads fields in ascending tag order, 0 to 14. Long and boolean reads pass the field's
	 * current value along with the tag. String reads pass only the tag, so each string field takes
	 * whatever that call returns.
	 */
	@Override
	public void readFrom(c_2 input) {
		this.ugc_id = input.y(0, false);
		this.content = input.y(1, false);
		// Every long field goes through this one read call and every boolean through another, each
		// called with its own tag.
		this.reply_uid = input.f(this.reply_uid, 2, false);
		this.is_bullet_curtain = input.j(this.is_bullet_curtain, 3, false);
		this.offset = input.f(this.offset, 4, false);
		this.qua = input.y(5, false);
		this.imei = input.y(6, false);
		this.client_key = input.y(7, false);
		this.comment_vid = input.y(8, false);
		this.is_segment = input.j(this.is_segment, 9, false);
		this.segment_start = input.f(this.segment_start, 10, false);
		this.segment_end = input.f(this.segment_end, 11, false);
		this.privinix_mid = input.y(12, false);
		this.comment_id = input.y(13, false);
		this.is_anonymous = input.j(this.is_anonymous, 14, false);
	}

	/**
	 * Writes in the same tag order as readFrom. Changing a tag on one side alone would make a
	 * written request read back into the wrong field.
	 */
	@Override
	public void writeTo(d_2 output) {
		// A null string skips its tag entirely, but an empty string, the default, is still
		// written.
		if (null != this.ugc_id)
			output.m(this.ugc_id, 0);
		if (null != this.content)
			output.m(this.content, 1);
		// Primitive fields have no null case, so reply_uid is written even when it is 0.
		output.j(this.reply_uid, 2);
		output.q(this.is_bullet_curtain, 3);
		output.j(this.offset, 4);
		if (null != this.qua)
			output.m(this.qua, 5);
		if (null != this.imei)
			output.m(this.imei, 6);
		if (null != this.client_key)
			output.m(this.client_key, 7);
		if (null != this.comment_vid)
			output.m(this.comment_vid, 8);
		output.q(this.is_segment, 9);
		output.j(this.segment_start, 10);
		output.j(this.segment_end, 11);
		if (null != this.privinix_mid)
			output.m(this.privinix_mid, 12);
		if (null != this.comment_id)
			output.m(this.comment_id, 13);
		// is_anonymous is written on every call, so its default of true is sent unless a caller
		// sets it to false.
		output.q(this.is_anonymous, 14);
	}
}
