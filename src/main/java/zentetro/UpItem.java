/*
 * Holds one record of seventeen public fields and moves it through JceStruct's writeTo and
 * readFrom, where each field has a fixed integer tag from 0 to 16 that both methods must use
 * identically. Constructors reset every field to zero, empty string or null, then copy their
 * arguments into the leading fields in declaration order. writeTo skips null strings, lists and
 * the map but passes every long and int field whatever its value. readFrom pulls each tag back,
 * handing the static cache_ objects in as the sample argument for the two string lists and the
 * map; the static block fills those samples when the class loads, before any instance can call
 * readFrom.
 */
package zentetro;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import o7.c_2;
import o7.d_2;

/**
 * Overrides JceStruct's writeTo and readFrom; the explicit tag numbers passed in those two
 * methods, not the declaration order, link each field to its counterpart on read.
 */
public class UpItem extends JceStruct
{
	public static int cache_upgrade_type;
	private static final long serialVersionUID = 0L;
	/**
	 * Static, so one list is shared by all instances; the static block gives it a single
	 * empty-string element, and readFrom hands it to h for tag 5 in place of the instance field.
	 */
	public static ArrayList<String> cache_vec_from_version = new ArrayList();
	public static int cache_target_type;
	/**
	 * Same role as cache_vec_from_version, but for tag 12, with one empty-string element added by
	 * the static block.
	 */
	public static ArrayList<String> cache_vec_ignore_version = new ArrayList();
	/**
	 * Sample map for tag 15; the static block puts one entry with an empty key and an empty value
	 * into it.
	 */
	public static Map<String, String> cache_mapUpDesc = new HashMap();
	/**
	 * Tag 0; stays 0 when built by the no-argument constructor, and writeTo sends it even then.
	 */
	public long id;
	/**
	 * Tag 1; an int like the constants in emUpType, but nothing in this class checks its range, so
	 * any int is stored and written as given.
	 */
	public int upgrade_type;
	/**
	 * Tag 2; the seven String fields reset to "" rather than null, so writeTo sends them unless a
	 * caller explicitly stores null.
	 */
	public String download_url;
	public String packet_version;
	public String packet_desc;
	/**
	 * Tag 5; null after reset, so writeTo omits this tag until a list is assigned; constructors
	 * keep the caller's list reference rather than a copy.
	 */
	public ArrayList<String> vec_from_version;
	/**
	 * gray_list, gray_file, modify_time and min_os take tags 6, 7, 8 and 9 in declaration order.
	 */
	public String gray_list;
	public String gray_file;
	public String modify_time;
	public String min_os;
	/**
	 * Tag 10; a long that no code here bounds, so negative values pass through unchanged.
	 */
	public long min_tip_hours;
	public int target_type;
	/**
	 * Tag 12; null after reset, so it is omitted by writeTo until assigned.
	 */
	public ArrayList<String> vec_ignore_version;
	/**
	 * out_link and show_tips are tags 13 and 14, both written on every writeTo call even at 0.
	 */
	public long out_link;
	public long show_tips;
	/**
	 * Tag 15; the only map field, null after reset, so it is omitted by writeTo until set.
	 */
	public Map<String, String> mapUpDesc;
	/**
	 * Tag 16, the highest tag; a new field needs tag 17 or above in both writeTo and readFrom.
	 */
	public long uForceUpgradeTs;

