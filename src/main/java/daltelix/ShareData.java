/*
 * Carries share state as JCE tags 0 to 4: share_time, a list of Long hit_uids, left_chance,
 * mv_look_time and a list of PrizeLog entries. The two lists are read through the static
 * cache_hit_uids and cache_prize_log samples, and both start as null. writeTo always emits the
 * three primitive tags and skips a list only when it is null, so an empty list is still sent.
 */
package daltelix;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class ShareData extends JceStruct {

	private static final long serialVersionUID = 0;
	public long share_time = 0;
	static public ArrayList<Long> cache_hit_uids;

	// Sample element that tells the reader the list's element type
	static {
		cache_hit_uids = new ArrayList<>();
		Long hitUid = 0L;
		cache_hit_uids.add(hitUid);
	}

	public ArrayList<Long> hit_uids = null;
	public int left_chance = 0;
	public long mv_look_time = 0;
	static public ArrayList<PrizeLog> cache_prize_log;

	// Sample element that tells the reader the list's element type
	static {
		cache_prize_log = new ArrayList<>();
		PrizeLog prizeLog = new PrizeLog();
		cache_prize_log.add(prizeLog);
	}

	public ArrayList<PrizeLog> prize_log = null;

	public ShareData() {
	}

	public ShareData(long share_time) {
		this.share_time = share_time;
	}

	/**
	 * Each longer constructor adds the next field in tag order. Fields it does not take keep their
	 * defaults of 0 or null.
	 */
	public ShareData(long share_time, ArrayList<Long> hit_uids) {
		this.share_time = share_time;
		this.hit_uids = hit_uids;
	}

	public ShareData(long share_time, ArrayList<Long> hit_uids, int left_chance) {
		this.share_time = share_time;
		this.hit_uids = hit_uids;
		this.left_chance = left_chance;
	}

	public ShareData(long share_time, ArrayList<Long> hit_uids, int left_chance, long mv_look_time) {
		this.share_time = share_time;
		this.hit_uids = hit_uids;
		this.left_chance = left_chance;
		this.mv_look_time = mv_look_time;
	}

	public ShareData(long share_time, ArrayList<Long> hit_uids, int left_chance, long mv_look_time, ArrayList<PrizeLog> prize_log) {
		this.share_time = share_time;
		this.hit_uids = hit_uids;
		this.left_chance = left_chance;
		this.mv_look_time = mv_look_time;
		this.prize_log = prize_log;
	}

	@Override
	public void readFrom(JceInputStream jceInputStream) {
		share_time = jceInputStream.f(share_time, 0, false);
		// The cast is unchecked. The element type of the list that comes back follows the boxed
		// Long sample in cache_hit_uids.
		hit_uids = (ArrayList<Long>) jceInputStream.h(cache_hit_uids, 1, false);
		left_chance = jceInputStream.e(left_chance, 2, false);
		mv_look_time = jceInputStream.f(mv_look_time, 3, false);
		// Tag 4 is read against cache_prize_log, whose sample element is a PrizeLog, so the
		// entries come back as PrizeLog rather than GetPrizeInfo.
		prize_log = (ArrayList<PrizeLog>) jceInputStream.h(cache_prize_log, 4, false);
	}

	@Override
	public void writeTo(JceOutputStream jceOutputStream) {
		// Example: new ShareData(7L) writes tag 0 = 7, tag 2 = 0 and tag 3 = 0. It writes nothing
		// for tags 1 and 4, because both lists are still null.
		jceOutputStream.j(share_time, 0);
		if (null != this.hit_uids) {
			jceOutputStream.n(this.hit_uids, 1);
		}

		jceOutputStream.i(left_chance, 2);
		jceOutputStream.j(mv_look_time, 3);
		if (null != this.prize_log) {
			jceOutputStream.n(this.prize_log, 4);
		}

	}

}
