/*
 * Carries one bill's summary as a Jce struct: its number, asset type, amount, creation time and
 * settlement period. writeTo and readFrom map the five fields to tags 0 through 4 in the same
 * order, so a tag change must be made in both methods.
 */
package fendafen;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
* 账单摘要类
*/

public class CacheBillDigest extends JceStruct {

	private static final long serialVersionUID = 0L;

	//账单号
	public String strBillNo = "";

	//资产类型
	public long uAssetType = 0L;

	//金额
	public long uAmount = 0L;

	//账单创建时间
	public long uCreateTime = 0L;

	//分账的账单周期
	public String strBelongTime = "";

	public CacheBillDigest() {

	}

	/**
	 * Each constructor sets a leading run of fields in declaration order, and fields past the last
	 * argument keep their defaults of empty string or zero.
	 */
	public CacheBillDigest(String strBillNo) {
		this.strBillNo = strBillNo;
	}

	public CacheBillDigest(String strBillNo, long uAssetType) {
		this.strBillNo = strBillNo;
		this.uAssetType = uAssetType;
	}

	public CacheBillDigest(String strBillNo, long uAssetType, long uAmount) {
		this.strBillNo = strBillNo;
		this.uAssetType = uAssetType;
		this.uAmount = uAmount;
	}

	public CacheBillDigest(String strBillNo, long uAssetType, long uAmount, long uCreateTime) {
		this.strBillNo = strBillNo;
		this.uAssetType = uAssetType;
		this.uAmount = uAmount;
		this.uCreateTime = uCreateTime;
	}

	public CacheBillDigest(String strBillNo, long uAssetType, long uAmount, long uCreateTime, String strBelongTime) {
		this.strBillNo = strBillNo;
		this.uAssetType = uAssetType;
		this.uAmount = uAmount;
		this.uCreateTime = uCreateTime;
		this.strBelongTime = strBelongTime;
	}

	@Override
	public void readFrom(JceInputStream _is) {
		this.strBillNo = _is.y(0, false);
		this.uAssetType = _is.f(this.uAssetType, 1, false);
		this.uAmount = _is.f(this.uAmount, 2, false);
		this.uCreateTime = _is.f(this.uCreateTime, 3, false);
		this.strBelongTime = _is.y(4, false);
	}

	@Override
	public void writeTo(JceOutputStream _os) {
		// Only the string fields are skipped when null; the three longs are always written, so a
		// zero amount still appears under its tag.
		if (null != this.strBillNo) {
			_os.m(this.strBillNo, 0);
		}
		_os.j(this.uAssetType, 1);
		_os.j(this.uAmount, 2);
		_os.j(this.uCreateTime, 3);
		if (null != this.strBelongTime) {
			_os.m(this.strBelongTime, 4);
		}
	}

}
