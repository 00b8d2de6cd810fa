/*
 * Holds one page of mapping query results: a list of AccountMappingItem at tag 0 and a total count
 * at tag 1. A null vctItems is left out of the stream, while iTotalNum is always written; readFrom
 * treats both tags as optional.
 */
package mivinix;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class InteractGetMappingInfoRsp extends JceStruct {
	public ArrayList<AccountMappingItem> vctItems = null;
	public int iTotalNum = 0;
	/**
	 * Shared sample list whose single default AccountMappingItem tells readFrom which struct type
	 * to decode for each element.
	 */
	public static ArrayList<AccountMappingItem> cache_vctItems = new ArrayList<AccountMappingItem>();
	
	static {
		AccountMappingItem _tmp_AccountMappingItem0 = new AccountMappingItem();
		cache_vctItems.add(_tmp_AccountMappingItem0);
	}

	public InteractGetMappingInfoRsp() {
	}

	public InteractGetMappingInfoRsp(ArrayList<AccountMappingItem> vctItems,
			int iTotalNum) {
		this.vctItems = vctItems;
		this.iTotalNum = iTotalNum;
	}

	@Override
	public void writeTo(JceOutputStream _os) {
		if (null != vctItems) {
			_os.write(vctItems, 0);
		}
		_os.write(iTotalNum, 1);
	}

	@Override
	public void readFrom(JceInputStream _is) {
		this.vctItems = (ArrayList) _is.read(cache_vctItems, 0, false);
		this.iTotalNum = _is.read(iTotalNum, 1, false);
	}
}
