/*
 * Response for a page of a family contribution ranking: a pagination flag, family id, name and
 * logo, then a list of FcontributionRankMem rows at tag 4. writeTo always emits has_more and
 * family_id, and skips null strings and a null list. readFrom decodes the list through the shared
 * static template cache_mem_list.
 */
package normeza;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

// 家族排行榜返回信息
public class FcontributionRankRsp extends JceStruct {
	private static final long serialVersionUID = 0;

	/**
	 * Starts true. Because readFrom passes this value as the fallback, a message without tag 0
	 * leaves a new instance reporting more pages.
	 */
	public boolean has_more = true;  // 是否还有下一页
	public long family_id = 0;  // 家族id
	public String family_name = "";  // 标题
	public String family_logo = "";  // 家族头像
	public ArrayList<FcontributionRankMem> mem_list = null;  // 家族成员榜单信息列表

	public FcontributionRankRsp() {
	}

	public FcontributionRankRsp(boolean has_more) {
		this.has_more = has_more;
	}

	public FcontributionRankRsp(boolean has_more, long family_id) {
		this.has_more = has_more;
		this.family_id = family_id;
	}

	public FcontributionRankRsp(boolean has_more, long family_id, String family_name) {
		this.has_more = has_more;
		this.family_id = family_id;
		this.family_name = family_name;
	}

	public FcontributionRankRsp(boolean has_more, long family_id, String family_name, String family_logo) {
		this.has_more = has_more;
		this.family_id = family_id;
		this.family_name = family_name;
		this.family_logo = family_logo;
	}

	public FcontributionRankRsp(boolean has_more, long family_id, String family_name, String family_logo, ArrayList<FcontributionRankMem> mem_list) {
		this.has_more = has_more;
		this.family_id = family_id;
		this.family_name = family_name;
		this.family_logo = family_logo;
		this.mem_list = mem_list;
	}

	/**
	 * A static one-element template shared by every instance. The JCE list reader takes its
	 * element type from the first entry, so emptying or replacing it changes how tag 4 decodes.
	 */
	public static ArrayList<FcontributionRankMem> cache_mem_list = new ArrayList<FcontributionRankMem>();
	static {
		FcontributionRankMem temp = new FcontributionRankMem();
		cache_mem_list.add(temp);
	}

	@Override
	public void readFrom(JceInputStream jceinputstream) {
		has_more = jceinputstream.read(has_more, 0, false);
		family_id = jceinputstream.read(family_id, 1, false);
		family_name = jceinputstream.readString(2, false);
		family_logo = jceinputstream.readString(3, false);
		mem_list = (ArrayList<FcontributionRankMem>) jceinputstream.read(cache_mem_list, 4, false);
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
		// A null list omits tag 4 entirely, whereas an empty list is still written as a
		// zero-length list.
		if (mem_list != null) {
			jceoutputstream.write(mem_list, 4);
		}
	}
}
