/*
 * Models the ApplyWithdrawRsp reply as a JCE struct with strBillNo under tag 0 and an optional
 * AssetInfo under tag 10.
 */
package tallemex;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

import velmerex.AssetInfo;

public class ApplyWithdrawRsp extends JceStruct {

	private static final long serialVersionUID = 0L;

	public String strBillNo ;

	public AssetInfo stSrcAssetInfo = null;

	/**
	 * Unlike the one- and two-argument constructors, this one ensures a non-null strBillNo, so
	 * writeTo emits tag 0 for a default instance.
	 */
	public ApplyWithdrawRsp() {
		 this.strBillNo = ""; 
		 this.stSrcAssetInfo = null; 
	}

	public ApplyWithdrawRsp(String strBillNo) {
		this.strBillNo = strBillNo;
	}

	public ApplyWithdrawRsp(String strBillNo, AssetInfo stSrcAssetInfo) {
		this.strBillNo = strBillNo;
		this.stSrcAssetInfo = stSrcAssetInfo;
	}

	@Override
	public void writeTo(JceOutputStream _os) {
		if (null != strBillNo) {
			_os.write(strBillNo, 0);
		}
		if (null != stSrcAssetInfo) {
			_os.write(stSrcAssetInfo, 10);
		}
	}

	static public AssetInfo cache_stSrcAssetInfo = new AssetInfo();

	@Override
	public void readFrom(JceInputStream _is) {
		this.strBillNo = _is.readString(0, false);
		this.stSrcAssetInfo = (AssetInfo) _is.read(cache_stSrcAssetInfo, 10, false);
	}

}
