/*
 * Holds eight values (a time string, two text fields, one more string and five ints) as a
 * JceStruct, and moves them through readFrom and writeTo using the fixed numbers 0 to 7 in
 * declaration order. Each constructor fills a leading run of the fields. Any field it does not
 * take keeps its default of an empty string or zero.
 */
package ANCHOR;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class anchorMonthDataReq extends JceStruct {
	private static final long serialVersionUID = 0;
	/**
	 * String fields start as "" rather than null, so they pass writeTo's null checks unless a
	 * caller stores null in them.
	 */
	public String time = "";
	public int query_type = 0;
	public String query_content = "";
	public String search_content = "";
	public int is_anchor = 0;
	public int sort_type = 0;
	public int start = 0;
	public int end = 0;

	public anchorMonthDataReq() {
	}

	/**
	 * Each longer constructor sets one more field in declaration order. For example,
	 * anchorMonthDataReq("x", 2) sets time and query_type and leaves query_content, search_content
	 * and the four trailing ints at their defaults.
	 */
	public anchorMonthDataReq(String time) {
		this.time = time;
	}

	public anchorMonthDataReq(String time, int query_type) {
		this.time = time;
		this.query_type = query_type;
	}

	public anchorMonthDataReq(String time, int query_type, String query_content) {
		this.time = time;
		this.query_type = query_type;
		this.query_content = query_content;
	}

	public anchorMonthDataReq(String time, int query_type, String query_content, String search_content) {
		this.time = time;
		this.query_type = query_type;
		this.query_content = query_content;
		this.search_content = search_content;
	}

	public anchorMonthDataReq(String time, int query_type, String query_content, String search_content, int is_anchor) {
		this.time = time;
		this.query_type = query_type;
		this.query_content = query_content;
		this.search_content = search_content;
		this.is_anchor = is_anchor;
	}

	public anchorMonthDataReq(String time, int query_type, String query_content, String search_content, int is_anchor, int sort_type) {
		this.time = time;
		this.query_type = query_type;
		this.query_content = query_content;
		this.search_content = search_content;
		this.is_anchor = is_anchor;
		this.sort_type = sort_type;
	}

	public anchorMonthDataReq(String time, int query_type, String query_content, String search_content, int is_anchor, int sort_type, int start) {
		this.time = time;
		this.query_type = query_type;
		this.query_content = query_content;
		this.search_content = search_content;
		this.is_anchor = is_anchor;
		this.sort_type = sort_type;
		this.start = start;
	}

	public anchorMonthDataReq(String time, int query_type, String query_content, String search_content, int is_anchor, int sort_type, int start, int end) {
		this.time = time;
		this.query_type = query_type;
		this.query_content = query_content;
		this.search_content = search_content;
		this.is_anchor = is_anchor;
		this.sort_type = sort_type;
		this.start = start;
		this.end = end;
	}

	@Override
	public void readFrom(c_2 in) {
		// The numbers 0 to 7 here must stay matched to the ones writeTo uses for the same fields.
		// Int calls receive the field's current value as their first argument. String calls
		// receive only the number and false.
		this.time = in.y(0, false);
		this.query_type = in.e(this.query_type, 1, false);
		this.query_content = in.y(2, false);
		this.search_content = in.y(3, false);
		this.is_anchor = in.e(this.is_anchor, 4, false);
		this.sort_type = in.e(this.sort_type, 5, false);
		this.start = in.e(this.start, 6, false);
		this.end = in.e(this.end, 7, false);
	}

	@Override
	public void writeTo(d_2 out) {
		// A null string is skipped, so its number is never handed to out. Int fields cannot be
		// null and are passed every time.
		if (this.time != null) {
			out.m(this.time, 0);
		}
		out.i(this.query_type, 1);
		if (this.query_content != null) {
			out.m(this.query_content, 2);
		}
		if (this.search_content != null) {
			out.m(this.search_content, 3);
		}
		out.i(this.is_anchor, 4);
		out.i(this.sort_type, 5);
		out.i(this.start, 6);
		out.i(this.end, 7);
	}
}
