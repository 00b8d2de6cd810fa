/*
 * Returns a list of AcrossAccountItem values as a JCE struct at tag 0; vctAccountBriefInfo stays
 * null until set or decoded.
 */
package mivinix;

import dorlevel.AcrossAccountItem;

public final class GetAccountBriefByUidRsp extends com.qq.taf.jce.JceStruct {

	public static java.util.ArrayList<AcrossAccountItem> cache_vctAccountBriefInfo = new java.util.ArrayList<AcrossAccountItem>();

	static {
		// Seeding one default item gives the JCE reader the element type to build; the list is
		// static, so all instances share it.
		cache_vctAccountBriefInfo.add(new AcrossAccountItem());
	}

	public java.util.ArrayList<AcrossAccountItem> vctAccountBriefInfo = null;

	public GetAccountBriefByUidRsp() {

	}

	public GetAccountBriefByUidRsp(java.util.ArrayList<AcrossAccountItem> vctAccountBriefInfo) {
		this.vctAccountBriefInfo = vctAccountBriefInfo;
	}

	@Override
	public void readFrom(com.qq.taf.jce.JceInputStream _is) {
		this.vctAccountBriefInfo = (java.util.ArrayList<AcrossAccountItem>) _is.read(cache_vctAccountBriefInfo, 0, false);
	}

	@Override
	public void writeTo(com.qq.taf.jce.JceOutputStream _os) {
		if (null != this.vctAccountBriefInfo) {
			_os.write(this.vctAccountBriefInfo, 0);
		}
	}

}
