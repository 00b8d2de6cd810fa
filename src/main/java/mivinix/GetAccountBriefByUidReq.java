/*
 * Wraps a list of AcrossAccountUidItem values as a JCE struct at tag 0, decoded through the static
 * prototype cache_vctItem.
 */
package mivinix;

import dorlevel.AcrossAccountUidItem;

public final class GetAccountBriefByUidReq extends com.qq.taf.jce.JceStruct {

	public static java.util.ArrayList<AcrossAccountUidItem> cache_vctItem = new java.util.ArrayList<AcrossAccountUidItem>();

	static {
		// The single default-constructed item is the template the JCE reader uses for each decoded
		// element.
		cache_vctItem.add(new AcrossAccountUidItem());
	}

	public java.util.ArrayList<AcrossAccountUidItem> vctItem = null;

	public GetAccountBriefByUidReq() {

	}

	public GetAccountBriefByUidReq(java.util.ArrayList<AcrossAccountUidItem> vctItem) {
		this.vctItem = vctItem;
	}

	@Override
	public void readFrom(com.qq.taf.jce.JceInputStream _is) {
		this.vctItem = (java.util.ArrayList<AcrossAccountUidItem>) _is.read(cache_vctItem, 0, false);
	}

	@Override
	public void writeTo(com.qq.taf.jce.JceOutputStream _os) {
		// A null list writes nothing, leaving tag 0 absent.
		if (null != this.vctItem) {
			_os.write(this.vctItem, 0);
		}
	}

}
