package normeza;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

// 获取家庭榜单响应
public class FamilyRankRsp extends JceStruct {
	private static final long serialVersionUID = 0;

	/**
	 * Starts true, so a sender that never sets it reports that more follows. It is always written.
	 */
	public boolean has_more = true;  // 是否还有下一条榜单信息
	public ArrayList<FamilyRankInfo> rank_list = null;  // 榜单信息

	public FamilyRankRsp() {
	}

	public FamilyRankRsp(boolean has_more) {
		this.has_more = has_more;
	}

	public FamilyRankRsp(boolean has_more, ArrayList<FamilyRankInfo> rank_list) {
		this.has_more = has_more;
		this.rank_list = rank_list;
	}

	/**
	 * Template list with one default FamilyRankInfo. The decoder takes the element type of tag 1
	 * from it, so keep the element.
	 */
	public static ArrayList<FamilyRankInfo> cache_rank_list = new ArrayList<FamilyRankInfo>();
	static {
		FamilyRankInfo temp = new FamilyRankInfo();
		cache_rank_list.add(temp);
	}

	@Override
	public void readFrom(JceInputStream jceinputstream) {
		has_more = jceinputstream.read(has_more, 0, false);
		rank_list = (ArrayList<FamilyRankInfo>) jceinputstream.read(cache_rank_list, 1, false);
	}

	@Override
	public void writeTo(JceOutputStream jceoutputstream) {
		jceoutputstream.write(has_more, 0);
		if (rank_list != null) {
			jceoutputstream.write(rank_list, 1);
		}
	}
}
