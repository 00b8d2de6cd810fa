/*
 * Records which prize was taken and when: an int prize_id under tag 0 and a long get_time under
 * tag 1. Both fields are primitives, so writeTo always emits both tags. readFrom must use the same
 * tag numbers for the values to land back in the right fields.
 */
package daltelix;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class PrizeLog extends JceStruct {

	private static final long serialVersionUID = 0;
	public int prize_id = 0;
	public long get_time = 0;

	public PrizeLog() {
	}

	public PrizeLog(int prize_id) {
		this.prize_id = prize_id;
	}

	public PrizeLog(int prize_id, long get_time) {
		this.prize_id = prize_id;
		this.get_time = get_time;
	}

	@Override
	public void readFrom(JceInputStream jceInputStream) {
		prize_id = jceInputStream.e(prize_id, 0, false);
		get_time = jceInputStream.f(get_time, 1, false);
	}

	@Override
	public void writeTo(JceOutputStream jceOutputStream) {
		jceOutputStream.i(prize_id, 0);
		jceOutputStream.j(get_time, 1);
	}

}