	/**
	 * Leaves the five longs and two ints at 0, the seven strings at "" and both lists and the map
	 * at null; a default-built item therefore still sends tags 2 to 4 and 6 to 9, and writeTo
	 * leaves out only 5, 12 and 15.
	 */
	public UpItem()
	{
		this.id = 0L;

		this.upgrade_type = 0;

		this.download_url = "";

		this.packet_version = "";

		this.packet_desc = "";

		this.vec_from_version = null;

		this.gray_list = "";

		this.gray_file = "";

		this.modify_time = "";

		this.min_os = "";

		this.min_tip_hours = 0L;

		this.target_type = 0;

		this.vec_ignore_version = null;

		this.out_link = 0L;

		this.show_tips = 0L;

		this.mapUpDesc = null;

		this.uForceUpgradeTs = 0L;
	}
	/**
	 * Runs the full reset first and assigns id last; if the reset came after the assignment, the
	 * argument would be overwritten with 0.
	 */
	public UpItem(long id) { this.id = 0L;

		this.upgrade_type = 0;

		this.download_url = "";

		this.packet_version = "";

		this.packet_desc = "";

		this.vec_from_version = null;

		this.gray_list = "";

		this.gray_file = "";

		this.modify_time = "";

		this.min_os = "";

		this.min_tip_hours = 0L;

		this.target_type = 0;

		this.vec_ignore_version = null;

		this.out_link = 0L;

		this.show_tips = 0L;

		this.mapUpDesc = null;

		this.uForceUpgradeTs = 0L;
		this.id = id; }

