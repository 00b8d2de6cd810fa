/*
 * Models the ApplyPhoneRechargeRsp reply as a JCE struct with strBillNo under tag 0 and an
 * optional AssetInfo under tag 10. Each field is written only when non-null and is read back as
 * optional.
 */
package tallemex;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

import velmerex.AssetInfo;

public class ApplyPhoneRechargeRsp extends JceStruct {

	private static final long serialVersionUID = 0L;

	public String strBillNo ;

	public AssetInfo stSrcAssetInfo = null;

	public ApplyPhoneRechargeRsp() {
		 this.strBillNo = ""; 
		 this.stSrcAssetInfo = null; 
	}

	public ApplyPhoneRechargeRsp(String strBillNo) {
		this.strBillNo = strBillNo;
	}

	public ApplyPhoneRechargeRsp(String strBillNo, AssetInfo stSrcAssetInfo) {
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
		// The field is replaced by whatever this read returns; the existing asset is not passed in
		// as a fallback.
		this.stSrcAssetInfo = (AssetInfo) _is.read(cache_stSrcAssetInfo, 10, false);
	}

}
