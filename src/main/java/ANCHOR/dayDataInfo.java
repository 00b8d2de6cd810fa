/*
 * Holds six values, mixing strings and ints and numbered 0 to 5 in declaration order. readFrom and
 * writeTo use the same numbers, calling the string or int method on out and in according to each
 * field's type. Constructors fill a leading run of fields.
 */
package ANCHOR;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class dayDataInfo extends JceStruct {
	private static final long serialVersionUID = 0;
	public String time = "";
	/**
	 * total_viewer and recv_kb are ints, while the other four fields, including the average and
	 * time values, are kept as strings.
	 */
	public int total_viewer = 0;
	public String average_stay_time = "";
	public int recv_kb = 0;
	public String send_kb_average = "";
	public String day_show_time = "";

	public dayDataInfo() {
	}

	public dayDataInfo(String time) {
		this.time = time;
	}

	public dayDataInfo(String time, int total_viewer) {
		this.time = time;
		this.total_viewer = total_viewer;
	}

	public dayDataInfo(String time, int total_viewer, String average_stay_time) {
		this.time = time;
		this.total_viewer = total_viewer;
		this.average_stay_time = average_stay_time;
	}

	public dayDataInfo(String time, int total_viewer, String average_stay_time, int recv_kb) {
		this.time = time;
		this.total_viewer = total_viewer;
		this.average_stay_time = average_stay_time;
		this.recv_kb = recv_kb;
	}

	public dayDataInfo(String time, int total_viewer, String average_stay_time, int recv_kb, String send_kb_average) {
		this.time = time;
		this.total_viewer = total_viewer;
		this.average_stay_time = average_stay_time;
		this.recv_kb = recv_kb;
		this.send_kb_average = send_kb_average;
	}

	public dayDataInfo(String time, int total_viewer, String average_stay_time, int recv_kb, String send_kb_average, String day_show_time) {
		this.time = time;
		this.total_viewer = total_viewer;
		this.average_stay_time = average_stay_time;
		this.recv_kb = recv_kb;
		this.send_kb_average = send_kb_average;
		this.day_show_time = day_show_time;
	}

	@Override
	public void readFrom(c_2 in) {
		this.time = in.y(0, false);
		// Int fields at numbers 1 and 3 pass their current value to in.e. The string fields at 0,
		// 2, 4 and 5 use in.y with the number alone.
		this.total_viewer = in.e(this.total_viewer, 1, false);
		this.average_stay_time = in.y(2, false);
		this.recv_kb = in.e(this.recv_kb, 3, false);
		this.send_kb_average = in.y(4, false);
		this.day_show_time = in.y(5, false);
	}

	@Override
	public void writeTo(d_2 out) {
		if (this.time != null) {
			out.m(this.time, 0);
		}
		// The ints at numbers 1 and 3 are always written between the string fields. Each string is
		// checked for null on its own, so a null average_stay_time drops only number 2.
		out.i(this.total_viewer, 1);
		if (this.average_stay_time != null) {
			out.m(this.average_stay_time, 2);
		}
		out.i(this.recv_kb, 3);
		if (this.send_kb_average != null) {
			out.m(this.send_kb_average, 4);
		}
		if (this.day_show_time != null) {
			out.m(this.day_show_time, 5);
		}
	}
}