	/**
	 * Every constructor from here up to the sixteen-argument one repeats the reset, then copies
	 * its arguments over the leading fields. Example: new UpItem(5L, 2) gives id 5, upgrade_type
	 * 2, empty strings and null collections, so writeTo sends tags 0 to 4, 6 to 11, 13, 14 and 16.
	 */
	public UpItem(long id, int upgrade_type) {
		this.id = 0L;

		this.upgrade_type = 0;

		this.download_url = "";

		this.packet_version = "";

		this.packet_desc = "";

		this.vec_from_version = null;

		this.gray_list = "";

		this.gray_file = "";

		this.modify_time = "";

		this.min_os = "";

		this.min_tip_hours = 0L;

		this.target_type = 0;

		this.vec_ignore_version = null;

		this.out_link = 0L;

		this.show_tips = 0L;

		this.mapUpDesc = null;

		this.uForceUpgradeTs = 0L;
		this.id = id;
		this.upgrade_type = upgrade_type;
	}
	/**
	 * A null download_url passed here replaces the "" set by the reset, so writeTo will skip tag 2
	 * for this item.
	 */
	public UpItem(long id, int upgrade_type, String download_url) {
		this.id = 0L;

		this.upgrade_type = 0;

		this.download_url = "";

		this.packet_version = "";

		this.packet_desc = "";

		this.vec_from_version = null;

		this.gray_list = "";

		this.gray_file = "";

		this.modify_time = "";

		this.min_os = "";

		this.min_tip_hours = 0L;

		this.target_type = 0;

		this.vec_ignore_version = null;

		this.out_link = 0L;

		this.show_tips = 0L;

		this.mapUpDesc = null;

		this.uForceUpgradeTs = 0L;
		this.id = id;
		this.upgrade_type = upgrade_type;
		this.download_url = download_url;
	}
	/**
	 * Strings are stored exactly as given, null or "", with no trimming or validation.
	 */
	public UpItem(long id, int upgrade_type, String download_url, String packet_version) {
		this.id = 0L;

		this.upgrade_type = 0;

		this.download_url = "";

		this.packet_version = "";

		this.packet_desc = "";

		this.vec_from_version = null;

		this.gray_list = "";

		this.gray_file = "";

		this.modify_time = "";

		this.min_os = "";

		this.min_tip_hours = 0L;

		this.target_type = 0;

		this.vec_ignore_version = null;

		this.out_link = 0L;

		this.show_tips = 0L;

		this.mapUpDesc = null;

		this.uForceUpgradeTs = 0L;
		this.id = id;
		this.upgrade_type = upgrade_type;
		this.download_url = download_url;
		this.packet_version = packet_version;
	}
	public UpItem(long id, int upgrade_type, String download_url, String packet_version, String packet_desc) {
		this.id = 0L;

		this.upgrade_type = 0;

		this.download_url = "";

		this.packet_version = "";

		this.packet_desc = "";

		this.vec_from_version = null;

		this.gray_list = "";

		this.gray_file = "";

		this.modify_time = "";

		this.min_os = "";

		this.min_tip_hours = 0L;

		this.target_type = 0;

		this.vec_ignore_version = null;

		this.out_link = 0L;

		this.show_tips = 0L;

		this.mapUpDesc = null;

		this.uForceUpgradeTs = 0L;
		this.id = id;
		this.upgrade_type = upgrade_type;
		this.download_url = download_url;
		this.packet_version = packet_version;
		this.packet_desc = packet_desc;
	}
	/**
	 * The list is kept by reference, so elements added after construction change what writeTo
	 * sends under tag 5; passing null keeps tag 5 out.
	 */
	public UpItem(long id, int upgrade_type, String download_url, String packet_version, String packet_desc, ArrayList<String> vec_from_version) {
		this.id = 0L;

		this.upgrade_type = 0;

		this.download_url = "";

		this.packet_version = "";

		this.packet_desc = "";

		this.vec_from_version = null;

		this.gray_list = "";

		this.gray_file = "";

		this.modify_time = "";

		this.min_os = "";

		this.min_tip_hours = 0L;

		this.target_type = 0;

		this.vec_ignore_version = null;

		this.out_link = 0L;

		this.show_tips = 0L;

		this.mapUpDesc = null;

		this.uForceUpgradeTs = 0L;
		this.id = id;
		this.upgrade_type = upgrade_type;
		this.download_url = download_url;
		this.packet_version = packet_version;
		this.packet_desc = packet_desc;
		this.vec_from_version = vec_from_version;
	}
	public UpItem(long id, int upgrade_type, String download_url, String packet_version, String packet_desc, ArrayList<String> vec_from_version, String gray_list) {
		this.id = 0L;

		this.upgrade_type = 0;

		this.download_url = "";

		this.packet_version = "";

		this.packet_desc = "";

		this.vec_from_version = null;

		this.gray_list = "";

		this.gray_file = "";

		this.modify_time = "";

		this.min_os = "";

		this.min_tip_hours = 0L;

		this.target_type = 0;

		this.vec_ignore_version = null;

		this.out_link = 0L;

		this.show_tips = 0L;

		this.mapUpDesc = null;

		this.uForceUpgradeTs = 0L;
		this.id = id;
		this.upgrade_type = upgrade_type;
		this.download_url = download_url;
		this.packet_version = packet_version;
		this.packet_desc = packet_desc;
		this.vec_from_version = vec_from_version;
		this.gray_list = gray_list;
	}
	public UpItem(long id, int upgrade_type, String download_url, String packet_version, String packet_desc, ArrayList<String> vec_from_version, String gray_list, String gray_file) {
		this.id = 0L;

		this.upgrade_type = 0;

		this.download_url = "";

		this.packet_version = "";

		this.packet_desc = "";

		this.vec_from_version = null;

		this.gray_list = "";

		this.gray_file = "";

		this.modify_time = "";

		this.min_os = "";

		this.min_tip_hours = 0L;

		this.target_type = 0;

		this.vec_ignore_version = null;

		this.out_link = 0L;

		this.show_tips = 0L;

		this.mapUpDesc = null;

		this.uForceUpgradeTs = 0L;
		this.id = id;
		this.upgrade_type = upgrade_type;
		this.download_url = download_url;
		this.packet_version = packet_version;
		this.packet_desc = packet_desc;
		this.vec_from_version = vec_from_version;
		this.gray_list = gray_list;
		this.gray_file = gray_file;
	}
	public UpItem(long id, int upgrade_type, String download_url, String packet_version, String packet_desc, ArrayList<String> vec_from_version, String gray_list, String gray_file, String modify_time) {
		this.id = 0L;

		this.upgrade_type = 0;

		this.download_url = "";

		this.packet_version = "";

		this.packet_desc = "";

		this.vec_from_version = null;

		this.gray_list = "";

		this.gray_file = "";

		this.modify_time = "";

		this.min_os = "";

		this.min_tip_hours = 0L;

		this.target_type = 0;

		this.vec_ignore_version = null;

		this.out_link = 0L;

		this.show_tips = 0L;

		this.mapUpDesc = null;

		this.uForceUpgradeTs = 0L;
		this.id = id;
		this.upgrade_type = upgrade_type;
		this.download_url = download_url;
		this.packet_version = packet_version;
		this.packet_desc = packet_desc;
		this.vec_from_version = vec_from_version;
		this.gray_list = gray_list;
		this.gray_file = gray_file;
		this.modify_time = modify_time;
	}
	/**
	 * min_os is copied as the tenth positional field; the fields after it keep their reset values.
	 */
	public UpItem(long id, int upgrade_type, String download_url, String packet_version, String packet_desc, ArrayList<String> vec_from_version, String gray_list, String gray_file, String modify_time, String min_os) {
		this.id = 0L;

		this.upgrade_type = 0;

		this.download_url = "";

		this.packet_version = "";

		this.packet_desc = "";

		this.vec_from_version = null;

		this.gray_list = "";

		this.gray_file = "";

		this.modify_time = "";

		this.min_os = "";

		this.min_tip_hours = 0L;

		this.target_type = 0;

		this.vec_ignore_version = null;

		this.out_link = 0L;

		this.show_tips = 0L;

		this.mapUpDesc = null;

		this.uForceUpgradeTs = 0L;
		this.id = id;
		this.upgrade_type = upgrade_type;
		this.download_url = download_url;
		this.packet_version = packet_version;
		this.packet_desc = packet_desc;
		this.vec_from_version = vec_from_version;
		this.gray_list = gray_list;
		this.gray_file = gray_file;
		this.modify_time = modify_time;
		this.min_os = min_os;
	}
	/**
	 * The long min_tip_hours is stored without any bound check.
	 */
	public UpItem(long id, int upgrade_type, String download_url, String packet_version, String packet_desc, ArrayList<String> vec_from_version, String gray_list, String gray_file, String modify_time, String min_os, long min_tip_hours) {
		this.id = 0L;

		this.upgrade_type = 0;

		this.download_url = "";

		this.packet_version = "";

		this.packet_desc = "";

		this.vec_from_version = null;

		this.gray_list = "";

		this.gray_file = "";

		this.modify_time = "";

		this.min_os = "";

		this.min_tip_hours = 0L;

		this.target_type = 0;

		this.vec_ignore_version = null;

		this.out_link = 0L;

		this.show_tips = 0L;

		this.mapUpDesc = null;

		this.uForceUpgradeTs = 0L;
		this.id = id;
		this.upgrade_type = upgrade_type;
		this.download_url = download_url;
		this.packet_version = packet_version;
		this.packet_desc = packet_desc;
		this.vec_from_version = vec_from_version;
		this.gray_list = gray_list;
		this.gray_file = gray_file;
		this.modify_time = modify_time;
		this.min_os = min_os;
		this.min_tip_hours = min_tip_hours;
	}
	public UpItem(long id, int upgrade_type, String download_url, String packet_version, String packet_desc, ArrayList<String> vec_from_version, String gray_list, String gray_file, String modify_time, String min_os, long min_tip_hours, int target_type) {
		this.id = 0L;

		this.upgrade_type = 0;

		this.download_url = "";

		this.packet_version = "";

		this.packet_desc = "";

		this.vec_from_version = null;

		this.gray_list = "";

		this.gray_file = "";

		this.modify_time = "";

		this.min_os = "";

		this.min_tip_hours = 0L;

		this.target_type = 0;

		this.vec_ignore_version = null;

		this.out_link = 0L;

		this.show_tips = 0L;

		this.mapUpDesc = null;

		this.uForceUpgradeTs = 0L;
		this.id = id;
		this.upgrade_type = upgrade_type;
		this.download_url = download_url;
		this.packet_version = packet_version;
		this.packet_desc = packet_desc;
		this.vec_from_version = vec_from_version;
		this.gray_list = gray_list;
		this.gray_file = gray_file;
		this.modify_time = modify_time;
		this.min_os = min_os;
		this.min_tip_hours = min_tip_hours;
		this.target_type = target_type;
	}
	/**
	 * vec_ignore_version is kept by reference like vec_from_version, and a null here leaves tag 12
	 * unwritten.
	 */
	public UpItem(long id, int upgrade_type, String download_url, String packet_version, String packet_desc, ArrayList<String> vec_from_version, String gray_list, String gray_file, String modify_time, String min_os, long min_tip_hours, int target_type, ArrayList<String> vec_ignore_version) {
		this.id = 0L;

		this.upgrade_type = 0;

		this.download_url = "";

		this.packet_version = "";

		this.packet_desc = "";

		this.vec_from_version = null;

		this.gray_list = "";

		this.gray_file = "";

		this.modify_time = "";

		this.min_os = "";

		this.min_tip_hours = 0L;

		this.target_type = 0;

		this.vec_ignore_version = null;

		this.out_link = 0L;

		this.show_tips = 0L;

		this.mapUpDesc = null;

		this.uForceUpgradeTs = 0L;
		this.id = id;
		this.upgrade_type = upgrade_type;
		this.download_url = download_url;
		this.packet_version = packet_version;
		this.packet_desc = packet_desc;
		this.vec_from_version = vec_from_version;
		this.gray_list = gray_list;
		this.gray_file = gray_file;
		this.modify_time = modify_time;
		this.min_os = min_os;
		this.min_tip_hours = min_tip_hours;
		this.target_type = target_type;
		this.vec_ignore_version = vec_ignore_version;
	}
	public UpItem(long id, int upgrade_type, String download_url, String packet_version, String packet_desc, ArrayList<String> vec_from_version, String gray_list, String gray_file, String modify_time, String min_os, long min_tip_hours, int target_type, ArrayList<String> vec_ignore_version, long out_link) {
		this.id = 0L;

		this.upgrade_type = 0;

		this.download_url = "";

		this.packet_version = "";

		this.packet_desc = "";

		this.vec_from_version = null;

		this.gray_list = "";

		this.gray_file = "";

		this.modify_time = "";

		this.min_os = "";

		this.min_tip_hours = 0L;

		this.target_type = 0;

		this.vec_ignore_version = null;

		this.out_link = 0L;

		this.show_tips = 0L;

		this.mapUpDesc = null;

		this.uForceUpgradeTs = 0L;
		this.id = id;
		this.upgrade_type = upgrade_type;
		this.download_url = download_url;
		this.packet_version = packet_version;
		this.packet_desc = packet_desc;
		this.vec_from_version = vec_from_version;
		this.gray_list = gray_list;
		this.gray_file = gray_file;
		this.modify_time = modify_time;
		this.min_os = min_os;
		this.min_tip_hours = min_tip_hours;
		this.target_type = target_type;
		this.vec_ignore_version = vec_ignore_version;
		this.out_link = out_link;
	}
	public UpItem(long id, int upgrade_type, String download_url, String packet_version, String packet_desc, ArrayList<String> vec_from_version, String gray_list, String gray_file, String modify_time, String min_os, long min_tip_hours, int target_type, ArrayList<String> vec_ignore_version, long out_link, long show_tips) {
		this.id = 0L;

		this.upgrade_type = 0;

		this.download_url = "";

		this.packet_version = "";

		this.packet_desc = "";

		this.vec_from_version = null;

		this.gray_list = "";

		this.gray_file = "";

		this.modify_time = "";

		this.min_os = "";

		this.min_tip_hours = 0L;

		this.target_type = 0;

		this.vec_ignore_version = null;

		this.out_link = 0L;

		this.show_tips = 0L;

		this.mapUpDesc = null;

		this.uForceUpgradeTs = 0L;
		this.id = id;
		this.upgrade_type = upgrade_type;
		this.download_url = download_url;
		this.packet_version = packet_version;
		this.packet_desc = packet_desc;
		this.vec_from_version = vec_from_version;
		this.gray_list = gray_list;
		this.gray_file = gray_file;
		this.modify_time = modify_time;
		this.min_os = min_os;
		this.min_tip_hours = min_tip_hours;
		this.target_type = target_type;
		this.vec_ignore_version = vec_ignore_version;
		this.out_link = out_link;
		this.show_tips = show_tips;
	}
	/**
	 * The map is stored by reference, so later puts into it show up under tag 15 at the next
	 * writeTo.
	 */
	public UpItem(long id, int upgrade_type, String download_url, String packet_version, String packet_desc, ArrayList<String> vec_from_version, String gray_list, String gray_file, String modify_time, String min_os, long min_tip_hours, int target_type, ArrayList<String> vec_ignore_version, long out_link, long show_tips, Map<String, String> mapUpDesc) {
		this.id = 0L;

		this.upgrade_type = 0;

		this.download_url = "";

		this.packet_version = "";

		this.packet_desc = "";

		this.vec_from_version = null;

		this.gray_list = "";

		this.gray_file = "";

		this.modify_time = "";

		this.min_os = "";

		this.min_tip_hours = 0L;

		this.target_type = 0;

		this.vec_ignore_version = null;

		this.out_link = 0L;

		this.show_tips = 0L;

		this.mapUpDesc = null;

		this.uForceUpgradeTs = 0L;
		this.id = id;
		this.upgrade_type = upgrade_type;
		this.download_url = download_url;
		this.packet_version = packet_version;
		this.packet_desc = packet_desc;
		this.vec_from_version = vec_from_version;
		this.gray_list = gray_list;
		this.gray_file = gray_file;
		this.modify_time = modify_time;
		this.min_os = min_os;
		this.min_tip_hours = min_tip_hours;
		this.target_type = target_type;
		this.vec_ignore_version = vec_ignore_version;
		this.out_link = out_link;
		this.show_tips = show_tips;
		this.mapUpDesc = mapUpDesc;
	}
	/**
	 * The only constructor that skips the reset, because every field is assigned from an argument;
	 * nulls passed for strings, lists or the map stay null and are omitted by writeTo.
	 */
	public UpItem(long id, int upgrade_type, String download_url, String packet_version, String packet_desc, ArrayList<String> vec_from_version, String gray_list, String gray_file, String modify_time, String min_os, long min_tip_hours, int target_type, ArrayList<String> vec_ignore_version, long out_link, long show_tips, Map<String, String> mapUpDesc, long uForceUpgradeTs) {
		this.id = id;
		this.upgrade_type = upgrade_type;
		this.download_url = download_url;
		this.packet_version = packet_version;
		this.packet_desc = packet_desc;
		this.vec_from_version = vec_from_version;
		this.gray_list = gray_list;
		this.gray_file = gray_file;
		this.modify_time = modify_time;
		this.min_os = min_os;
		this.min_tip_hours = min_tip_hours;
		this.target_type = target_type;
		this.vec_ignore_version = vec_ignore_version;
		this.out_link = out_link;
		this.show_tips = show_tips;
		this.mapUpDesc = mapUpDesc;
		this.uForceUpgradeTs = uForceUpgradeTs;
	}

