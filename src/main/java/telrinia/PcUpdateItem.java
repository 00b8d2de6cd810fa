/*
 * Describes one update package entry with twelve fields under tags 0 through 11 and maps it to and
 * from the JCE format. The two ints and the long are always written, but the strings and the
 * version list are written only when non-null. readFrom passes each numeric field's current value
 * so that the value survives a missing tag, while a missing string tag becomes null. The version
 * list is decoded through a static one-string template that the static block at the end fills.
 */
package telrinia;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public class PcUpdateItem extends JceStruct
{
	private static final long serialVersionUID = 0L;
	/**
	 * Tag 0, an int that is always encoded and is 0 by default.
	 */
	public int update_type = 0;

	public String download_url = "";

	public String packet_version = "";

	public int release_type = 0;

	public String packet_name = "";

	public String packet_desc = "";

	/**
	 * Tag 6 is a long, so sizes above 2147483647 fit. Like the ints, it is always encoded.
	 */
	public long packet_size = 0L;

	public String packet_hash = "";
	public String gray_list = "";
	public String modify_time = "";
	/**
	 * Tag 10. Unlike the strings it starts null, so a default-built item writes no tag 10.
	 */
	public ArrayList<String> vec_from_version = null;
	public String gray_file = "";
	public static int cache_update_type;
	public static int cache_release_type;
	/**
	 * Template list used only by readFrom to learn the element type, and filled in the static
	 * block below.
	 */
	public static ArrayList<String> cache_vec_from_version;

	public PcUpdateItem() {}

	public PcUpdateItem(int update_type)
	{
		this.update_type = update_type;
	}

	/**
	 * Each longer overload sets one more field in tag order, and anything not passed keeps its
	 * field default.
	 */
	public PcUpdateItem(int update_type, String download_url) {
		this.update_type = update_type; this.download_url = download_url; } 
	public PcUpdateItem(int update_type, String download_url, String packet_version) { this.update_type = update_type; this.download_url = download_url; this.packet_version = packet_version; } 
	public PcUpdateItem(int update_type, String download_url, String packet_version, int release_type) { this.update_type = update_type; this.download_url = download_url; this.packet_version = packet_version; this.release_type = release_type; } 
	public PcUpdateItem(int update_type, String download_url, String packet_version, int release_type, String packet_name) { this.update_type = update_type; this.download_url = download_url; this.packet_version = packet_version; this.release_type = release_type; this.packet_name = packet_name; } 
	public PcUpdateItem(int update_type, String download_url, String packet_version, int release_type, String packet_name, String packet_desc) { this.update_type = update_type; this.download_url = download_url; this.packet_version = packet_version; this.release_type = release_type; this.packet_name = packet_name; this.packet_desc = packet_desc; } 
	public PcUpdateItem(int update_type, String download_url, String packet_version, int release_type, String packet_name, String packet_desc, long packet_size) { this.update_type = update_type; this.download_url = download_url; this.packet_version = packet_version; this.release_type = release_type; this.packet_name = packet_name; this.packet_desc = packet_desc; this.packet_size = packet_size; } 
	public PcUpdateItem(int update_type, String download_url, String packet_version, int release_type, String packet_name, String packet_desc, long packet_size, String packet_hash) { this.update_type = update_type; this.download_url = download_url; this.packet_version = packet_version; this.release_type = release_type; this.packet_name = packet_name; this.packet_desc = packet_desc; this.packet_size = packet_size; this.packet_hash = packet_hash; } 
	public PcUpdateItem(int update_type, String download_url, String packet_version, int release_type, String packet_name, String packet_desc, long packet_size, String packet_hash, String gray_list) { this.update_type = update_type; this.download_url = download_url; this.packet_version = packet_version; this.release_type = release_type; this.packet_name = packet_name; this.packet_desc = packet_desc; this.packet_size = packet_size; this.packet_hash = packet_hash; this.gray_list = gray_list; } 
	public PcUpdateItem(int update_type, String download_url, String packet_version, int release_type, String packet_name, String packet_desc, long packet_size, String packet_hash, String gray_list, String modify_time) { this.update_type = update_type; this.download_url = download_url; this.packet_version = packet_version; this.release_type = release_type; this.packet_name = packet_name; this.packet_desc = packet_desc; this.packet_size = packet_size; this.packet_hash = packet_hash; this.gray_list = gray_list; this.modify_time = modify_time; } 
	public PcUpdateItem(int update_type, String download_url, String packet_version, int release_type, String packet_name, String packet_desc, long packet_size, String packet_hash, String gray_list, String modify_time, ArrayList<String> vec_from_version) { this.update_type = update_type; this.download_url = download_url; this.packet_version = packet_version; this.release_type = release_type; this.packet_name = packet_name; this.packet_desc = packet_desc; this.packet_size = packet_size; this.packet_hash = packet_hash; this.gray_list = gray_list; this.modify_time = modify_time; this.vec_from_version = vec_from_version; } 
	public PcUpdateItem(int update_type, String download_url, String packet_version, int release_type, String packet_name, String packet_desc, long packet_size, String packet_hash, String gray_list, String modify_time, ArrayList<String> vec_from_version, String gray_file) { this.update_type = update_type; this.download_url = download_url; this.packet_version = packet_version; this.release_type = release_type; this.packet_name = packet_name; this.packet_desc = packet_desc; this.packet_size = packet_size; this.packet_hash = packet_hash; this.gray_list = gray_list; this.modify_time = modify_time; this.vec_from_version = vec_from_version; this.gray_file = gray_file; } 
	public void readFrom(JceInputStream pater) {
		// The current value is the fallback JCE returns when tag 0 is absent. For example, an item
		// holding update_type 3 keeps 3 if the input lacks tag 0.
		this.update_type = pater.read(this.update_type, 0, false);
		// Optional string. A missing tag 1 sets download_url to null, not back to the empty
		// default.
		this.download_url = pater.readString(1, false);
		this.packet_version = pater.readString(2, false);
		// Same fallback rule as tag 0, so release_type keeps its prior value if tag 3 is missing.
		this.release_type = pater.read(this.release_type, 3, false);
		this.packet_name = pater.readString(4, false);
		this.packet_desc = pater.readString(5, false);
		// Read as a long at tag 6, with the current value as the fallback when the tag is absent.
		this.packet_size = pater.read(this.packet_size, 6, false);
		this.packet_hash = pater.readString(7, false);
		this.gray_list = pater.readString(8, false);
		this.modify_time = pater.readString(9, false);
		// Decoded through the one-string template, and a missing tag 10 leaves vec_from_version
		// null. Tags are read in the same ascending order that writeTo uses.
		this.vec_from_version = ((ArrayList)pater.read(cache_vec_from_version, 10, false));
		this.gray_file = pater.readString(11, false); } 
	public void writeTo(JceOutputStream out) {
		// Ints and the long have no null state, so tags 0, 3 and 6 appear in every output.
		out.write(this.update_type, 0);
		// Null strings are skipped, but an empty string is still written as a present tag.
		if (this.download_url != null)
		{
			out.write(this.download_url, 1);
		}

		if (this.packet_version != null)
		{
			out.write(this.packet_version, 2);
		}

		out.write(this.release_type, 3);

		if (this.packet_name != null)
		{
			out.write(this.packet_name, 4);
		}

		if (this.packet_desc != null)
		{
			out.write(this.packet_desc, 5);
		}

		// packet_size is written even when it is 0, so tag 6 is always present.
		out.write(this.packet_size, 6);

		if (this.packet_hash != null)
		{
			out.write(this.packet_hash, 7);
		}

		if (this.gray_list != null)
		{
			out.write(this.gray_list, 8);
		}

		if (this.modify_time != null)
		{
			out.write(this.modify_time, 9);
		}

		// A null list, which is the default, writes no tag 10, and reading back restores null.
		if (this.vec_from_version != null)
		{
			out.write(this.vec_from_version, 10);
		}

		// gray_file is the last tag, 11, so it is written after all the others, keeping the order
		// ascending.
		if (this.gray_file != null)
			out.write(this.gray_file, 11); }

	static {
		// The single empty string is a sample element that tells the JCE list reader to decode
		// string elements for tag 10.
		cache_vec_from_version = new ArrayList();
		String v0 = "";
		cache_vec_from_version.add(v0);
	}
}
