/*
 * Holds the fields of one anchor entry, a user id, a name, start and end times, a room id, a vid
 * and a singer id, as a JceStruct. readFrom and writeTo pair each field with a fixed number from 0
 * (uid) to 6 (singer_id). Instances are built with one of the constructors or filled by readFrom.
 * CampusStarAuditionPeriod keeps a list of these, and its static cache list holds one instance
 * built by the no-argument constructor.
 */
package norlano;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class CampusStarAnchorItem extends JceStruct {
	private static final long serialVersionUID = 0L;
	public long uid;
	public String name;
	public long start_time;
	public long end_time;
	public String room_id;
	public String vid;
	public long singer_id;
	
	/**
	 * Every long starts at 0 and every string at "", so none of the null checks in writeTo skips a
	 * field on a fresh instance.
	 */
	public CampusStarAnchorItem() {
		uid = 0;
		name = "";
		start_time = 0;
		end_time = 0;
		room_id = "";
		vid = "";
		singer_id = 0;
	}
	
	/**
	 * Each shorter constructor takes a leading run of the fields in declaration order and fills
	 * the rest with 0 or "". A null string argument is stored as given, and writeTo then leaves
	 * that field out.
	 */
	public CampusStarAnchorItem(long uid) {
		name = "";
		start_time = 0;
		end_time = 0;
		room_id = "";
		vid = "";
		singer_id = 0;
		this.uid = uid;
	}
	
	public CampusStarAnchorItem(long uid, String name) {
		start_time = 0;
		end_time = 0;
		room_id = "";
		vid = "";
		singer_id = 0;
		this.uid = uid;
		this.name = name;
	}
	
	public CampusStarAnchorItem(long uid, String name, long start_time) {
		end_time = 0;
		room_id = "";
		vid = "";
		singer_id = 0;
		this.uid = uid;
		this.name = name;
		this.start_time = start_time;
	}

	public CampusStarAnchorItem(long uid, String name, long start_time, long end_time) {
		room_id = "";
		vid = "";
		singer_id = 0;
		this.uid = uid;
		this.name = name;
		this.start_time = start_time;
		this.end_time = end_time;
	}

	public CampusStarAnchorItem(long uid, String name, long start_time, long end_time, String room_id) {
		vid = "";
		singer_id = 0;
		this.uid = uid;
		this.name = name;
		this.start_time = start_time;
		this.end_time = end_time;
		this.room_id = room_id;
	}

	public CampusStarAnchorItem(long uid, String name, long start_time, long end_time, String room_id, String vid) {
		singer_id = 0;
		this.uid = uid;
		this.name = name;
		this.start_time = start_time;
		this.end_time = end_time;
		this.room_id = room_id;
		this.vid = vid;
	}

	public CampusStarAnchorItem(long uid, String name, long start_time, long end_time, String room_id, String vid, long singer_id) {
		this.uid = uid;
		this.name = name;
		this.start_time = start_time;
		this.end_time = end_time;
		this.room_id = room_id;
		this.vid = vid;
		this.singer_id = singer_id;
	}

	@Override
	public void readFrom(JceInputStream ji) {
		// Long fields pass their current value along with the number, while string fields pass
		// only the number.
		uid = ji.f(uid, 0, false);
		name = ji.y(1, false);
		start_time = ji.f(start_time, 2, false);
		end_time = ji.f(end_time, 3, false);
		room_id = ji.y(4, false);
		vid = ji.y(5, false);
		singer_id = ji.f(singer_id, 6, false);
	}
	
	@Override
	public void writeTo(JceOutputStream jo) {
		jo.j(uid, 0);
		if (null != name) {
			jo.m(name, 1);
		}
		jo.j(start_time, 2);
		jo.j(end_time, 3);
		if (null != room_id) {
			jo.m(room_id, 4);
		}
		if (null != vid) {
			jo.m(vid, 5);
		}
		jo.j(singer_id, 6);
	}
}
