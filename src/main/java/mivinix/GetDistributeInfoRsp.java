/*
 * Returns a list of PlatAppInfo values as a JCE struct at tag 0, decoded via the static prototype
 * cache_vctPlatInfos.
 */
package mivinix;

import dorlevel.PlatAppInfo;

public final class GetDistributeInfoRsp extends com.qq.taf.jce.JceStruct {

	public static java.util.ArrayList<PlatAppInfo> cache_vctPlatInfos = new java.util.ArrayList<PlatAppInfo>();

	static {
		// One default PlatAppInfo serves as the element template for the JCE reader.
		cache_vctPlatInfos.add(new PlatAppInfo());
	}

	public java.util.ArrayList<PlatAppInfo> vctPlatInfos = null;

	public GetDistributeInfoRsp() {

	}

	public GetDistributeInfoRsp(java.util.ArrayList<PlatAppInfo> vctPlatInfos) {
		this.vctPlatInfos = vctPlatInfos;
	}

	@Override
	public void readFrom(com.qq.taf.jce.JceInputStream _is) {
		this.vctPlatInfos = (java.util.ArrayList<PlatAppInfo>) _is.read(cache_vctPlatInfos, 0, false);
	}

	@Override
	public void writeTo(com.qq.taf.jce.JceOutputStream _os) {
		// When vctPlatInfos is null, tag 0 is not written at all.
		if (null != this.vctPlatInfos) {
			_os.write(this.vctPlatInfos, 0);
		}
	}

}
