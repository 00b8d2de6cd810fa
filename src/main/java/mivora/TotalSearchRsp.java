/*
 * Combines one overall int result with up to eight optional sub-responses, each bound to a fixed
 * JCE tag from 0 to 8. readFrom decodes the tags in ascending order and hands the decoder a static
 * template of each field's type. writeTo emits the same tags in the same order and skips any null
 * field. result is the only field read with the flag true; every other read passes false.
 * Constructors assign fields left to right in tag order, so any leading run of fields may be given
 * and the rest stay null.
 */
package mivora;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

import valvarex.SearchRoomRsp;

import search.SearchAllSongRsp;
import search.SearchDirectRsp;
import search.SearchHcRsp;
import search.SearchTrackRsp;

import user_search.SearchRsp;

public class TotalSearchRsp extends JceStruct
{
	private static final long serialVersionUID = 0L;

	// Template instances handed to the decoder for the struct and list fields
	public static SearchAllSongRsp cache_mid_search_rsp = new SearchAllSongRsp();
	public static SearchRsp cache_user_search_rsp = new SearchRsp();
	public static SearchHcRsp cache_hc_search_rsp = new SearchHcRsp();
	public static SearchTrackRsp cache_track_search_rsp = new SearchTrackRsp();
	/**
	 * This list is created here, but its single Integer element is added in the static block.
	 */
	public static ArrayList<Integer> cache_order_for_tabs = new ArrayList<Integer>();
	/**
	 * The templates from here down have no initializer and are created in the static block. Java
	 * runs field initializers and static blocks in source order during class initialization.
	 */
	public static SearchRoomRsp cache_room_search_rsp;
	public static ArrayList<Integer> cache_ret_codes_for_tabs;
	public static SearchDirectRsp cache_direct_search_rsp;

	/**
	 * Tag 0 is written with no null check, and readFrom reads it with the flag true.
	 */
	public int result = 0;
	/**
	 * Tags 1 to 8 follow in declaration order. Each stays null unless a constructor or readFrom
	 * sets it, and writeTo omits it while null.
	 */
	public SearchAllSongRsp mid_search_rsp = null;
	public SearchRsp user_search_rsp = null;
	public SearchHcRsp hc_search_rsp = null;
	public SearchTrackRsp track_search_rsp = null;
	/**
	 * Tags 5 and 7 are Integer lists, written with n, while the struct-valued tags are written
	 * with k.
	 */
	public ArrayList<Integer> order_for_tabs = null;
	public SearchRoomRsp room_search_rsp = null;
	public ArrayList<Integer> ret_codes_for_tabs = null;
	public SearchDirectRsp direct_search_rsp = null;

	public TotalSearchRsp() {
	}

	public TotalSearchRsp(int result)
	{
		this.result = result;
	}

	/**
	 * Each longer constructor repeats the shorter one's assignments and adds the next tag's field.
	 * There is no chaining, so changing a field means editing every constructor that sets it.
	 */
	public TotalSearchRsp(int result, SearchAllSongRsp mid_search_rsp) {
		this.result = result;
		this.mid_search_rsp = mid_search_rsp;
	}

	public TotalSearchRsp(int result, SearchAllSongRsp mid_search_rsp, SearchRsp user_search_rsp) {
		this.result = result;
		this.mid_search_rsp = mid_search_rsp;
		this.user_search_rsp = user_search_rsp;
	}

	public TotalSearchRsp(int result, SearchAllSongRsp mid_search_rsp, SearchRsp user_search_rsp, SearchHcRsp hc_search_rsp) {
		this.result = result;
		this.mid_search_rsp = mid_search_rsp;
		this.user_search_rsp = user_search_rsp;
		this.hc_search_rsp = hc_search_rsp;
	}

	public TotalSearchRsp(int result, SearchAllSongRsp mid_search_rsp, SearchRsp user_search_rsp, SearchHcRsp hc_search_rsp, SearchTrackRsp track_search_rsp)
	{
		this.result = result;
		this.mid_search_rsp = mid_search_rsp;
		this.user_search_rsp = user_search_rsp;
		this.hc_search_rsp = hc_search_rsp;
		this.track_search_rsp = track_search_rsp;
	}

	public TotalSearchRsp(int result, SearchAllSongRsp mid_search_rsp, SearchRsp user_search_rsp, SearchHcRsp hc_search_rsp, SearchTrackRsp track_search_rsp, ArrayList<Integer> order_for_tabs)
	{
		this.result = result;
		this.mid_search_rsp = mid_search_rsp;
		this.user_search_rsp = user_search_rsp;
		this.hc_search_rsp = hc_search_rsp;
		this.track_search_rsp = track_search_rsp;
		this.order_for_tabs = order_for_tabs;
	}

