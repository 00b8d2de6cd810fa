/*
 * Carries one room's identifier string along with two long counts and a double, numbered 0 to 3.
 * writeTo writes them in that order, and readFrom assigns them back in the same order.
 */
package dorvino;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class RoomStat extends JceStruct {

	private static final long serialVersionUID = 0;

	public String room_id = "";

	public long online_num = 0;

	public long gift_num = 0;

	public double heat = 0.0d;

	public RoomStat() {
	}

	public RoomStat(String room_id) {
		this.room_id = room_id;
	}

	public RoomStat(String room_id,
			long online_num) {
		this.room_id = room_id;
		this.online_num = online_num;
	}

	public RoomStat(String room_id,
			long online_num,
			long gift_num) {
		this.room_id = room_id;
		this.online_num = online_num;
		this.gift_num = gift_num;
	}

	public RoomStat(String room_id,
			long online_num,
			long gift_num,
			double heat) {
		this.room_id = room_id;
		this.online_num = online_num;
		this.gift_num = gift_num;
		this.heat = heat;
	}

	@Override
	public void readFrom(c_2 _is) {
		// room_id is read without its current value being passed in, so its prior contents,
		// including the empty-string default, play no part in what is assigned.
		this.room_id = _is.y(0, false);
		this.online_num = _is.f(this.online_num, 1, false);
		this.gift_num = _is.f(this.gift_num, 2, false);
		this.heat = _is.c(this.heat, 3, false);
	}

	@Override
	public void writeTo(d_2 _os) {
		// A null room_id is left out of the output rather than written, while the three numeric
		// fields are always written.
		if (null != this.room_id) {
			_os.m(this.room_id, 0);
		}
		_os.j(this.online_num, 1);
		_os.j(this.gift_num, 2);
		_os.g(this.heat, 3);
	}
}
