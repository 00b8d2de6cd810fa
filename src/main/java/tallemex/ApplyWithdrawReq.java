/*
 * Models the ApplyWithdrawReq message as a JCE struct with three long identifiers under tags 0, 1
 * and 10, an optional AssetInfo under tag 20 and an optional ExternCashAccountInfo under tag 30.
 * writeTo serializes the fields in ascending tag order, and readFrom restores them from the same
 * tags, all optional. The static cache objects are class-wide and only tell the stream which
 * struct types to decode for tags 20 and 30.
 */
package tallemex;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

import velmerex.AssetInfo;
import velmerex.ExternCashAccountInfo;

public class ApplyWithdrawReq extends JceStruct {

	private static final long serialVersionUID = 0L;

	public long uAppid ;

	public long uSubAppid ;

	public long uBizType ;

	public AssetInfo stSrcAssetInfo = null;

	public ExternCashAccountInfo stExtAccountInfo = null;

	public ApplyWithdrawReq() {
		 this.uAppid = 0; 
		 this.uSubAppid = 0; 
		 this.uBizType = 0; 
		 this.stSrcAssetInfo = null; 
		 this.stExtAccountInfo = null; 
	}

	public ApplyWithdrawReq(long uAppid) {
		this.uAppid = uAppid;
	}

	public ApplyWithdrawReq(long uAppid, long uSubAppid) {
		this.uAppid = uAppid;
		this.uSubAppid = uSubAppid;
	}

	public ApplyWithdrawReq(long uAppid, long uSubAppid, long uBizType) {
		this.uAppid = uAppid;
		this.uSubAppid = uSubAppid;
		this.uBizType = uBizType;
	}

	public ApplyWithdrawReq(long uAppid, long uSubAppid, long uBizType, AssetInfo stSrcAssetInfo) {
		this.uAppid = uAppid;
		this.uSubAppid = uSubAppid;
		this.uBizType = uBizType;
		this.stSrcAssetInfo = stSrcAssetInfo;
	}

	/**
	 * The passed references are stored directly, so later changes to the caller's AssetInfo or
	 * ExternCashAccountInfo show up in this request.
	 */
	public ApplyWithdrawReq(long uAppid, long uSubAppid, long uBizType, AssetInfo stSrcAssetInfo, ExternCashAccountInfo stExtAccountInfo) {
		this.uAppid = uAppid;
		this.uSubAppid = uSubAppid;
		this.uBizType = uBizType;
		this.stSrcAssetInfo = stSrcAssetInfo;
		this.stExtAccountInfo = stExtAccountInfo;
	}

	@Override
	public void writeTo(JceOutputStream _os) {
		_os.write(uAppid, 0);
		_os.write(uSubAppid, 1);
		_os.write(uBizType, 10);
		if (null != stSrcAssetInfo) {
			_os.write(stSrcAssetInfo, 20);
		}
		if (null != stExtAccountInfo) {
			_os.write(stExtAccountInfo, 30);
		}
	}

	static public AssetInfo cache_stSrcAssetInfo = new AssetInfo();

	static public ExternCashAccountInfo cache_stExtAccountInfo = new ExternCashAccountInfo();

	@Override
	public void readFrom(JceInputStream _is) {
		// If tag 0 is missing from the input, uAppid keeps the value it had before the call,
		// because that value is the read's fallback.
		this.uAppid = _is.read(uAppid, 0, false);
		this.uSubAppid = _is.read(uSubAppid, 1, false);
		this.uBizType = _is.read(uBizType, 10, false);
		this.stSrcAssetInfo = (AssetInfo) _is.read(cache_stSrcAssetInfo, 20, false);
		this.stExtAccountInfo = (ExternCashAccountInfo) _is.read(cache_stExtAccountInfo, 30, false);
	}

}
