/*
 * Carries seven fields, numbered 0 to 6, that readFrom fills and writeTo emits in the same order
 * through the o7 stream types. Strings start as "" and longs as 0, so a field is null only if a
 * null is passed in or assigned later.
 */
package cysano;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class LiveParrotFestivalItem extends JceStruct {

	private static final long serialVersionUID = 0L;
	public String name = "";
	public long start_time = 0;
	public long end_time = 0;
	public String pic = "";
	public String desc = "";
	public String room_id = "";
	public long pic_type = 0;

	public LiveParrotFestivalItem() {

	}

	/**
	 * Each constructor sets a leading run of fields in declaration order, from name alone up to
	 * all seven. Fields it skips keep their defaults.
	 */
	public LiveParrotFestivalItem(String name) {
		this.name = name;
	}

	public LiveParrotFestivalItem(String name, long start_time) {
		this.name = name;
		this.start_time = start_time;
	}

	public LiveParrotFestivalItem(String name, long start_time, long end_time) {
		this.name = name;
		this.start_time = start_time;
		this.end_time = end_time;
	}

	public LiveParrotFestivalItem(String name, long start_time, long end_time, String pic) {
		this.name = name;
		this.start_time = start_time;
		this.end_time = end_time;
		this.pic = pic;
	}

	public LiveParrotFestivalItem(String name, long start_time, long end_time, String pic, String desc) {
		this.name = name;
		this.start_time = start_time;
		this.end_time = end_time;
		this.pic = pic;
		this.desc = desc;
	}

	public LiveParrotFestivalItem(String name, long start_time, long end_time, String pic, String desc,
			String room_id) {
		this.name = name;
		this.start_time = start_time;
		this.end_time = end_time;
		this.pic = pic;
		this.desc = desc;
		this.room_id = room_id;
	}

	public LiveParrotFestivalItem(String name, long start_time, long end_time, String pic, String desc, String room_id,
			long pic_type) {
		this.name = name;
		this.start_time = start_time;
		this.end_time = end_time;
		this.pic = pic;
		this.desc = desc;
		this.room_id = room_id;
		this.pic_type = pic_type;
	}

	@Override
	public void readFrom(c_2 inputStream) {
		// Each long field passes its current value to f along with its number, while each string
		// field passes only its number and false to y.
		name = inputStream.y(0, false);
		start_time = inputStream.f(start_time, 1, false);
		end_time = inputStream.f(end_time, 2, false);
		pic = inputStream.y(3, false);
		desc = inputStream.y(4, false);
		room_id = inputStream.y(5, false);
		pic_type = inputStream.f(pic_type, 6, false);
	}

	@Override
	public void writeTo(d_2 outputStream) {
		// Strings are written only when non-null, but the three longs at numbers 1, 2 and 6 are
		// written every time.
		if (name != null) {
			outputStream.m(name, 0);
		}
		outputStream.j(start_time, 1);
		outputStream.j(end_time, 2);
		if (pic != null) {
			outputStream.m(pic, 3);
		}
		if (desc != null) {
			outputStream.m(desc, 4);
		}
		if (room_id != null) {
			outputStream.m(room_id, 5);
		}
		outputStream.j(pic_type, 6);
	}

}