	/**
	 * Visits tags 0 to 16 in ascending order and picks the call by field type: j for the five
	 * longs, i for the two ints, m for the seven strings, n for the two lists and o for the map.
	 * Only reference fields are null-checked; primitives are passed every time.
	 */
	@Override
	public void writeTo(d_2 outputStream)
	{
		outputStream.j(this.id, 0);

		outputStream.i(this.upgrade_type, 1);

		// A null string is skipped outright rather than sent as empty, so nothing is passed to the
		// stream for that tag.
		if (this.download_url != null) {
			outputStream.m(this.download_url, 2);
		}
		if (this.packet_version != null) {
			outputStream.m(this.packet_version, 3);
		}
		if (this.packet_desc != null) {
			outputStream.m(this.packet_desc, 4);
		}
		// Lists go through n under tag 5, and only when non-null; an empty list is still passed.
		if (this.vec_from_version != null) {
			outputStream.n(this.vec_from_version, 5);
		}
		if (this.gray_list != null) {
			outputStream.m(this.gray_list, 6);
		}
		if (this.gray_file != null) {
			outputStream.m(this.gray_file, 7);
		}
		if (this.modify_time != null) {
			outputStream.m(this.modify_time, 8);
		}
		if (this.min_os != null) {
			outputStream.m(this.min_os, 9);
		}
		// Sent even when 0, unlike the reference fields, which must be non-null to be passed.
		outputStream.j(this.min_tip_hours, 10);

		outputStream.i(this.target_type, 11);

		if (this.vec_ignore_version != null) {
			outputStream.n(this.vec_ignore_version, 12);
		}
		outputStream.j(this.out_link, 13);

		outputStream.j(this.show_tips, 14);

		// The map goes through o under tag 15, the only call to o in this class.
		if (this.mapUpDesc != null) {
			outputStream.o(this.mapUpDesc, 15);
		}
		// Last call, so tag 16 is the final one this method passes.
		outputStream.j(this.uForceUpgradeTs, 16);
	}

