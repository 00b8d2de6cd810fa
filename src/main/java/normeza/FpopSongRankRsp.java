/*
 * Response for a page of a family's popular-song ranking, with the same tag layout as the
 * contribution ranking response: has_more, family_id, family_name and family_logo at tags 0 to 3,
 * then a list of FpopSongRankMem at tag 4. writeTo always emits tags 0 and 1 and only the other
 * fields that are non-null. readFrom decodes the list through the static template cache_mem_list.
 */
package normeza;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public class FpopSongRankRsp extends JceStruct {
	private static final long serialVersionUID = 0;

	/**
	 * Defaults to true and is passed as the fallback on read, so a reply that omits tag 0 is
	 * treated as having another page.
	 */
	public boolean has_more = true;  // 是否有更多数据(是否有下一页)
	public long family_id = 0;  // 家族id
	public String family_name  = "";  // 家族名称
	public String family_logo = "";  // 家族logo
	public ArrayList<FpopSongRankMem> mem_list = null;  // 歌曲列表

	public FpopSongRankRsp() {
	}

	public FpopSongRankRsp(boolean has_more) {
		this.has_more = has_more;
	}

	public FpopSongRankRsp(boolean has_more, long family_id) {
		this.has_more = has_more;
		this.family_id = family_id;
	}

	public FpopSongRankRsp(boolean has_more, long family_id, String family_name) {
		this.has_more = has_more;
		this.family_id = family_id;
		this.family_name = family_name;
	}

	public FpopSongRankRsp(boolean has_more, long family_id, String family_name, String family_logo) {
		this.has_more = has_more;
		this.family_id = family_id;
		this.family_name = family_name;
		this.family_logo = family_logo;
	}

	public FpopSongRankRsp(boolean has_more, long family_id, String family_name, String family_logo, ArrayList<FpopSongRankMem> mem_list) {
		this.has_more = has_more;
		this.family_id = family_id;
		this.family_name = family_name;
		this.family_logo = family_logo;
		this.mem_list = mem_list;
	}

	/**
	 * One empty FpopSongRankMem kept as the shared element template for decoding tag 4. It is
	 * built once at class load and reused by every readFrom call.
	 */
	public static ArrayList<FpopSongRankMem> cache_mem_list = new ArrayList<FpopSongRankMem>();
	static {
		FpopSongRankMem temp = new FpopSongRankMem();
		cache_mem_list.add(temp);
	}

	@Override
	public void readFrom(JceInputStream jceinputstream) {
		has_more = jceinputstream.read(has_more, 0, false);
		family_id = jceinputstream.read(family_id, 1, false);
		family_name = jceinputstream.readString(2, false);
		family_logo = jceinputstream.readString(3, false);
		mem_list = (ArrayList<FpopSongRankMem>) jceinputstream.read(cache_mem_list, 4, false);
	}

	@Override
	public void writeTo(JceOutputStream jceoutputstream) {
		jceoutputstream.write(has_more, 0);
		jceoutputstream.write(family_id, 1);
		if (family_name != null) {
			jceoutputstream.write(family_name, 2);
		}
		if (family_logo != null) {
			jceoutputstream.write(family_logo, 3);
		}
		if (mem_list != null) {
			jceoutputstream.write(mem_list, 4);
		}
	}
}
