/*
 * Holds a start time, an end time, a room id and a vid under numbers 0 to 3. These are four of
 * CampusStarAnchorItem's fields, numbered here from 0 rather than from 2. It is the value type of
 * the map in CampusStarFinals, whose static cache holds one default instance.
 */
package norlano;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class CampusStarFinalsItem extends JceStruct {
	private static final long serialVersionUID = 0L;
	public long start_time;
	public long end_time;
	public String room_id;
	public String vid;
	
	public CampusStarFinalsItem() {
		start_time = 0;
		end_time = 0;
		room_id = "";
		vid = "";
	}
	
	/**
	 * Each shorter constructor takes a leading run of the fields in declaration order and fills
	 * the rest with 0 or "". A null string is stored as given.
	 */
	public CampusStarFinalsItem(long start_time) {
		end_time = 0;
		room_id = "";
		vid = "";
		this.start_time = start_time;
	}

	public CampusStarFinalsItem(long start_time, long end_time) {
		room_id = "";
		vid = "";
		this.start_time = start_time;
		this.end_time = end_time;
	}

	public CampusStarFinalsItem(long start_time, long end_time, String room_id) {
		vid = "";
		this.start_time = start_time;
		this.end_time = end_time;
		this.room_id = room_id;
	}

	public CampusStarFinalsItem(long start_time, long end_time, String room_id, String vid) {
		this.start_time = start_time;
		this.end_time = end_time;
		this.room_id = room_id;
		this.vid = vid;
	}

	@Override
	public void readFrom(JceInputStream ji) {
		start_time = ji.f(start_time, 0, false);
		end_time = ji.f(end_time, 1, false);
		room_id = ji.y(2, false);
		vid = ji.y(3, false);
	}
	
	@Override
	public void writeTo(JceOutputStream jo) {
		jo.j(start_time, 0);
		jo.j(end_time, 1);
		if (null != room_id) {
			jo.m(room_id, 2);
		}
		if (null != vid) {
			jo.m(vid, 3);
		}
	}
}
