/*
 * Carries a list of long ids and four int counts for JceStruct serialization, numbered 0 to 4. The
 * list is the only field that starts null. writeTo skips the list when it is null and always
 * writes the four ints. readFrom assigns the list from the reader, passing the shared static
 * cache_prev_uids as its sample, and casts the result to ArrayList<Long> without a check.
 */
package sellerio;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class FriendPassback extends JceStruct {

	private static final long serialVersionUID = 0;

	/**
	 * This single list is public, static and mutable, so every instance and every readFrom call
	 * shares it. The static block gives it exactly one element, Long 0, and altering or clearing
	 * the list changes what every later readFrom passes to the reader.
	 */
	public static ArrayList<Long> cache_prev_uids = new ArrayList<Long>();

	static {
		cache_prev_uids.add(Long.valueOf(0));
	}

	/**
	 * The list starts null rather than empty, unlike the int fields, which start at 0. A
	 * constructor given a list keeps that same list object, since Java assignment copies only the
	 * reference.
	 */
	public ArrayList<Long> prev_uids = null;

	public int member_ktv_num = 0;

	public int play_history_num = 0;

	public int hot_recommended_live_num = 0;

	public int hot_recommended_ktv_num = 0;

	public FriendPassback() {
	}

	public FriendPassback(ArrayList<Long> prev_uids) {
		this.prev_uids = prev_uids;
	}

	public FriendPassback(ArrayList<Long> prev_uids,
			int member_ktv_num) {
		this.prev_uids = prev_uids;
		this.member_ktv_num = member_ktv_num;
	}

	public FriendPassback(ArrayList<Long> prev_uids,
			int member_ktv_num,
			int play_history_num) {
		this.prev_uids = prev_uids;
		this.member_ktv_num = member_ktv_num;
		this.play_history_num = play_history_num;
	}

	public FriendPassback(ArrayList<Long> prev_uids,
			int member_ktv_num,
			int play_history_num,
			int hot_recommended_live_num) {
		this.prev_uids = prev_uids;
		this.member_ktv_num = member_ktv_num;
		this.play_history_num = play_history_num;
		this.hot_recommended_live_num = hot_recommended_live_num;
	}

	public FriendPassback(ArrayList<Long> prev_uids,
			int member_ktv_num,
			int play_history_num,
			int hot_recommended_live_num,
			int hot_recommended_ktv_num) {
		this.prev_uids = prev_uids;
		this.member_ktv_num = member_ktv_num;
		this.play_history_num = play_history_num;
		this.hot_recommended_live_num = hot_recommended_live_num;
		this.hot_recommended_ktv_num = hot_recommended_ktv_num;
	}

	@Override
	public void readFrom(c_2 _is) {
		// Unlike the int fields below, the list is read through the shared cache rather than from
		// its own current value, so any list held before readFrom plays no part.
		this.prev_uids = (ArrayList<Long>) _is.h(cache_prev_uids, 0, false);
		this.member_ktv_num = _is.e(this.member_ktv_num, 1, false);
		this.play_history_num = _is.e(this.play_history_num, 2, false);
		this.hot_recommended_live_num = _is.e(this.hot_recommended_live_num, 3, false);
		this.hot_recommended_ktv_num = _is.e(this.hot_recommended_ktv_num, 4, false);
	}

	@Override
	public void writeTo(d_2 _os) {
		if (null != this.prev_uids) {
			_os.n(this.prev_uids, 0);
		}
		_os.i(this.member_ktv_num, 1);
		_os.i(this.play_history_num, 2);
		_os.i(this.hot_recommended_live_num, 3);
		_os.i(this.hot_recommended_ktv_num, 4);
	}
}