	/**
	 * Reads the same seventeen tags as writeTo, in the same ascending order; any field added to
	 * one method needs the same tag in the other. Long and int reads pass the field's current
	 * value beside the tag, while string reads pass only the tag.
	 */
	@Override
	public void readFrom(c_2 inputStream)
	{
		this.id = inputStream.f(this.id, 0, false);

		this.upgrade_type = inputStream.e(this.upgrade_type, 1, false);

		// No current value is passed for strings, so the result of y replaces the field outright.
		this.download_url = inputStream.y(2, false);

		this.packet_version = inputStream.y(3, false);

		this.packet_desc = inputStream.y(4, false);

		// The static cache list, not this.vec_from_version, is handed to h, and the result is cast
		// to ArrayList before being stored.
		this.vec_from_version = ((ArrayList)inputStream.h(cache_vec_from_version, 5, false));

		this.gray_list = inputStream.y(6, false);

		this.gray_file = inputStream.y(7, false);

		this.modify_time = inputStream.y(8, false);

		this.min_os = inputStream.y(9, false);

		this.min_tip_hours = inputStream.f(this.min_tip_hours, 10, false);

		this.target_type = inputStream.e(this.target_type, 11, false);

		// Same pattern as tag 5, using cache_vec_ignore_version as the sample.
		this.vec_ignore_version = ((ArrayList)inputStream.h(cache_vec_ignore_version, 12, false));

		this.out_link = inputStream.f(this.out_link, 13, false);

		this.show_tips = inputStream.f(this.show_tips, 14, false);

		// The result is cast to Map; cache_mapUpDesc is the sample passed to h.
		this.mapUpDesc = ((Map)inputStream.h(cache_mapUpDesc, 15, false));

		this.uForceUpgradeTs = inputStream.f(this.uForceUpgradeTs, 16, false);
	}
	static {
		// Runs once at class load, so the sample handed to h for tag 5 already holds one ""
		// element whenever readFrom runs.
		cache_vec_from_version.add("");

		cache_target_type = 0;
		// Gives the tag 12 sample its one "" element.
		cache_vec_ignore_version.add("");

		// Gives the tag 15 sample its one entry, empty key to empty value.
		cache_mapUpDesc.put("", "");
	}
}
