/*
 * Describes one prize as JCE tags 0 to 6, in field declaration order: four ints, two strings and a
 * nested list of GetPrizeInfo pickups. writeTo always emits the int tags and skips any string or
 * list that is null. readFrom reads the same tags back and uses the static cache_prize_log sample
 * to read the list. The tag numbers in the two methods must stay paired, and each new field needs
 * a fresh tag.
 */
package daltelix;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class PrizeInfo extends JceStruct {

	private static final long serialVersionUID = 0;
	public int prize_id = 0;
	public int prize_total = 0;
	public int curr_num = 0;
	public String prize_desc = "";
	public int prize_type = 0;
	public String prize_data = "";
	static public ArrayList<GetPrizeInfo> cache_prize_log;

	// Sample element that tells the reader the list's element type
	static {
		cache_prize_log = new ArrayList<>();
		GetPrizeInfo getPrizeInfo = new GetPrizeInfo();
		cache_prize_log.add(getPrizeInfo);
	}

	/**
	 * Starts as null rather than empty, so writeTo omits tag 6 until a list is assigned.
	 */
	public ArrayList<GetPrizeInfo> prize_log = null;

	public PrizeInfo() {
	}

	/**
	 * Each longer constructor sets one more field in tag order. Fields it leaves out keep their
	 * defaults: 0, empty string or null log.
	 */
	public PrizeInfo(int prize_id) {
		this.prize_id = prize_id;
	}

	public PrizeInfo(int prize_id, int prize_total) {
		this.prize_id = prize_id;
		this.prize_total = prize_total;
	}

	public PrizeInfo(int prize_id, int prize_total, int curr_num) {
		this.prize_id = prize_id;
		this.prize_total = prize_total;
		this.curr_num = curr_num;
	}

	public PrizeInfo(int prize_id, int prize_total, int curr_num, String prize_desc) {
		this.prize_id = prize_id;
		this.prize_total = prize_total;
		this.curr_num = curr_num;
		this.prize_desc = prize_desc;
	}

	public PrizeInfo(int prize_id, int prize_total, int curr_num, String prize_desc, int prize_type) {
		this.prize_id = prize_id;
		this.prize_total = prize_total;
		this.curr_num = curr_num;
		this.prize_desc = prize_desc;
		this.prize_type = prize_type;
	}

	public PrizeInfo(int prize_id, int prize_total, int curr_num, String prize_desc, int prize_type, String prize_data) {
		this.prize_id = prize_id;
		this.prize_total = prize_total;
		this.curr_num = curr_num;
		this.prize_desc = prize_desc;
		this.prize_type = prize_type;
		this.prize_data = prize_data;
	}

	public PrizeInfo(int prize_id, int prize_total, int curr_num, String prize_desc, int prize_type, String prize_data, ArrayList<GetPrizeInfo> prize_log) {
		this.prize_id = prize_id;
		this.prize_total = prize_total;
		this.curr_num = curr_num;
		this.prize_desc = prize_desc;
		this.prize_type = prize_type;
		this.prize_data = prize_data;
		this.prize_log = prize_log;
	}

	@Override
	public void readFrom(JceInputStream jceInputStream) {
		// The int reads pass in the field's current value along with the tag and a false flag. The
		// string reads at tags 3 and 5 get only the tag and the flag.
		prize_id = jceInputStream.e(prize_id, 0, false);
		prize_total = jceInputStream.e(prize_total, 1, false);
		curr_num = jceInputStream.e(curr_num, 2, false);
		prize_desc = jceInputStream.y(3, false);
		prize_type = jceInputStream.e(prize_type, 4, false);
		prize_data = jceInputStream.y(5, false);
		prize_log = (ArrayList<GetPrizeInfo>) jceInputStream.h(cache_prize_log, 6, false);
	}

	@Override
	public void writeTo(JceOutputStream jceOutputStream) {
		// An int field equal to 0 is still written under its tag, unlike the null checks used for
		// the reference fields below.
		jceOutputStream.i(prize_id, 0);
		jceOutputStream.i(prize_total, 1);
		jceOutputStream.i(curr_num, 2);
		// The string fields start as empty strings, so this check only drops a description that
		// was set to null. An empty description is still written.
		if (null != this.prize_desc) {
			jceOutputStream.m(this.prize_desc, 3);
		}

		jceOutputStream.i(prize_type, 4);
		if (null != this.prize_data) {
			jceOutputStream.m(this.prize_data, 5);
		}

		if (null != this.prize_log) {
			jceOutputStream.n(this.prize_log, 6);
		}

	}

}
