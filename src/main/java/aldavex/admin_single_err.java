/*
 * Holds one eight-field record and copies it to and from a JCE stream by numbered tags: id 0,
 * songmid 1, songname 2, singername 3, num 4, state 5, timestamp 6, type 7. writeTo emits the tags
 * in ascending order and readFrom reads them in the same order. A record written by one side is
 * read back correctly by the other only while both keep these tag numbers.
 */
package aldavex;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class admin_single_err extends JceStruct {

	private static final long serialVersionUID = 0L;
	public long id = 0L;
	public String songmid = "";
	public String songname = "";
	public String singername = "";
	public long num = 0L;
	public int state = 0;
	public long timestamp = 0L;
	public int type = 0;

	public admin_single_err() {
	}

	/**
	 * Each shorter constructor sets a leading run of the fields; the rest keep their initial
	 * values of 0 or an empty string.
	 */
	public admin_single_err(long id) {
		this.id = id;
	}

	public admin_single_err(long id, String songmid) {
		this.id = id;
		this.songmid = songmid;
	}

	public admin_single_err(long id, String songmid, String songname) {
		this.id = id;
		this.songmid = songmid;
		this.songname = songname;
	}

	public admin_single_err(long id, String songmid, String songname, String singername) {
		this.id = id;
		this.songmid = songmid;
		this.songname = songname;
		this.singername = singername;
	}

	public admin_single_err(long id, String songmid, String songname, String singername, long num) {
		this.id = id;
		this.songmid = songmid;
		this.songname = songname;
		this.singername = singername;
		this.num = num;
	}

	public admin_single_err(long id, String songmid, String songname, String singername, long num, int state) {
		this.id = id;
		this.songmid = songmid;
		this.songname = songname;
		this.singername = singername;
		this.num = num;
		this.state = state;
	}

	public admin_single_err(long id, String songmid, String songname, String singername, long num, int state, long timestamp) {
		this.id = id;
		this.songmid = songmid;
		this.songname = songname;
		this.singername = singername;
		this.num = num;
		this.state = state;
		this.timestamp = timestamp;
	}

	public admin_single_err(long id, String songmid, String songname, String singername, long num, int state,
		long timestamp, int type) {
		this.id = id;
		this.songmid = songmid;
		this.songname = songname;
		this.singername = singername;
		this.num = num;
		this.state = state;
		this.timestamp = timestamp;
		this.type = type;
	}

	@Override
	public void readFrom(JceInputStream is) {
		// Each numeric read passes the current value as the default and false for required, so a
		// missing tag leaves that field unchanged: an absent tag 4 keeps num at 0 on a fresh
		// object.
		this.id = is.readLong(this.id, 0, false);
		this.songmid = is.readString(1, false);
		this.songname = is.readString(2, false);
		this.singername = is.readString(3, false);
		this.num = is.readLong(this.num, 4, false);
		this.state = is.readInt(this.state, 5, false);
		this.timestamp = is.readLong(this.timestamp, 6, false);
		this.type = is.readInt(this.type, 7, false);
	}

	@Override
	public void writeTo(JceOutputStream os) {
		os.writeLong(this.id, 0);
		// A null string is left out of the stream rather than written, so for admin_single_err(5L,
		// null) only tags 0 and 2 to 7 are sent.
		if (null != this.songmid) {
			os.writeString(this.songmid, 1);
		}
		if (null != this.songname) {
			os.writeString(this.songname, 2);
		}
		if (null != this.singername) {
			os.writeString(this.singername, 3);
		}
		os.writeLong(this.num, 4);
		os.writeInt(this.state, 5);
		os.writeLong(this.timestamp, 6);
		os.writeInt(this.type, 7);
	}
}
