/*
 * Describes one settled bill: its number, asset type, total amount, bonus amount, a split of the
 * bonus by share rate, creation and update times, settlement period and description. writeTo and
 * readFrom use the same tags, 0 to 4 for the amounts and split and 10 to 13 for the times and
 * text, leaving 5 to 9 free. The constructors fill fields from left to right in declaration order,
 * and any field not passed keeps its default.
 */
package fendafen;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

/**
* 单个账单结构
*/

public class CacheBonusBillInfo extends JceStruct {

	private static final long serialVersionUID = 0L;

	/**
	 * Static sample map with a single 0.0-to-0 entry, shared by all instances and passed to _is.h
	 * when tag 4 is read.
	 */
	public static Map<Double, Long> cache_mapShareRateToAmount = new HashMap<Double, Long>();
	static {
		Double key = 0.0;
		Long value = 0L;
		cache_mapShareRateToAmount.put(key, value);
	}
	//账单号
	public String strBillNo = "";

	//账单所属类型
	public long uAssetType = 0L;

	//总收益
	public long uTotalAmount = 0L;

	//分成的收益
	public long uBounsAmount = 0L;

	//单个账单的分账的比计算，key(0.5), value(分成的收益)
	public Map<Double, Long> mapShareRateToAmount = null;

	//账单创建时间
	public long uCreateTime = 0L;

	//账单更新时间
	public long uModifyTime = 0L;

	//账单分账周期
	public String strBelongTime = "";

	//账单描述
	public String strDesc = "";

	public CacheBonusBillInfo() {

	}

	public CacheBonusBillInfo(String strBillNo) {
		this.strBillNo = strBillNo;
	}

	public CacheBonusBillInfo(String strBillNo, long uAssetType) {
		this.strBillNo = strBillNo;
		this.uAssetType = uAssetType;
	}

	public CacheBonusBillInfo(String strBillNo, long uAssetType, long uTotalAmount) {
		this.strBillNo = strBillNo;
		this.uAssetType = uAssetType;
		this.uTotalAmount = uTotalAmount;
	}

	public CacheBonusBillInfo(String strBillNo, long uAssetType, long uTotalAmount, long uBounsAmount) {
		this.strBillNo = strBillNo;
		this.uAssetType = uAssetType;
		this.uTotalAmount = uTotalAmount;
		this.uBounsAmount = uBounsAmount;
	}

	/**
	 * Keys are Double objects matched by Double.equals, so a rate computed at runtime must equal
	 * the stored key exactly; 0.1 + 0.2, for example, does not find a key of 0.3.
	 */
	public CacheBonusBillInfo(String strBillNo, long uAssetType, long uTotalAmount, long uBounsAmount, Map<Double,Long> mapShareRateToAmount) {
		this.strBillNo = strBillNo;
		this.uAssetType = uAssetType;
		this.uTotalAmount = uTotalAmount;
		this.uBounsAmount = uBounsAmount;
		this.mapShareRateToAmount = mapShareRateToAmount;
	}

	public CacheBonusBillInfo(String strBillNo, long uAssetType, long uTotalAmount, long uBounsAmount, Map<Double,Long> mapShareRateToAmount, long uCreateTime) {
		this.strBillNo = strBillNo;
		this.uAssetType = uAssetType;
		this.uTotalAmount = uTotalAmount;
		this.uBounsAmount = uBounsAmount;
		this.mapShareRateToAmount = mapShareRateToAmount;
		this.uCreateTime = uCreateTime;
	}

	public CacheBonusBillInfo(String strBillNo, long uAssetType, long uTotalAmount, long uBounsAmount, Map<Double,Long> mapShareRateToAmount, long uCreateTime, long uModifyTime) {
		this.strBillNo = strBillNo;
		this.uAssetType = uAssetType;
		this.uTotalAmount = uTotalAmount;
		this.uBounsAmount = uBounsAmount;
		this.mapShareRateToAmount = mapShareRateToAmount;
		this.uCreateTime = uCreateTime;
		this.uModifyTime = uModifyTime;
	}

	public CacheBonusBillInfo(String strBillNo, long uAssetType, long uTotalAmount, long uBounsAmount, Map<Double,Long> mapShareRateToAmount, long uCreateTime, long uModifyTime, String strBelongTime) {
		this.strBillNo = strBillNo;
		this.uAssetType = uAssetType;
		this.uTotalAmount = uTotalAmount;
		this.uBounsAmount = uBounsAmount;
		this.mapShareRateToAmount = mapShareRateToAmount;
		this.uCreateTime = uCreateTime;
		this.uModifyTime = uModifyTime;
		this.strBelongTime = strBelongTime;
	}

	public CacheBonusBillInfo(String strBillNo, long uAssetType, long uTotalAmount, long uBounsAmount, Map<Double,Long> mapShareRateToAmount, long uCreateTime, long uModifyTime, String strBelongTime, String strDesc) {
		this.strBillNo = strBillNo;
		this.uAssetType = uAssetType;
		this.uTotalAmount = uTotalAmount;
		this.uBounsAmount = uBounsAmount;
		this.mapShareRateToAmount = mapShareRateToAmount;
		this.uCreateTime = uCreateTime;
		this.uModifyTime = uModifyTime;
		this.strBelongTime = strBelongTime;
		this.strDesc = strDesc;
	}

	@Override
	public void readFrom(JceInputStream _is) {
		this.strBillNo = _is.y(0, false);
		this.uAssetType = _is.f(this.uAssetType, 1, false);
		this.uTotalAmount = _is.f(this.uTotalAmount, 2, false);
		this.uBounsAmount = _is.f(this.uBounsAmount, 3, false);
		this.mapShareRateToAmount = (Map<Double,Long>) _is.h(cache_mapShareRateToAmount, 4, false);
		// Tags jump from 4 to 10 here; keep this numbering in step with writeTo, since the same
		// field must use the same tag on both sides.
		this.uCreateTime = _is.f(this.uCreateTime, 10, false);
		this.uModifyTime = _is.f(this.uModifyTime, 11, false);
		this.strBelongTime = _is.y(12, false);
		this.strDesc = _is.y(13, false);
	}

	@Override
	public void writeTo(JceOutputStream _os) {
		if (null != this.strBillNo) {
			_os.m(this.strBillNo, 0);
		}
		_os.j(this.uAssetType, 1);
		_os.j(this.uTotalAmount, 2);
		_os.j(this.uBounsAmount, 3);
		// Worked case: new CacheBonusBillInfo("B1", 1, 100) leaves the map null and both strings
		// at their empty defaults, so this method writes tags 0, 1, 2, 3, 10, 11, 12 and 13 but
		// skips 4, and uBounsAmount goes out as 0.
		if (null != this.mapShareRateToAmount) {
			_os.o(this.mapShareRateToAmount, 4);
		}
		_os.j(this.uCreateTime, 10);
		_os.j(this.uModifyTime, 11);
		if (null != this.strBelongTime) {
			_os.m(this.strBelongTime, 12);
		}
		if (null != this.strDesc) {
			_os.m(this.strDesc, 13);
		}
	}

}
