/*
 * Describes one ranking board as a JCE struct: a title at tag 0, a detail text at tag 1 and a list
 * of FamilyRankMem entries at tag 2. writeTo skips any field that is null, and readFrom decodes
 * the list through the shared static template cache_mem_list.
 */
package normeza;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

// 家族榜单信息
public class FamilyRankInfo extends JceStruct {
	private static final long serialVersionUID = 0;

	public String title = "";  // 标题
	public String rank_detail = "";  // 介绍
	public ArrayList<FamilyRankMem> mem_list = null;  // 榜单内的家族成员信息

	public FamilyRankInfo() {
	}

	public FamilyRankInfo(String title) {
		this.title = title;
	}

	public FamilyRankInfo(String title, String rank_detail) {
		this.title = title;
		this.rank_detail = rank_detail;
	}

	public FamilyRankInfo(String title, String rank_detail, ArrayList<FamilyRankMem> mem_list) {
		this.title = title;
		this.rank_detail = rank_detail;
		this.mem_list = mem_list;
	}

	/**
	 * A shared template list holding one empty FamilyRankMem. The JCE reader learns the element
	 * type from its first entry, so the list must keep that element.
	 */
	public static ArrayList<FamilyRankMem> cache_mem_list = new ArrayList<FamilyRankMem>();
	static {
		FamilyRankMem temp = new FamilyRankMem();
		cache_mem_list.add(temp);
	}

	@Override
	public void readFrom(JceInputStream jceinputstream) {
		title = jceinputstream.readString(0, false);
		rank_detail = jceinputstream.readString(1, false);
		mem_list = (ArrayList<FamilyRankMem>) jceinputstream.read(cache_mem_list, 2, false);
	}

	@Override
	public void writeTo(JceOutputStream jceoutputstream) {
		if (title != null) {
			jceoutputstream.write(title, 0);
		}
		if (rank_detail != null) {
			jceoutputstream.write(rank_detail, 1);
		}
		if (mem_list != null) {
			jceoutputstream.write(mem_list, 2);
		}
	}
}
