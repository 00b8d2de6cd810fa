/*
 * Carries a list of PromotionalPlan entries, two strings and an int position id as a JCE struct,
 * encoded under tags 0 to 3. writeTo and readFrom must use the same tag for each field, because
 * the peer matches fields by tag number rather than by name.
 */
package privovan;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

import lorvania.PromotionalPlan;

public class SvrAdScoreReq extends JceStruct {
	private static final long serialVersionUID = 0L;

	public SvrAdScoreReq() {
	}

	public SvrAdScoreReq(ArrayList<PromotionalPlan> vecAdInfos) {
		this.vecAdInfos = vecAdInfos;
	}

	public SvrAdScoreReq(ArrayList<PromotionalPlan> vecAdInfos,
			String strWnsQua) {
		this.vecAdInfos = vecAdInfos;
		this.strWnsQua = strWnsQua;
	}

	public SvrAdScoreReq(ArrayList<PromotionalPlan> vecAdInfos,
			String strWnsQua, String strDeviceInfo) {
		this.vecAdInfos = vecAdInfos;
		this.strWnsQua = strWnsQua;
		this.strDeviceInfo = strDeviceInfo;
	}

	public SvrAdScoreReq(ArrayList<PromotionalPlan> vecAdInfos,
			String strWnsQua, String strDeviceInfo, int i32AdPosID) {
		this.vecAdInfos = vecAdInfos;
		this.strWnsQua = strWnsQua;
		this.strDeviceInfo = strDeviceInfo;
		this.i32AdPosID = i32AdPosID;
	}

	public ArrayList<PromotionalPlan> vecAdInfos;
	/**
	 * Strings default to empty rather than null, so writeTo emits tags 1 and 2 unless a caller
	 * sets them to null. The int at tag 3 is written on every call, even when it is 0.
	 */
	public String strWnsQua = "";
	public String strDeviceInfo = "";
	public int i32AdPosID = 0;

	@Override
	public void writeTo(JceOutputStream _os) {
		if (null != vecAdInfos) {
			_os.write(vecAdInfos, 0);
		}
		if (null != strWnsQua) {
			_os.write(strWnsQua, 1);
		}
		if (null != strDeviceInfo) {
			_os.write(strDeviceInfo, 2);
		}
		_os.write(i32AdPosID, 3);
	}

	/**
	 * Filled once by the static block below with a single PromotionalPlan and used by every
	 * instance's readFrom for tag 0. It is public and static, so a change to it affects all
	 * readers.
	 */
	public static ArrayList<PromotionalPlan> cache_vecAdInfos;
	static {
		cache_vecAdInfos = new ArrayList<PromotionalPlan>();
		PromotionalPlan plan = new PromotionalPlan();
		cache_vecAdInfos.add(plan);
	}

	@Override
	public void readFrom(JceInputStream _is) {
		this.vecAdInfos = (ArrayList<PromotionalPlan>) _is.h(
				cache_vecAdInfos, 0, false);
		this.strWnsQua = _is.readString(1, false);
		this.strDeviceInfo = _is.readString(2, false);
		// Each read passes false, so every tag is optional. The int read is also given the field's
		// current value.
		this.i32AdPosID = _is.read(this.i32AdPosID, 3, false);
	}

}
