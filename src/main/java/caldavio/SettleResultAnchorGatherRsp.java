/*
 * Carries a page of anchor aggregation records plus the overall count, encoded in JCE with the
 * list under tag 0 and the count under tag 1.
 */
package caldavio;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SettleResultAnchorGatherRsp extends JceStruct {

	/**
	 * 所有的主播聚合
	 */
	public ArrayList<SettleResultAnchorGatherInfo> infos = null;

	/**
	 * 聚合总数
	 */
	public long uTotalNum = 0;

	public SettleResultAnchorGatherRsp() {
	}

	public SettleResultAnchorGatherRsp(ArrayList<SettleResultAnchorGatherInfo> infos, long uTotalNum) {
		this.infos = infos;
		this.uTotalNum = uTotalNum;
	}

	@Override
	public void readFrom(JceInputStream _is) {
		//infos
		this.infos = (ArrayList<SettleResultAnchorGatherInfo>) _is.read(cache_infos, 0, false);

		//uTotalNum
		this.uTotalNum = _is.read(uTotalNum, 1, false);
	}

	@Override
	public void writeTo(JceOutputStream _os) {
		if (null != this.infos) {
			_os.write(this.infos, 0);
		}
		// The count is written even when the list is null, so a receiver can get a total without
		// any records.
		_os.write(this.uTotalNum, 1);
	}

	// 反序列化时使用的类型模板
	public static ArrayList<SettleResultAnchorGatherInfo> cache_infos = new ArrayList<SettleResultAnchorGatherInfo>();

	static {
		// One sample element lets the decoder learn the element type of the list at tag 0.
		SettleResultAnchorGatherInfo info = new SettleResultAnchorGatherInfo();
		cache_infos.add(info);
	}
}
