/*
 * Models the ApplyPhoneRechargeReq message as a JCE struct with three long identifiers under tags
 * 0, 1 and 10, an optional AssetInfo under tag 20 and an optional PhoneRechargeInfo under tag 30.
 * writeTo emits the longs unconditionally and the two nested structs only when non-null, while
 * readFrom decodes every tag as optional. Tag values, not declaration order, pair fields between
 * writer and reader, so changing one breaks compatibility with peers that still use the old
 * number.
 */
package tallemex;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

import velmerex.AssetInfo;
import velmerex.PhoneRechargeInfo;

public class ApplyPhoneRechargeReq extends JceStruct {

	private static final long serialVersionUID = 0L;

	public long uAppid ;

	public long uSubAppid ;

	public long uBizType ;

	public AssetInfo stSrcAssetInfo = null;

	public PhoneRechargeInfo stPhoneRechargeInfo = null;

	public ApplyPhoneRechargeReq() {
		 this.uAppid = 0; 
		 this.uSubAppid = 0; 
		 this.uBizType = 0; 
		 this.stSrcAssetInfo = null; 
		 this.stPhoneRechargeInfo = null; 
	}

	public ApplyPhoneRechargeReq(long uAppid) {
		this.uAppid = uAppid;
	}

	public ApplyPhoneRechargeReq(long uAppid, long uSubAppid) {
		this.uAppid = uAppid;
		this.uSubAppid = uSubAppid;
	}

	public ApplyPhoneRechargeReq(long uAppid, long uSubAppid, long uBizType) {
		this.uAppid = uAppid;
		this.uSubAppid = uSubAppid;
		this.uBizType = uBizType;
	}

	public ApplyPhoneRechargeReq(long uAppid, long uSubAppid, long uBizType, AssetInfo stSrcAssetInfo) {
		this.uAppid = uAppid;
		this.uSubAppid = uSubAppid;
		this.uBizType = uBizType;
		this.stSrcAssetInfo = stSrcAssetInfo;
	}

	public ApplyPhoneRechargeReq(long uAppid, long uSubAppid, long uBizType, AssetInfo stSrcAssetInfo, PhoneRechargeInfo stPhoneRechargeInfo) {
		this.uAppid = uAppid;
		this.uSubAppid = uSubAppid;
		this.uBizType = uBizType;
		this.stSrcAssetInfo = stSrcAssetInfo;
		this.stPhoneRechargeInfo = stPhoneRechargeInfo;
	}

	@Override
	public void writeTo(JceOutputStream _os) {
		// The longs are written even when 0, so output from this method always contains tags 0, 1
		// and 10.
		_os.write(uAppid, 0);
		_os.write(uSubAppid, 1);
		_os.write(uBizType, 10);
		if (null != stSrcAssetInfo) {
			_os.write(stSrcAssetInfo, 20);
		}
		if (null != stPhoneRechargeInfo) {
			_os.write(stPhoneRechargeInfo, 30);
		}
	}

	/**
	 * These shared static instances are handed to the stream as type templates for tags 20 and 30,
	 * and the decoded result is cast back to the field's type.
	 */
	static public AssetInfo cache_stSrcAssetInfo = new AssetInfo();

	static public PhoneRechargeInfo cache_stPhoneRechargeInfo = new PhoneRechargeInfo();

	@Override
	public void readFrom(JceInputStream _is) {
		this.uAppid = _is.read(uAppid, 0, false);
		this.uSubAppid = _is.read(uSubAppid, 1, false);
		this.uBizType = _is.read(uBizType, 10, false);
		this.stSrcAssetInfo = (AssetInfo) _is.read(cache_stSrcAssetInfo, 20, false);
		this.stPhoneRechargeInfo = (PhoneRechargeInfo) _is.read(cache_stPhoneRechargeInfo, 30, false);
	}

}