	public TotalSearchRsp(int result, SearchAllSongRsp mid_search_rsp, SearchRsp user_search_rsp, SearchHcRsp hc_search_rsp, SearchTrackRsp track_search_rsp, ArrayList<Integer> order_for_tabs, SearchRoomRsp room_search_rsp)
	{
		this.result = result;
		this.mid_search_rsp = mid_search_rsp;
		this.user_search_rsp = user_search_rsp;
		this.hc_search_rsp = hc_search_rsp;
		this.track_search_rsp = track_search_rsp;
		this.order_for_tabs = order_for_tabs;
		this.room_search_rsp = room_search_rsp;
	}

	public TotalSearchRsp(int result, SearchAllSongRsp mid_search_rsp, SearchRsp user_search_rsp, SearchHcRsp hc_search_rsp, SearchTrackRsp track_search_rsp, ArrayList<Integer> order_for_tabs, SearchRoomRsp room_search_rsp, ArrayList<Integer> ret_codes_for_tabs)
	{
		this.result = result;
		this.mid_search_rsp = mid_search_rsp;
		this.user_search_rsp = user_search_rsp;
		this.hc_search_rsp = hc_search_rsp;
		this.track_search_rsp = track_search_rsp;
		this.order_for_tabs = order_for_tabs;
		this.room_search_rsp = room_search_rsp;
		this.ret_codes_for_tabs = ret_codes_for_tabs;
	}

	public TotalSearchRsp(int result, SearchAllSongRsp mid_search_rsp, SearchRsp user_search_rsp, SearchHcRsp hc_search_rsp, SearchTrackRsp track_search_rsp, ArrayList<Integer> order_for_tabs, SearchRoomRsp room_search_rsp, ArrayList<Integer> ret_codes_for_tabs, SearchDirectRsp direct_search_rsp)
	{
		this.result = result;
		this.mid_search_rsp = mid_search_rsp;
		this.user_search_rsp = user_search_rsp;
		this.hc_search_rsp = hc_search_rsp;
		this.track_search_rsp = track_search_rsp;
		this.order_for_tabs = order_for_tabs;
		this.room_search_rsp = room_search_rsp;
		this.ret_codes_for_tabs = ret_codes_for_tabs;
		this.direct_search_rsp = direct_search_rsp;
	}

	@Override
	public void readFrom(c_2 _os)
	{
		this.result = _os.e(this.result, 0, true);

		// Each struct read passes its matching cache_ template and casts the returned object; an
		// object of another class makes the cast throw ClassCastException.
		this.mid_search_rsp = ((SearchAllSongRsp)_os.g(cache_mid_search_rsp, 1, false));

		this.user_search_rsp = ((SearchRsp)_os.g(cache_user_search_rsp, 2, false));

		this.hc_search_rsp = ((SearchHcRsp)_os.g(cache_hc_search_rsp, 3, false));

		this.track_search_rsp = ((SearchTrackRsp)_os.g(cache_track_search_rsp, 4, false));

		// List fields are read with h and a list template, while struct fields use g and a struct
		// template.
		this.order_for_tabs = ((ArrayList)_os.h(cache_order_for_tabs, 5, false));

		this.room_search_rsp = ((SearchRoomRsp)_os.g(cache_room_search_rsp, 6, false));

		this.ret_codes_for_tabs = ((ArrayList)_os.h(cache_ret_codes_for_tabs, 7, false));

		this.direct_search_rsp = ((SearchDirectRsp)_os.g(cache_direct_search_rsp, 8, false));
	}

	@Override
	public void writeTo(d_2 _os)
	{
		// result goes out first; tags 1 to 8 then follow in ascending order, matching readFrom.
		_os.i(this.result, 0);

		if (this.mid_search_rsp != null) {
			_os.k(this.mid_search_rsp, 1);
		}

		if (this.user_search_rsp != null) {
			_os.k(this.user_search_rsp, 2);
		}

		if (this.hc_search_rsp != null) {
			_os.k(this.hc_search_rsp, 3);
		}

		if (this.track_search_rsp != null) {
			_os.k(this.track_search_rsp, 4);
		}

		// An empty but non-null list is still written; only null suppresses tag 5.
		if (this.order_for_tabs != null) {
			_os.n(this.order_for_tabs, 5);
		}

		if (this.room_search_rsp != null) {
			_os.k(this.room_search_rsp, 6);
		}

		if (this.ret_codes_for_tabs != null) {
			_os.n(this.ret_codes_for_tabs, 7);
		}

		// Adding a field means a new tag past 8 both here and in readFrom, plus a cache_ template
		// when its type is a struct or a list.
		if (this.direct_search_rsp != null)
			_os.k(this.direct_search_rsp, 8);
	}

	static
	{
		// The single Integer 0 gives the list template an element of the list's type, which an
		// empty list cannot carry after erasure.
		cache_order_for_tabs.add(Integer.valueOf(0));

		// Default instances fill the templates that were declared without an initializer.
		cache_room_search_rsp = new SearchRoomRsp();

		cache_ret_codes_for_tabs = new ArrayList();
		cache_ret_codes_for_tabs.add(Integer.valueOf(0));

		cache_direct_search_rsp = new SearchDirectRsp();
	}
}
