/*
 * Models the ApplyExchangeReq message as a JCE struct holding three long identifiers and optional
 * source and destination AssetInfo objects. writeTo encodes each field under a fixed tag (0, 1,
 * 10, 20, 21), and readFrom decodes the same tags. Writer and reader pair fields by these tags,
 * not by declaration order. The static cache objects are shared by every instance and only guide
 * decoding of the nested structs.
 */
package tallemex;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

import velmerex.AssetInfo;

public class ApplyExchangeReq extends JceStruct {

	private static final long serialVersionUID = 0L;

	public long uAppid ;

	public long uSubAppid ;

	public long uBizType ;

	public AssetInfo stSrcAssetInfo = null;

	public AssetInfo stDstAssetInfo = null;

	/**
	 * Only the no-arg constructor sets every field explicitly; the shorter constructors leave
	 * unset longs at 0 and unset asset fields at null.
	 */
	public ApplyExchangeReq() {
		 this.uAppid = 0; 
		 this.uSubAppid = 0; 
		 this.uBizType = 0; 
		 this.stSrcAssetInfo = null; 
		 this.stDstAssetInfo = null; 
	}

	public ApplyExchangeReq(long uAppid) {
		this.uAppid = uAppid;
	}

	public ApplyExchangeReq(long uAppid, long uSubAppid) {
		this.uAppid = uAppid;
		this.uSubAppid = uSubAppid;
	}

	public ApplyExchangeReq(long uAppid, long uSubAppid, long uBizType) {
		this.uAppid = uAppid;
		this.uSubAppid = uSubAppid;
		this.uBizType = uBizType;
	}

	public ApplyExchangeReq(long uAppid, long uSubAppid, long uBizType, AssetInfo stSrcAssetInfo) {
		this.uAppid = uAppid;
		this.uSubAppid = uSubAppid;
		this.uBizType = uBizType;
		this.stSrcAssetInfo = stSrcAssetInfo;
	}

	public ApplyExchangeReq(long uAppid, long uSubAppid, long uBizType, AssetInfo stSrcAssetInfo, AssetInfo stDstAssetInfo) {
		this.uAppid = uAppid;
		this.uSubAppid = uSubAppid;
		this.uBizType = uBizType;
		this.stSrcAssetInfo = stSrcAssetInfo;
		this.stDstAssetInfo = stDstAssetInfo;
	}

	@Override
	public void writeTo(JceOutputStream _os) {
		_os.write(uAppid, 0);
		_os.write(uSubAppid, 1);
		_os.write(uBizType, 10);
		// A null asset is left out of the output, so a reader sees tag 20 or 21 as absent.
		if (null != stSrcAssetInfo) {
			_os.write(stSrcAssetInfo, 20);
		}
		if (null != stDstAssetInfo) {
			_os.write(stDstAssetInfo, 21);
		}
	}

	static public AssetInfo cache_stSrcAssetInfo = new AssetInfo();

	static public AssetInfo cache_stDstAssetInfo = new AssetInfo();

	@Override
	public void readFrom(JceInputStream _is) {
		// Each primitive read passes the current value as its fallback, so a missing tag leaves
		// the field unchanged, e.g. 0 after the no-arg constructor.
		this.uAppid = _is.read(uAppid, 0, false);
		this.uSubAppid = _is.read(uSubAppid, 1, false);
		this.uBizType = _is.read(uBizType, 10, false);
		this.stSrcAssetInfo = (AssetInfo) _is.read(cache_stSrcAssetInfo, 20, false);
		this.stDstAssetInfo = (AssetInfo) _is.read(cache_stDstAssetInfo, 21, false);
	}

}
