/*
 * Batch request that sends a list of SyncMappingItem entries at tag 0 and the operating user at
 * tag 1. Either one is left out of the stream when null, and readFrom reads both as optional.
 */
package mivinix;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class InteractSyncMappingReq extends JceStruct {
	public ArrayList<SyncMappingItem> vctItem = null;
	public String strOptUser = "";
	/**
	 * Shared sample list; its single default SyncMappingItem tells readFrom which struct type to
	 * decode for each element of tag 0.
	 */
	public static ArrayList<SyncMappingItem> cache_vctItem = new ArrayList<SyncMappingItem>();
	
	static {
		SyncMappingItem _tmp_SyncMappingItem0 = new SyncMappingItem();
		cache_vctItem.add(_tmp_SyncMappingItem0);
	}

	public InteractSyncMappingReq() {
	}

	public InteractSyncMappingReq(ArrayList<SyncMappingItem> vctItem,
			String strOptUser) {
		this.vctItem = vctItem;
		this.strOptUser = strOptUser;
	}

	@Override
	public void writeTo(JceOutputStream _os) {
		if (null != vctItem) {
			_os.write(vctItem, 0);
		}
		if (null != strOptUser) {
			_os.write(strOptUser, 1);
		}
	}

	@Override
	public void readFrom(JceInputStream _is) {
		this.vctItem = (ArrayList) _is.read(cache_vctItem, 0, false);
		this.strOptUser = _is.readString(1, false);
	}
}
