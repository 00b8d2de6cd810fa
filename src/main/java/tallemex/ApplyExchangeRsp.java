/*
 * Models the ApplyExchangeRsp reply as a JCE struct with strBillNo under tag 0 and optional source
 * and destination AssetInfo under tags 10 and 11. writeTo skips any null field, and readFrom reads
 * all three tags as optional.
 */
package tallemex;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

import velmerex.AssetInfo;

public class ApplyExchangeRsp extends JceStruct {

	private static final long serialVersionUID = 0L;

	public String strBillNo ;

	public AssetInfo stSrcAssetInfo = null;

	public AssetInfo stDstAssetInfo = null;

	/**
	 * The no-arg constructor starts strBillNo as an empty string, while the other constructors
	 * store whatever string is passed, null included.
	 */
	public ApplyExchangeRsp() {
		 this.strBillNo = ""; 
		 this.stSrcAssetInfo = null; 
		 this.stDstAssetInfo = null; 
	}

	public ApplyExchangeRsp(String strBillNo) {
		this.strBillNo = strBillNo;
	}

	public ApplyExchangeRsp(String strBillNo, AssetInfo stSrcAssetInfo) {
		this.strBillNo = strBillNo;
		this.stSrcAssetInfo = stSrcAssetInfo;
	}

	public ApplyExchangeRsp(String strBillNo, AssetInfo stSrcAssetInfo, AssetInfo stDstAssetInfo) {
		this.strBillNo = strBillNo;
		this.stSrcAssetInfo = stSrcAssetInfo;
		this.stDstAssetInfo = stDstAssetInfo;
	}

	@Override
	public void writeTo(JceOutputStream _os) {
		if (null != strBillNo) {
			_os.write(strBillNo, 0);
		}
		if (null != stSrcAssetInfo) {
			_os.write(stSrcAssetInfo, 10);
		}
		if (null != stDstAssetInfo) {
			_os.write(stDstAssetInfo, 11);
		}
	}

	static public AssetInfo cache_stSrcAssetInfo = new AssetInfo();

	static public AssetInfo cache_stDstAssetInfo = new AssetInfo();

	@Override
	public void readFrom(JceInputStream _is) {
		// No prior value is passed to readString, so the current strBillNo is not kept as a
		// fallback.
		this.strBillNo = _is.readString(0, false);
		this.stSrcAssetInfo = (AssetInfo) _is.read(cache_stSrcAssetInfo, 10, false);
		this.stDstAssetInfo = (AssetInfo) _is.read(cache_stDstAssetInfo, 11, false);
	}

}
