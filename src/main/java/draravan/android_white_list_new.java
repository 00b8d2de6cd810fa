/*
 * Groups a set of settings records as a JCE struct: a long flag, a list of model items, nested
 * structs for resolution, test singing, MV filter, record and hc settings, plus five android_live
 * blocks. writeTo emits each field under a fixed tag and readFrom decodes the same tags, so the
 * tag numbers in both methods must stay paired. Decoding relies on the static cache_ objects
 * declared at the end of the class, which tell the stream what type each tag holds. Every field is
 * optional on read, and every reference field is skipped on write when null.
 */
package draravan;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class android_white_list_new extends JceStruct {
	private static final long serialVersionUID = 0;

	/**
	 * Plain long at tag 0; it is the only field writeTo emits even when left at its default.
	 */
	public long is_operation_mv = 0;
	
	/**
	 * Reference fields default to null and stay null unless a constructor or readFrom sets them;
	 * writeTo omits any that are null.
	 */
	public ArrayList<adroid_model_item> model_list = null;
	public android_resolution resolution = null;
	public android_test_sing test_sing = null;
	public android_mv_filter mv_filter = null;
	public android_mv_record mv_record = null;
	public android_mv_hc mv_hc = null;
	/**
	 * These five fields share the android_live type but each uses its own tag (7, 8, 22, 23, 24),
	 * so swapping tags would silently exchange their contents.
	 */
	public android_live watch_live = null;
	public android_live live = null;
	public android_live friend_ktv_create = null;
	public android_live friend_ktv_watch = null;
	public android_live friend_ktv_applymike = null;

	public android_white_list_new() {
	}

	/**
	 * Each constructor sets a prefix of the fields in declaration order and leaves the rest at
	 * their defaults; to set a later field alone, use the no-argument constructor and assign it
	 * directly.
	 */
	public android_white_list_new(long is_operation_mv) {
		this.is_operation_mv = is_operation_mv;
	}

	public android_white_list_new(long is_operation_mv, ArrayList<adroid_model_item> model_list) {
		this.is_operation_mv = is_operation_mv;
		// The caller's list is stored by reference, so later changes to that list show through
		// this struct.
		this.model_list = model_list;
	}

	public android_white_list_new(long is_operation_mv, ArrayList<adroid_model_item> model_list, android_resolution resolution) {
		this.is_operation_mv = is_operation_mv;
		this.model_list = model_list;
		this.resolution = resolution;
	}

	public android_white_list_new(long is_operation_mv, ArrayList<adroid_model_item> model_list, android_resolution resolution, android_test_sing test_sing) {
		this.is_operation_mv = is_operation_mv;
		this.model_list = model_list;
		this.resolution = resolution;
		this.test_sing = test_sing;
	}

	public android_white_list_new(long is_operation_mv, ArrayList<adroid_model_item> model_list, android_resolution resolution, android_test_sing test_sing, android_mv_filter mv_filter) {
		this.is_operation_mv = is_operation_mv;
		this.model_list = model_list;
		this.resolution = resolution;
		this.test_sing = test_sing;
		this.mv_filter = mv_filter;
	}

	public android_white_list_new(long is_operation_mv, ArrayList<adroid_model_item> model_list, android_resolution resolution, android_test_sing test_sing, android_mv_filter mv_filter, android_mv_record mv_record) {
		this.is_operation_mv = is_operation_mv;
		this.model_list = model_list;
		this.resolution = resolution;
		this.test_sing = test_sing;
		this.mv_filter = mv_filter;
		this.mv_record = mv_record;
	}

	public android_white_list_new(long is_operation_mv, ArrayList<adroid_model_item> model_list, android_resolution resolution, android_test_sing test_sing, android_mv_filter mv_filter, android_mv_record mv_record, android_mv_hc mv_hc) {
		this.is_operation_mv = is_operation_mv;
		this.model_list = model_list;
		this.resolution = resolution;
		this.test_sing = test_sing;
		this.mv_filter = mv_filter;
		this.mv_record = mv_record;
		this.mv_hc = mv_hc;
	}

	public android_white_list_new(long is_operation_mv, ArrayList<adroid_model_item> model_list, android_resolution resolution, android_test_sing test_sing, android_mv_filter mv_filter, android_mv_record mv_record, android_mv_hc mv_hc, android_live watch_live) {
		this.is_operation_mv = is_operation_mv;
		this.model_list = model_list;
		this.resolution = resolution;
		this.test_sing = test_sing;
		this.mv_filter = mv_filter;
		this.mv_record = mv_record;
		this.mv_hc = mv_hc;
		this.watch_live = watch_live;
	}

	public android_white_list_new(long is_operation_mv, ArrayList<adroid_model_item> model_list, android_resolution resolution, android_test_sing test_sing, android_mv_filter mv_filter, android_mv_record mv_record, android_mv_hc mv_hc, android_live watch_live, android_live live) {
		this.is_operation_mv = is_operation_mv;
		this.model_list = model_list;
		this.resolution = resolution;
		this.test_sing = test_sing;
		this.mv_filter = mv_filter;
		this.mv_record = mv_record;
		this.mv_hc = mv_hc;
		this.watch_live = watch_live;
		this.live = live;
	}

	public android_white_list_new(long is_operation_mv, ArrayList<adroid_model_item> model_list, android_resolution resolution, android_test_sing test_sing, android_mv_filter mv_filter, android_mv_record mv_record, android_mv_hc mv_hc, android_live watch_live, android_live live, android_live friend_ktv_create) {
		this.is_operation_mv = is_operation_mv;
		this.model_list = model_list;
		this.resolution = resolution;
		this.test_sing = test_sing;
		this.mv_filter = mv_filter;
		this.mv_record = mv_record;
		this.mv_hc = mv_hc;
		this.watch_live = watch_live;
		this.live = live;
		this.friend_ktv_create = friend_ktv_create;
	}

	public android_white_list_new(long is_operation_mv, ArrayList<adroid_model_item> model_list, android_resolution resolution, android_test_sing test_sing, android_mv_filter mv_filter, android_mv_record mv_record, android_mv_hc mv_hc, android_live watch_live, android_live live, android_live friend_ktv_create, android_live friend_ktv_watch) {
		this.is_operation_mv = is_operation_mv;
		this.model_list = model_list;
		this.resolution = resolution;
		this.test_sing = test_sing;
		this.mv_filter = mv_filter;
		this.mv_record = mv_record;
		this.mv_hc = mv_hc;
		this.watch_live = watch_live;
		this.live = live;
		this.friend_ktv_create = friend_ktv_create;
		this.friend_ktv_watch = friend_ktv_watch;
	}

	public android_white_list_new(long is_operation_mv, ArrayList<adroid_model_item> model_list, android_resolution resolution, android_test_sing test_sing, android_mv_filter mv_filter, android_mv_record mv_record, android_mv_hc mv_hc, android_live watch_live, android_live live, android_live friend_ktv_create, android_live friend_ktv_watch, android_live friend_ktv_applymike) {
		this.is_operation_mv = is_operation_mv;
		this.model_list = model_list;
		this.resolution = resolution;
		this.test_sing = test_sing;
		this.mv_filter = mv_filter;
		this.mv_record = mv_record;
		this.mv_hc = mv_hc;
		this.watch_live = watch_live;
		this.live = live;
		this.friend_ktv_create = friend_ktv_create;
		this.friend_ktv_watch = friend_ktv_watch;
		this.friend_ktv_applymike = friend_ktv_applymike;
	}

	@Override
	public void readFrom(JceInputStream jceInputStream) {
		// Every tag is read with the required flag false, so input lacking any of them decodes
		// without error; the tag order here matches writeTo.
		this.is_operation_mv = jceInputStream.read(this.is_operation_mv, 0, false);
		// cache_model_list is passed so the stream knows the element type to decode; the result is
		// cast unchecked back to the list type.
		this.model_list = (ArrayList<adroid_model_item>)jceInputStream.read(cache_model_list, 1, false);
		// Each nested struct is decoded using its static cache_ instance to identify the type to
		// build for that tag.
		this.resolution = (android_resolution) jceInputStream.read(cache_resolution, 2, false);
		this.test_sing = (android_test_sing) jceInputStream.read(cache_test_sing, 3, false);
		this.mv_filter = (android_mv_filter) jceInputStream.read(cache_mv_filter, 4, false);
		this.mv_record = (android_mv_record) jceInputStream.read(cache_mv_record, 5, false);
		this.mv_hc = (android_mv_hc) jceInputStream.read(cache_mv_hc, 6, false);
		this.watch_live = (android_live) jceInputStream.read(cache_watch_live, 7, false);
		this.live = (android_live) jceInputStream.read(cache_live, 8, false);
		// Tags jump from 8 to 22; tags 9 through 21 are not read or written by this class.
		this.friend_ktv_create = (android_live) jceInputStream.read(cache_friend_ktv_create, 22, false);
		this.friend_ktv_watch = (android_live) jceInputStream.read(cache_friend_ktv_watch, 23, false);
		this.friend_ktv_applymike = (android_live) jceInputStream.read(cache_friend_ktv_applymike, 24, false);
	}

	@Override
	public void writeTo(JceOutputStream jceOutputStream) {
        // is_operation_mv has no null check, so tag 0 appears in every encoded instance.
        jceOutputStream.write(this.is_operation_mv, 0);
		// Null checks keep absent fields off the wire; a reader then sees the tag missing, which
		// readFrom tolerates because every read is optional.
		if (null != this.model_list)
			jceOutputStream.write(this.model_list, 1);
		if (null != this.resolution)
			jceOutputStream.write(this.resolution, 2);
		if (null != this.test_sing)
			jceOutputStream.write(this.test_sing, 3);
		if (null != this.mv_filter)
			jceOutputStream.write(this.mv_filter, 4);
		if (null != this.mv_record)
			jceOutputStream.write(this.mv_record, 5);
		if (null != this.mv_hc)
			jceOutputStream.write(this.mv_hc, 6);
		if (null != this.watch_live)
			jceOutputStream.write(this.watch_live, 7);
		if (null != this.live)
			jceOutputStream.write(this.live, 8);
		// The last three android_live fields go under tags 22, 23 and 24, matching readFrom.
		if (null != this.friend_ktv_create)
			jceOutputStream.write(this.friend_ktv_create, 22);
		if (null != this.friend_ktv_watch)
			jceOutputStream.write(this.friend_ktv_watch, 23);
		if (null != this.friend_ktv_applymike)
			jceOutputStream.write(this.friend_ktv_applymike, 24);
	}
	/**
	 * Static list passed to readFrom at tag 1; it is shared by every instance, so altering it
	 * would affect all decoding.
	 */
	public static ArrayList<adroid_model_item> cache_model_list;
	static {
		cache_model_list = new ArrayList<adroid_model_item>();
		// Holds one default adroid_model_item so the list carries an element from which the
		// element type can be taken when decoding.
		adroid_model_item adroid_model_item = new adroid_model_item();
		cache_model_list.add(adroid_model_item);
	}
	/**
	 * Static default instances, one per nested field, passed to readFrom as type templates; the
	 * five android_live caches are separate objects though they share a type.
	 */
	public static android_resolution cache_resolution = new android_resolution();
	public static android_test_sing cache_test_sing = new android_test_sing();
	public static android_mv_filter cache_mv_filter = new android_mv_filter();
	public static android_mv_record cache_mv_record = new android_mv_record();
	public static android_mv_hc cache_mv_hc = new android_mv_hc();
	public static android_live cache_watch_live = new android_live();
	public static android_live cache_live = new android_live();
	public static android_live cache_friend_ktv_create = new android_live();
	public static android_live cache_friend_ktv_watch = new android_live();
	public static android_live cache_friend_ktv_applymike = new android_live();
}
